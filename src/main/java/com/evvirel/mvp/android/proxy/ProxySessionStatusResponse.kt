/*
 * Holds session status; missing keys decode as a null id and data saver off.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxySessionStatusResponse(
    val sessionId: String? = null,
    val dataSaverEnabled: Boolean = false
)
