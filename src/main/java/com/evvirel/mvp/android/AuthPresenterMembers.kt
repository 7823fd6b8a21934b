package com.evvirel.mvp.android

import app.data.serializers.AppSession
import com.evvirel.mvp.android.proxy.ApiEndpoint
import com.evvirel.mvp.android.proxy.LogoutCoroutine
import com.evvirel.mvp.android.proxy.ProxyClient
import com.evvirel.mvp.android.proxy.executeRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import storage.DeviceIdentityClient

// The names LoginCoroutine, ScheduledCheckCoroutine and ClearSessionCoroutine give AuthPresenter's
// members, its state and its collaborators; each hands on to the Java member named on its right.

internal val AuthPresenter._uiState: MutableStateFlow<BrowserUiState> get() = uiState

internal val AuthPresenter.proxy: ProxyClient get() = proxyClient

internal val AuthPresenter.sessionStore: DeviceIdentityClient get() = deviceIdentity

/**
 * These accessors read and write the named field directly, with no copy or check.
 */
internal var AuthPresenter.connectionParams: PendingConnection?
    get() = pendingConnection
    set(value) { pendingConnection = value }

/**
 * connectionAttempt and generation are one field, so changing either changes both.
 */
internal var AuthPresenter.connectionAttempt: Int
    get() = generation
    set(value) { generation = value }

/**
 * This is the proxyConnection field itself, so a value set here is the one read under either name.
 */
internal var AuthPresenter.authReady: CompletableDeferred<Unit>?
    get() = proxyConnection
    set(value) { proxyConnection = value }

internal var AuthPresenter.client: OkHttpClient?
    get() = holder
    set(value) { holder = value }

internal var AuthPresenter.webSocket: WebSocket?
    get() = socket
    set(value) { socket = value }

internal var AuthPresenter.scheduledCheckJob: Job?
    get() = reconnectJob
    set(value) { reconnectJob = value }

internal var AuthPresenter.savedPreferences: RequestProfile
    get() = requestProfile
    set(value) { requestProfile = value }

/**
 * draftText is pendingReferer and lastInput is pendingUrl; mixing them up swaps referer and URL.
 */
internal var AuthPresenter.draftText: String
    get() = pendingReferer
    set(value) { pendingReferer = value }

internal var AuthPresenter.lastInput: String
    get() = pendingUrl
    set(value) { pendingUrl = value }

/**
 * pendingRequest is the pageLoad field.
 */
internal var AuthPresenter.pendingRequest: PendingResponse?
    get() = pageLoad
    set(value) { pageLoad = value }

/** Closes the connection (resetConnection) but keeps the parameters of the connection that login is making. */
internal fun AuthPresenter.disconnect() {
    // Read before resetConnection and written back after, so login's parameters survive the reset;
    // a null stays null.
    val params = pendingConnection
    resetConnection()
    pendingConnection = params
}

/** After a failed resume of the saved session: tries again with the back-off. */
internal fun AuthPresenter.startBrowserLogin() = scheduleReconnect()

/**
 * The argument order is the same as startLogin's: serverUrl, fromSavedSession, userId, token.
 */
internal fun AuthPresenter.connect(serverUrl: String, fromSavedSession: Boolean, userId: String, token: String) =
    startLogin(serverUrl, fromSavedSession, userId, token)

/**
 * Suspends until ready completes; if it completes with an exception, that exception is rethrown
 * here.
 */
internal suspend fun AuthPresenter.awaitAuthReady(ready: CompletableDeferred<Unit>) = ready.await()

/**
 * BrowserUiState.copy under the state's other field names (mode = route, codeInput = tokenInput,
 * statusText = addressInput, displayName = currentUrl, error = authErrorMessage, isLoading = isBusy,
 * hasCredentials = canUseSavedSession, isConnected = canGoBack, isAuthenticated = canGoForward,
 * profile = pageDocument).
 */
internal fun BrowserUiState.copy(
    mode: AuthMode = route,
    serverUrl: String = this.serverUrl,
    userIdInput: String = this.userIdInput,
    codeInput: String = tokenInput,
    statusText: String = addressInput,
    displayName: String = currentUrl,
    error: String? = authErrorMessage,
    isLoading: Boolean = isBusy,
    hasCredentials: Boolean = canUseSavedSession,
    isConnected: Boolean = canGoBack,
    isAuthenticated: Boolean = canGoForward,
    profile: BrowserPageDocument = pageDocument,
): BrowserUiState = BrowserUiState(
    mode, serverUrl, userIdInput, codeInput, statusText, displayName, error, isLoading, hasCredentials, isConnected,
    isAuthenticated, languageTag, themeKey, profile,
)

/** The language the request profile is chosen for (AuthPresenter.copyPreferences). */
internal val BrowserUiState.preferences: String get() = languageTag

/**
 * hasCredentials is hasToken and nothing more.
 */
internal fun AppSession.hasCredentials(): Boolean = hasToken()

internal val AppSession.allowInsecure: Boolean get() = allowSelfSigned

/** BrowserException's flag is set for an auth failure (toBrowserException), which no retry can mend. */
internal val BrowserException.isFatal: Boolean get() = retryable

/**
 * userMessage is the exception's message and may be null.
 */
internal val BrowserException.userMessage: String? get() = message

/** The endpoint the server URL resolves to (GET /runtime/config); its WebSocket URL is what login opens. */
internal suspend fun ProxyClient.registerEndpoint(serverUrl: String, allowSelfSigned: Boolean): ApiEndpoint =
    executeRequest(serverUrl, allowSelfSigned)

/**
 * deviceId returns wsUrl under this name.
 */
internal val ApiEndpoint.deviceId: String get() = wsUrl

/** POST /auth/logout, off the main thread. */
internal suspend fun ProxyClient.logout(serverUrl: String, allowSelfSigned: Boolean, token: String, deviceId: String) =
    withContext(Dispatchers.IO) { LogoutCoroutine(this@logout, serverUrl, allowSelfSigned, token, deviceId) }
