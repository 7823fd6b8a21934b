/*
 * Holds a quota warning payload; its defaults let decoding succeed when keys are missing.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyQuotaWarningResponse(
    val type: String? = null,
    val active: Boolean = false,
    val dayKey: String? = null,
    val emittedAt: String? = null
)
