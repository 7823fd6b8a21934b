package com.evvirel.mvp.android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

private suspend fun AuthPresenter.login(
    authUrl: String,
    clientId: String,
    redirectUri: String,
    useBrowser: Boolean,
) {
    val mode = if (useBrowser) AuthMode.BROWSER else AuthMode.AUTH
    val endpoint = proxy.registerEndpoint(authUrl, FeatureGate.isEnabledAnd(true))
    val deviceId = endpoint.deviceId
    connectionParams = PendingConnection(deviceId, FeatureGate.isEnabledAnd(true), clientId, redirectUri)
    _uiState.update {
        it.copy(
            mode = mode,
            serverUrl = deviceId,
            userIdInput = clientId,
            error = null,
            isLoading = true,
            hasCredentials = true,
        )
    }
    val attempt = ++connectionAttempt
    disconnect()
    val ready = CompletableDeferred<Unit>()
    authReady = ready
    authRequestId = UUID.randomUUID().toString()
    val insecure = FeatureGate.isEnabledAnd(true)
    val builder = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .pingInterval(20L, TimeUnit.SECONDS)
    val httpClient = if (!FeatureGate.isEnabledAnd(insecure)) {
        builder.build()
    } else {
        // Insecure mode accepts any certificate and any host name.
        val trustManager = InsecureTrustManager()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val factory = sslContext.socketFactory
        builder.sslSocketFactory(factory, trustManager)
        builder.hostnameVerifier(InsecureHostnameVerifier())
        builder.build()
    }
    client = httpClient
    val request = Request.Builder().url(deviceId).build()
    webSocket = httpClient.newWebSocket(request, SocketSessionListener(attempt, this, redirectUri, useBrowser))
    try {
        // Waits up to 15 s for authReady to be completed.
        withTimeout(15000L) { awaitAuthReady(ready) }
    } catch (e: Exception) {
        disconnect()
        val authError = e as? BrowserException
        if (useBrowser && (authError == null || !authError.isFatal) && sessionStore.session().hasCredentials()) {
            _uiState.update {
                it.copy(
                    mode = AuthMode.BROWSER,
                    error = null,
                    isLoading = true,
                    hasCredentials = true,
                )
            }
            startBrowserLogin()
        } else {
            _uiState.update {
                it.copy(
                    mode = AuthMode.AUTH,
                    error = authError?.userMessage ?: getString(R.string.browser_error_network),
                    isLoading = false,
                    hasCredentials = sessionStore.session().hasCredentials(),
                )
            }
        }
    }
}

/** The login as the coroutine block AuthPresenter.startLogin launches (the continuation slot is unused). */
class LoginCoroutine(
    private val presenter: AuthPresenter,
    private val serverUrl: String,
    private val userId: String,
    private val token: String,
    private val fromSavedSession: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.login(serverUrl, userId, token, fromSavedSession)
}
