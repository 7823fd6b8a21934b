/*
 * Fetches proxy status in a loop, applies quota results to the view model, then rechecks the
 * session, waiting five seconds between rounds. The loop ends on a blank token after clearing
 * derived state, on an auth failure after requesting a remote update, or on a 403
 * ENTITLEMENT_REQUIRED error.
 */
package com.evvirel.mvp.android.proxy

import java.util.Locale
import kotlinx.coroutines.delay

// Polls the proxy status every five seconds until the session is cleared or a refresh is requested.
suspend fun StatusRefreshLoop(viewModel: ProxyViewModel, trigger: String) {
    while (true) {
        val currentState = viewModel.sessionState.value
        val token = currentState.accessToken?.trim() ?: ""
        // Resetting these flags before returning keeps stale quota, data-saver or mode values from
        // being shown for a signed-out session.
        if (token.isBlank()) {
            viewModel.quotaWarning80State.value = false
            viewModel.quotaWarningDayKeyState.value = null
            viewModel.dataSaverState.value = false
            viewModel.currentModeState.value = null
            viewModel.lastStatus = null
            return
        }
        val statusResult =
            runCatching {
                viewModel.proxyRepository.fetchProxyStatus(
                    currentState.serverUrl,
                    currentState.devMode,
                    trigger,
                    token,
                    currentState.deviceId,
                )
            }
        statusResult.onSuccess { viewModel.applyQuotaStatus(it) }
        val statusError = statusResult.exceptionOrNull()
        if (statusError != null) {
            if (isAuthFailure(statusError)) {
                viewModel.requestRemoteUpdate("policy-refresh")
                return
            }
            // Any other exception type maps to status -1 and an empty code, so it falls through to
            // the session check and the loop continues.
            val apiError = statusError as? ProxyStateException
            val statusCode = apiError?.statusCode ?: -1
            val errorCode = apiError?.errorCode?.trim()?.uppercase(Locale.ROOT) ?: ""
            if (statusCode == 403 && errorCode == "ENTITLEMENT_REQUIRED") {
                // A failure of this last check is swallowed, and the loop ends either way.
                runCatching { viewModel.checkSessionRemote(true) }
                return
            }
        }
        // Runs every round, including after a status error that was neither an auth nor an
        // entitlement error; only an auth failure here stops the loop.
        val checkError = runCatching { viewModel.checkSessionRemote(true) }.exceptionOrNull()
        if (checkError != null && isAuthFailure(checkError)) {
            viewModel.requestRemoteUpdate("entitlement-refresh")
            return
        }
        delay(5000L)
    }
}
