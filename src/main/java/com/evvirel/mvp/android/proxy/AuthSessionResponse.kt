/*
 * Decodes an auth session reply: userId is required, and any other missing field becomes null.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class AuthSessionResponse(
    val userId: String,
    val username: String? = null,
    val plan: String? = null,
    val sessionId: String? = null,
    val deviceId: String? = null,
    val resolvedServerUrl: String? = null
)
