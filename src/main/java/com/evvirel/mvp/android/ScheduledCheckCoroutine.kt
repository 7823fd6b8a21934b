package com.evvirel.mvp.android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun AuthPresenter.scheduledCheck(delayMs: Long) {
    delay(delayMs)
    scheduledCheckJob = null
    val current = sessionStore.session()
    val token = current.token.orEmpty()
    if (token.isBlank()) {
        _uiState.update { it.copy(mode = AuthMode.AUTH, isLoading = false, hasCredentials = false) }
        return
    }
    val server = uiState.value.serverUrl.trim().ifBlank { current.serverUrl }
    val userId = uiState.value.userIdInput.trim().ifBlank { current.userId }
    connect(server, true, userId, token)
}

/** The reconnect check as the coroutine block AuthPresenter.scheduleReconnect launches. */
class ScheduledCheckCoroutine(
    private val delayMs: Long,
    private val presenter: AuthPresenter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.scheduledCheck(delayMs)
}
