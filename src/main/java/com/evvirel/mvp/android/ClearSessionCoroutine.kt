package com.evvirel.mvp.android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.data.serializers.AppSession

private suspend fun AuthPresenter.clearSession(token: String, current: AppSession) {
    try {
        if (token.isNotBlank()) {
            runCatching {
                proxy.logout(current.serverUrl, current.allowInsecure, token, current.deviceId)
            }
        }
    } finally {
        disconnect()
        sessionStore.clearToken()
        sessionStore.clearCredentials()
        savedPreferences = AuthPresenter.copyPreferences(uiState.value.preferences)
        draftText = ""
        history = ArrayList()
        historyIndex = -1
        pendingRequest = null
        lastInput = ""
        _uiState.update {
            it.copy(
                mode = AuthMode.AUTH,
                userIdInput = "",
                codeInput = "",
                statusText = "",
                displayName = "",
                error = null,
                isLoading = false,
                hasCredentials = false,
                isConnected = false,
                isAuthenticated = false,
                profile = AuthPresenter.emptyProfile(),
            )
        }
    }
}

/** The sign-out as the coroutine block AuthPresenter.logout launches. */
class ClearSessionCoroutine(
    private val token: String,
    private val presenter: AuthPresenter,
    private val session: AppSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.clearSession(token, session)
}
