package com.evvirel.mvp.android.proxy

/**
 * The connection status rows of the settings sheet: whether the tunnel runs and is connected, its
 * quota, and the content policy (full access, HTML only, blocked ...).
 */
data class ProxyStatus(
    @JvmField val running: Boolean = false,
    @JvmField val connected: Boolean = false,
    @JvmField val quota: ProxyQuotaSnapshot? = null,
    @JvmField val fullAccess: Boolean = false,
    @JvmField val policy: String = "",
) {
    /** The connection button's state (ProxyUiState.connection.active): the tunnel runs. */
    @JvmField val active: Boolean = running
}
