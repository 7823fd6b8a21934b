/*
 * Starts the VPN foreground service for the current account, after guards that each return early.
 * A blocked navigation or missing login shows an error message, while a false fetchRemoteStatus()
 * only logs a diagnostic.
 */
package com.evvirel.mvp.android.proxy

internal suspend fun ProxyViewModel.StartVpnCoroutine() {
    if (isNavigationBlocked()) {
        errorMessageState.value = getString(R.string.url_required)
        return
    }
    if (!fetchRemoteStatus()) {
        logDiagnostics(
            category = "vpn-lifecycle",
            event = "permission-grant-validation-failed",
            context = appContext
        )
        return
    }
    // The navigation check is repeated after the suspending status fetch, rather than relying on
    // the earlier result.
    if (isNavigationBlocked()) {
        errorMessageState.value = getString(R.string.url_required)
        return
    }
    val account = sessionState.value
    logDiagnostics(
        category = "vpn-lifecycle",
        event = "permission-grant-starting-service",
        fields = mapOf("serverUrl" to account.serverUrl),
        context = appContext
    )
    // A null or whitespace-only token becomes empty, so " " with any userId ends in
    // login_required.
    val token = account.token?.trim().orEmpty()
    if (token.isBlank() || account.userId.isBlank()) {
        errorMessageState.value = getString(R.string.login_required)
        return
    }
    val context = appContext
    val intent = ProxyVpnService.buildStartIntent(
        context,
        ProxyVpnService.normalizeServerUrl(account.serverUrl),
        account.userId,
        token,
        account.allowSelfSigned
    )
    context.startForegroundService(intent)
}
