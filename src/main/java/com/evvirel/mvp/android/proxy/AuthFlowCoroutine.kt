/*
 * Runs one login or registration attempt for the view model. A device recovery key is loaded or
 * newly made, hashed with the device id, and sent with the credentials and device fingerprint
 * through proxyRepository. On success the session, the key and the password are stored, view state
 * is updated and the session is checked remotely. busyState stays true for the whole attempt and
 * the finally block resets it. errorState is cleared at the start and set again only in the catch
 * path.
 */
package com.evvirel.mvp.android.proxy

import android.util.Base64
import java.security.SecureRandom

internal suspend fun ProxyViewModel.authFlow(
    email: String,
    password: String,
    authMode: AuthAction,
) {
    busyState.value = true
    errorState.value = null
    try {
        // A stored key is reused, and a blank stored value counts as absent.
        var recoveryKey = sessionStore.deviceRecoveryKey()?.trim().orEmpty()
        if (recoveryKey.isEmpty()) {
            // No stored recovery key yet: create a random 32-byte one.
            val keyBytes = ByteArray(32)
            SecureRandom().nextBytes(keyBytes)
            recoveryKey = Base64.encodeToString(
                keyBytes,
                Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
            )
        }
        // Only this hash goes to the server. The raw key is stored only after auth succeeds, so a
        // failed attempt discards a newly made key and the next attempt makes another.
        val recoveryHash = sessionStore.sessionKeyOf(initialSnapshot.value.deviceId, recoveryKey)
        val authSnapshot = proxyRepository.executeAuth(
            serverUrl = initialSnapshot.value.serverUrl,
            reuseSession = initialSnapshot.value.reuseSession,
            email = email,
            password = password,
            deviceId = initialSnapshot.value.deviceId,
            deviceRecoveryKeyHash = recoveryHash,
            deviceFingerprint =
                proxyRepository.deviceFingerprint(),
        )
        // The snapshot is read again after the network call, so the copy below builds on the
        // current value rather than on the one read before the request.
        val startup = initialSnapshot.value
        val resolvedServerUrl = resolveServerUrl(initialSnapshot.value.serverUrl, authSnapshot.resolvedServerUrl)
        // If the server returns a null or blank username, the entered email is used instead.
        val updatedSession = startup.copy(
            serverUrl = resolvedServerUrl,
            username = authSnapshot.username.orEmpty().ifBlank { email },
            userId = authSnapshot.userId,
            token = authSnapshot.token,
        )

        sessionStore.storeSecret(recoveryKey, "device_recovery_key", "device_recovery_key_encrypted", 8)
        onAuthSucceeded()
        markAuthEvent("auth-success")
        setDeviceState(
            DeviceAuthState.REGISTERED,
            "auth-success",
            SnapshotSource.USER_ACTION,
        )
        ProxyViewModel.logSession("auth response mode=${authResponseMode.value}")
        saveSession(updatedSession)
        sessionStore.storeSecret(
            password,
            "proxy_account_password",
            "proxy_account_password_encrypted",
            16,
        )
        accountPasswordState.value = password
        // The input field is cleared, while accountPasswordState keeps the password that was just
        // stored.
        passwordState.value = ""
        hasDeviceRecoveryKeyState.value = null
        // Only registration forgets the previous account id and name; a login keeps them.
        if (authMode == AuthAction.REGISTER) {
            sessionStore.setPreviousAccountId(null)
            sessionStore.setPreviousAccountName(null)
        }
        // A paid plan turns protection off. Otherwise a non-blank session key is held as pending,
        // and a null or blank key also turns protection off.
        if (entitlementState.value.hasPaidPlan) {
            disableFreeRecoveryProtection()
        } else {
            val sessionKey = ProxyViewModel.sessionKey(updatedSession)
            if (sessionKey != null && sessionKey.isNotBlank()) {
                pendingRecoverySessionKey = sessionKey
            } else {
                disableFreeRecoveryProtection()
            }
        }
        val ok = checkSessionRemote(false)
        // onSessionConfirmed runs only when the remote check returns true.
        if (ok) onSessionConfirmed()
    } catch (exception: Throwable) {
        logAuthFailure(if (authMode == AuthAction.REGISTER) "register" else "login", exception)
        handleLockedError(exception)
        val recoveryFailureState = mapRecoveryError(authMode, exception)
        // If mapRecoveryError reports UNAVAILABLE, no message is shown. Any other result shows the
        // text from authErrorMessage.
        errorState.value = if (recoveryFailureState == BackendAvailability.UNAVAILABLE) {
            null
        } else {
            authErrorMessage(exception)
        }
    } finally {
        busyState.value = false
    }
}
