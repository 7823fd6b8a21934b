package com.evvirel.mvp.android.proxy

import app.data.serializers.AppSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in form's coroutine (B.m_2 case 3 launches it in the view model's scope): the login, or
 * the registration, with the typed username and password.
 */
class AuthFlowCoroutine(
    private val viewModel: ProxyViewModel,
    private val username: String,
    private val password: String,
    private val action: AuthAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion is ignored; each invoke calls authFlow once with the values captured when the
     * form launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authFlow(username, password, action)
    }
}

/**
 * Sign-out (LambdaAction case 14): the best-effort server logout with the session's token, then
 * the local wipe (ClearCredentialsCoroutine).
 */
class SaveInputCoroutine(
    private val viewModel: ProxyViewModel,
    private val token: String,
    private val session: AppSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The token and session are captured at launch, so sign-out acts on the session current when
     * it was started, even if another one replaces it meanwhile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ClearCredentialsCoroutine(viewModel, token, session)()
    }
}
