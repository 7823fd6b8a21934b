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

/**
 * The coroutine block form ActivityLifecycleObserver starts: runs the restart above for the view
 * model. The last constructor argument is the SuspendLambda completion slot, unused here.
 */
class ProxyRestartCoroutine(
    private val viewModel: ProxyViewModel,
    private val restartEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.ProxyRestartCoroutine(restartEnabled)
    }
}
