package com.evvirel.mvp.android.proxy

/** The states ProxyVpnService publishes in ProxyServiceStatus.state. */
object VpnConnectionState {
    /**
     * The published value is "stopped", not the constant's name.
     */
    const val DISCONNECTED = "stopped"
    const val CONNECTING = "connecting"
    const val RECONNECTING = "reconnecting"
    const val CONNECTED = "connected"
    const val ERROR = "error"
}
