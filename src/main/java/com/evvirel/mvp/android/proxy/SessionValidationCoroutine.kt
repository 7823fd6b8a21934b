/*
 * Checks the stored token against the server and returns the result of checkSessionRemote(true).
 * If the server reports a different userId, username or server URL, the session is saved with
 * those values first. A missing token returns false without a request. On failure, an invalid
 * session is cleared and other errors set errorState; both paths return false.
 */
package com.evvirel.mvp.android.proxy

import android.util.Log

internal suspend fun ProxyViewModel.sessionValidation(): Boolean {
    val snapshot = initialSnapshot.value
    val token = snapshot.token?.trim().orEmpty()
    // A null or whitespace token counts as missing.
    if (token.isBlank()) return false
    return try {
        val auth = proxyRepository.fetchRemoteStatus(
            snapshot.serverUrl,
            snapshot.reuseSession,
            token,
            snapshot.deviceId,
        )
        ProxyViewModel.logSession("auth/me validation ok")
        // Blank values from the server fall back to the ones in the snapshot.
        val resolvedUserId = auth.userId.trim().ifBlank { snapshot.userId }
        val resolvedUsername = auth.username?.trim()?.takeIf { it.isNotBlank() } ?: snapshot.username
        val resolvedServerUrl = resolveServerUrl(snapshot.serverUrl, auth.resolvedServerUrl)
        // The session is saved only when a field changed, so an unchanged session causes no write.
        if (
            resolvedUserId != snapshot.userId ||
            resolvedUsername != snapshot.username ||
            resolvedServerUrl != snapshot.serverUrl
        ) {
            saveSession(
                snapshot.copy(
                    serverUrl = resolvedServerUrl,
                    username = resolvedUsername,
                    userId = resolvedUserId,
                ),
            )
        }
        checkSessionRemote(true)
    } catch (exception: Throwable) {
        Log.w("SmartInternetVpn", "auth/me validation failed message=${exception.message}", exception)
        if (isSessionInvalid(exception)) {
            // An invalid session is cleared without setting an error message.
            clearSession()
        } else {
            errorState.value = exception.message ?: getString(R.string.generic_error)
        }
        false
    }
}
