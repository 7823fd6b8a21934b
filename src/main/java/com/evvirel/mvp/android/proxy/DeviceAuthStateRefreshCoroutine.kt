/*
 * Refreshes the device authorization state from the backend and applies it through setDeviceState.
 * The session is read, the state is fetched on the IO dispatcher, and two UI traces record the
 * answer. Only "REGISTERED" and "LOCKED" are taken directly, ignoring case and surrounding
 * whitespace. Any other value falls back to ProxyAuthUtils.resolveDeviceState. A failed fetch is
 * only logged, so the device state is left as it was.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProxyViewModel.DeviceAuthStateRefreshCoroutine() {
    val result = runCatching {
        // The session is read once, so the server URL, self-signed flag and device id all come
        // from the same snapshot.
        val account = sessionState.value
        withContext(Dispatchers.IO) {
            proxyRepository.getDeviceAuthState(
                account.serverUrl,
                account.allowSelfSigned,
                account.deviceId
            )
        }
    }
    result.onSuccess { response ->
        logUiTrace(
            "DEVICE_STATE_RECEIVED",
            mapOf(
                "deviceState" to response.deviceState,
                "code" to response.code.orEmpty(),
                "allowedMethods" to response.allowedMethods.joinToString(","),
                "uiLocked" to uiLocked
            )
        )
        logUiTrace(
            "DEVICE_STATE_FETCHED",
            mapOf(
                "deviceState" to response.deviceState,
                "code" to response.code.orEmpty(),
                "allowedMethods" to response.allowedMethods.joinToString(",")
            )
        )
        // Derive state from backend response, falling back to local derivation
        val stateFromBackend = when (response.deviceState.trim().uppercase()) {
            "REGISTERED" -> DeviceAuthState.REGISTERED
            "LOCKED" -> DeviceAuthState.LOCKED
            else -> ProxyAuthUtils.resolveDeviceState(sessionState.value, deviceIdentity.hasRecoveryKey())
        }
        // The source is the response code when present, otherwise "device-state". For example, a
        // null code with deviceState " registered " sets REGISTERED from "device-state".
        setDeviceState(
            state = stateFromBackend,
            source = response.code ?: "device-state",
            triggerAction = SnapshotSource.BACKEND_DEVICE_STATE
        )
    }.onFailure { error ->
        logSession("device auth state refresh failed reason=${error.message ?: "unknown"}")
    }
}
