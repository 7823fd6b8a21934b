/*
 * Handles an INVALID_SESSION signal without dropping credentials at once. With no stored token the
 * session is cleared; otherwise the token is checked against /auth/me on the IO dispatcher. A
 * successful check saves the refreshed identity and forces a remote session check. If a token
 * survives that check, or if the /auth/me call failed for a reason other than an invalid session,
 * the VPN service is asked to stop and an error message is shown. Only a missing or
 * invalid-rejected token ends in clearSession.
 */
package com.evvirel.mvp.android.proxy

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProxyViewModel.preserveSessionAfterInvalidSessionSignal(source: String) {
    val current = sessionState.value
    // A null token or one made only of whitespace becomes an empty string here and leads to
    // clearSession.
    val token = current.token?.trim().orEmpty()
    if (token.isBlank()) {
        clearSession()
        return
    }

    Log.w(
        "SmartInternetVpn",
        "received INVALID_SESSION from $source, revalidating via /auth/me before clearing credentials",
    )

    // runCatching turns any exception from the call, including network errors, into a failure
    // value handled in the fold below, so nothing propagates to the caller.
    val fetchResult =
        runCatching {
            withContext(Dispatchers.IO) {
                proxyRepository.fetchAuthorizedAuthMe(
                    serverUrl = current.serverUrl,
                    allowSelfSigned = current.allowSelfSigned,
                    token = token,
                    deviceId = current.deviceId,
                )
            }
        }

    // A blank userId or username in the reply keeps the stored value, so a sparse response does
    // not wipe identity.
    fetchResult.fold(
        onSuccess = { refreshed ->
            logSession("auth/me revalidation preserved session")
            val resolvedUserId = refreshed.userId.trim().ifBlank { current.userId }
            val refreshedUsername = refreshed.username?.trim()?.ifBlank { null } ?: current.username
            saveSession(
                current.copy(
                    serverUrl = resolvedServerUrl(current.serverUrl, refreshed.resolvedServerUrl),
                    username = refreshedUsername,
                    userId = resolvedUserId,
                ),
            )
            runCatching { checkSessionRemote(force = true) }
            val stillAuthenticated = sessionState.value.hasToken()
            if (stillAuthenticated) {
                busyState.value = false
                vpnPermissionPending = false
                appContext.startService(ProxyVpnService.createStopIntent(appContext))
                errorMessageState.value =
                    if (isNavigationBlocked()) {
                        getString(R.string.error_access_blocked)
                    } else {
                        getString(R.string.error_session_backend_rejected)
                    }
            } else {
                clearSession()
            }
        },
        onFailure = { error ->
            Log.w(
                "SmartInternetVpn",
                "auth/me revalidation failed after INVALID_SESSION message=${error.message}",
                error,
            )
            if (!error.isSessionInvalid()) {
                busyState.value = false
                vpnPermissionPending = false
                appContext.startService(ProxyVpnService.createStopIntent(appContext))
                errorMessageState.value =
                    if (isNavigationBlocked()) {
                        getString(R.string.error_access_blocked)
                    } else {
                        getString(R.string.error_session_backend_rejected)
                    }
            } else {
                clearSession()
            }
        },
    )
}
