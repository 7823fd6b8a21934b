/*
 * Serializable proxy status reply; each field has a default, so missing JSON keys decode to null,
 * false or "FULL".
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyStatusResponse(
    val session: ProxySessionStatusResponse? = null,
    val quotaWarning80: ProxyQuotaWarningResponse? = null,
    val dataSaverEnabled: Boolean = false,
    val currentMode: String = "FULL",
)
