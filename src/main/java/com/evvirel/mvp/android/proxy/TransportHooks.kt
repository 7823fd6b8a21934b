package com.evvirel.mvp.android.proxy

import android.util.Log

/** Callbacks the transports hand to shared setup code. */
object TransportHooks {
    /** Told each local host whose self-signed certificate the WebSocket transport accepts (debug builds only). */
    @JvmField
    val PROXY_TLS: (String) -> Unit = { host ->
        Log.d("SmartInternetVpn", "[DEBUG TLS ENABLED] Self-signed certificate allowed for host: $host")
    }
}
