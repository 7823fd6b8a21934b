/*
 * Holds a user id; the device id and online users default to null and empty when absent.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthPayload(
    val userId: String,
    val deviceId: String? = null,
    val onlineUsers: List<String> = emptyList()
)
