/*
 * Bundles the VPN service's runtime collaborators as lazy values, so system services, the API
 * client and the transport manager are only created when first read.
 */
package com.evvirel.mvp.android.proxy

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager

/**
 * Nothing is constructed here; each Lazy captures this service, and the transport manager, once
 * built, receives a TransportEventListener bound to the same service.
 */
fun ProxyVpnService.createOwnedRuntimeDependencies(): OwnedRuntimeDependencies {
    val apiClient = lazy { ProxyClient(applicationContext) }
    return OwnedRuntimeDependencies(
        connectivityManager =
            lazy {
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            },
        powerManager =
            lazy {
                getSystemService(Context.POWER_SERVICE) as PowerManager
            },
        apiClient = apiClient,
        transportManager =
            lazy {
                TransportManager(
                    context = applicationContext,
                    runtimeResolver = runtimeResolver,
                    listener = TransportEventListener(this),
                )
            },
    )
}

data class OwnedRuntimeDependencies(
    val connectivityManager: Lazy<ConnectivityManager>,
    val powerManager: Lazy<PowerManager>,
    val apiClient: Lazy<ProxyClient>,
    val transportManager: Lazy<TransportManager>,
)
