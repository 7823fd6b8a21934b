/*
 * Keeps the VPN service's view of the underlying network in step with ConnectivityManager
 * callbacks, recording each relevant change. Availability and loss replace the active network and
 * ask for a reconnect only while a config is set. A capability change only records the change and
 * refreshes status when the network label differs and the service is not stopped.
 */
package com.evvirel.mvp.android.proxy

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkChangeCallback(
    private val service: ProxyVpnService,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val previous = service.activeNetwork
        service.updateActiveNetwork(network)
        service.serviceObservability.recordNetworkChange(
            reason = "available",
            activeNetworkLabel = service.activeNetworkLabel,
        )
        // There is no reconnect for the first network seen (previous is null) or when the same
        // network is reported again; switching from one network to another with a config set
        // reconnects after 300 ms.
        if (previous != null && previous != service.activeNetwork && service.currentConfig != null) {
            service.requestReconnect(reason = "Underlying network changed", delayMs = 300L)
        }
    }

    override fun onLost(network: Network) {
        // Losses of unrelated networks are ignored; only the active network or a VPN network goes
        // on to the steps below.
        if (network != service.activeNetwork && !service.isVpnNetwork(network)) {
            return
        }
        service.updateActiveNetwork(service.resolvePreferredUnderlyingNetwork())
        service.serviceObservability.recordNetworkChange(
            reason = "lost",
            activeNetworkLabel = service.activeNetworkLabel,
        )
        if (service.currentConfig != null) {
            service.requestReconnect(
                reason = "Underlying network was lost",
                delayMs = if (service.activeNetwork == null) 1_200L else 300L,
            )
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val previousLabel = service.activeNetworkLabel
        service.updateActiveNetwork(network)
        if (previousLabel != service.activeNetworkLabel &&
            ProxyVpnService.statusMutableFlow.value.state != "stopped"
        ) {
            service.serviceObservability.recordNetworkChange(
                reason = "capabilities-changed",
                activeNetworkLabel = service.activeNetworkLabel,
            )
            service.refreshCurrentStatus()
        }
    }
}
