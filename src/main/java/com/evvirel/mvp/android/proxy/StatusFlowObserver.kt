/*
 * Copies VPN service state changes into the view model; on disconnect or error it restores
 * defaults and refetches remote status.
 */
package com.evvirel.mvp.android.proxy

suspend fun ProxyViewModel.observeStatusFlow() {
    ProxyVpnService.statusFlow.collect { status ->
        if (this@observeStatusFlow._vpnState.value == status.state) return@collect

        this@observeStatusFlow._vpnState.value = status.state
        if (status.state == VpnConnectionState.DISCONNECTED || status.state == VpnConnectionState.ERROR) {
            this@observeStatusFlow._outboundMode.value = "FULL"
            this@observeStatusFlow._dataSaverEnabled.value = false
            this@observeStatusFlow._quotaWarning.value = null
            this@observeStatusFlow.fetchRemoteStatus()
        }
    }
}
