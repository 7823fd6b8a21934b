/*
 * Serializable encrypted payload for one device, naming the target and sender devices; unlike
 * E2eeEnvelope, data is required.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class E2eePayloadForDevice(
    val deviceId: String,
    val senderDeviceId: String,
    val senderPublicKey: String,
    val salt: String,
    val iv: String,
    val tag: String,
    val data: String
)
