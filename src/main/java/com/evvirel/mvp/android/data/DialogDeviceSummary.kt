/*
 * Serializable device record; decoding fails unless deviceId and publicKey are present.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class DialogDeviceSummary(
    val id: String? = null,
    val userId: String? = null,
    val deviceId: String,
    val publicKey: String,
    val createdAt: String? = null
)
