/*
 * Signs the user out by optionally asking the server to log out, then wiping local session data
 * and resetting the view model's UI state. invoke raises the busy flag and, for non-blank input,
 * runs a LogoutCoroutine on the IO dispatcher. clearCredentials runs in a finally block, so it
 * runs whether or not that call throws. All state it touches belongs to the ProxyViewModel passed
 * in.
 */
package com.evvirel.mvp.android.proxy

import android.content.SharedPreferences
import app.data.serializers.AppSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearCredentialsCoroutine(
    private val presenter: ProxyViewModel,
    private val input: String,
    private val credentials: AppSession,
) {
    suspend operator fun invoke() {
        presenter._busyState.value = true
        try {
            // Blank input such as "" or "   " skips the network call and goes straight to
            // clearing.
            if (!input.isBlank()) {
                // Server-side logout is best effort; a failure is ignored.
                try {
                    // Both the success and failure Results are discarded, so the logout outcome
                    // never changes what clearCredentials does.
                    Result.success(
                        withContext(
                            Dispatchers.IO,
                            LogoutCoroutine(
                                presenter.proxyRepository,
                                credentials.serverUrl,
                                credentials.allowSelfSigned,
                                input,
                                credentials.deviceId,
                                null,
                            )
                        )
                    )
                } catch (t: Throwable) {
                    Result.failure<Unit>(t)
                }
            }
        } finally {
            clearCredentials()
        }
    }

    private fun clearCredentials() {
        // The auth, referral and navigation jobs are cancelled and nulled before the stored
        // session is wiped.
        presenter.authJob?.cancel()
        presenter.authJob = null
        presenter.referralJob?.cancel()
        presenter.referralJob = null
        presenter.navigationJob?.cancel()
        presenter.navigationJob = null
        presenter.authInFlight = false
        presenter._errorMessageState.value = null
        presenter.appContext.startService(ProxyVpnService.createStopIntent(presenter.appContext))
        presenter.sessionStore.clearSession()
        presenter.clearRecoveryKey()
        presenter.sessionStore.clearCache()
        (presenter.sessionStore.prefs as SharedPreferences).edit().remove("proxy_browser_session").apply()

        // The session is read back after clearing, and that value drives both the resolved device
        // state and the session state.
        val cleared = presenter.sessionStore.readSession()
        presenter.refreshHasSession()
        presenter.hideRecovery("credentials-cleared")
        presenter.sessionStore.commit()
        presenter.setDeviceState(ProxyAuthUtils.resolveDeviceState(cleared), "credentials-cleared", SnapshotSource.LOCAL_CACHE)
        presenter._sessionState.value = cleared
        presenter._usernameState.value = ""
        presenter._passwordState.value = ""
        presenter._accountPasswordState.value = null
        presenter._authModeState.value = AuthAction.LOGIN
        presenter.setAddress("", false)
        presenter.blockedUrl = null
        presenter.cancelRecoveryJob()
        presenter.quotaWarning80State.value = false
        presenter.quotaWarningDayKeyState.value = null
        presenter.quotaWarningShownState.value = null
        presenter._dataSaverState.value = false
        presenter._currentModeState.value = null
        presenter._entitlementState.value = ProxyAuthUtils.defaultStatus()
        presenter.resetLocalState()
        presenter.resetBlankPage()
        presenter.loadInitialTab()
        presenter.clearRecoveryKey()
        // The error was nulled earlier, and is set here to the session-expired text once
        // everything else is reset.
        presenter._errorMessageState.value = presenter.getString(R.string.session_expired)
        // The busy flag raised in invoke is lowered only here, at the very end.
        presenter._busyState.value = false
    }
}
