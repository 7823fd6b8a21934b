package com.evvirel.mvp.android.proxy

/** The service states (ProxyServiceStatus.state) after which the view model refetches the server state. */
object VpnConnectionState {
    const val DISCONNECTED = "stopped"
    const val ERROR = "error"
}
