package com.evvirel.mvp.android.proxy

/**
 * Returns early when fetchRemoteStatus fails; a stop is only sent when restart is enabled and the
 * service is not already stopped.
 */
internal suspend fun ProxyViewModel.ProxyRestartCoroutine(restartEnabled: Boolean) {
    if (!fetchRemoteStatus()) return
    if (blockedUrl.isNullOrBlank()) {
        blockedUrl = _selectedTab.value?.currentUrl?.takeIf { it.isNotBlank() }
    }
    val runtime = ProxyVpnService.statusFlow.value
    val runtimeReady = runtime.connected && runtime.authenticated
    val runtimeBusy = runtime.state == "connecting" || runtime.state == "reconnecting"
    // A connecting or reconnecting service is left alone, so no permission request interrupts it.
    if (!runtimeReady && !runtimeBusy) {
        if (restartEnabled && runtime.state != "stopped") {
            appContext.startService(ProxyVpnService.createStopIntent(appContext))
        }
        requestVpnPermission()
    }
}
