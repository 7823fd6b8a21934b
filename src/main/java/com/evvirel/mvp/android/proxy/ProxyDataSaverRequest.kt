/*
 * Serializable request that switches data saver on or off for one session.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyDataSaverRequest(
    val sessionId: String,
    val enabled: Boolean,
)
