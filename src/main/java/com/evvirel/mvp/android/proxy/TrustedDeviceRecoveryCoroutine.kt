/*
 * Attempts trusted-device recovery with the locally stored recovery key. It derives a proof from
 * the device id and key, asks the repository on the IO dispatcher to recover, and hands the
 * response to handleAuthResponse with the key as the password. busyState stays true for the whole
 * attempt, and the finally block resets it on every exit, including the early return and errors. A
 * failure is logged, passed to handleLockedError, and mapped to a RecoveryReason.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProxyViewModel.TrustedDeviceRecoveryCoroutine() {
    busyState.value = true
    // Clears any earlier error so that only this attempt's outcome is shown.
    errorMessageState.value = null
    try {
        // Local recovery key from the device identity
        val recoveryKey = deviceIdentity.getRecoveryKey()?.trim().orEmpty()

        // Without a key, no request is sent and recovery is reported as unavailable with
        // NO_DEVICE_BINDING.
        if (recoveryKey.isBlank()) {
            // No local recovery key - cannot recover
            logUiTrace(
                "RECOVERY_UI_BLOCKED_NO_MAPPING",
                mapOf(
                    "deviceState" to deviceStateFlow.value.name,
                    "reason" to "missing-local-recovery-mapping",
                    "recoveryUiState" to recoveryState.value.reason.name
                )
            )
            recoveryUnavailable(
                reason = "NO_DEVICE_BINDING",
                code = "NO_DEVICE_BINDING",
                userMessage = recoveryState.value.message
            )
            return
        }

        val current = sessionState.value
        val recoveryProof = deviceIdentity.deriveRecoveryProof(current.deviceId, recoveryKey)
        val response = withContext(Dispatchers.IO) {
            proxyRepository.recoverTrustedDevice(
                current.serverUrl,
                current.allowSelfSigned,
                current.deviceId,
                recoveryProof
            )
        }
        // The username is taken from the response first, then the session, then the input field. A
        // response username of " " therefore yields the session's username.
        val username = response.username?.trim().orEmpty()
            .ifBlank { sessionState.value.username.trim() }
            .ifBlank { usernameState.value.trim() }
        handleAuthResponse(
            response = response,
            username = username,
            password = recoveryKey,
            source = "trusted-device"
        )
    } catch (error: Throwable) {
        logAuthFailure("trusted-device-recovery", error)
        handleLockedError(error)
        // A missing ProxyStateException error code falls back to the reason name.
        val recoveryError = error as? ProxyStateException
        val reason =
            ProxyAuthUtils.mapRecoveryFailure(
                recoveryError?.errorCode,
                error.message,
                deviceIdentity.hasRecoveryKey()
            )
        // Only RECOVERY_UNAVAILABLE and NO_DEVICE_BINDING switch the recovery UI to unavailable.
        // Every other reason shows a plain auth error message instead.
        when (reason) {
            RecoveryReason.RECOVERY_UNAVAILABLE,
            RecoveryReason.NO_DEVICE_BINDING -> recoveryUnavailable(
                reason = reason.name,
                code = recoveryError?.errorCode
                    ?: reason.name,
                userMessage = recoveryState.value.message
            )
            else -> errorMessageState.value =
                authErrorMessage(error)
        }
    } finally {
        busyState.value = false
    }
}
