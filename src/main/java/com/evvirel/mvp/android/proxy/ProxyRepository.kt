package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DeviceIdentityClient

// The API endpoint resolved for a server URL (ApiEndpoint), under the names the request files read:
// the API base URL, and the resolved server URL (its WebSocket URL) that the per-call client is built for.
val ApiEndpoint.baseUrl: String get() = apiBaseUrl
/**
 * Every alias from here down, apart from camouflage, returns wsUrl. Only baseUrl above gives the
 * API base URL.
 */
val ApiEndpoint.resolvedServerUrl: String get() = wsUrl
val ApiEndpoint.label: String get() = wsUrl
val ApiEndpoint.route: String get() = wsUrl
val ApiEndpoint.clientConfig: String get() = wsUrl
val ApiEndpoint.url: String get() = wsUrl
/**
 * Null when the resolved endpoint carries no camouflage block.
 */
val ApiEndpoint.camouflage: RuntimeTransportCamouflage? get() = transportCamouflage
/**
 * These allow destructuring with `val (apiBase, ws) = endpoint`. The API base URL comes first and
 * the WebSocket URL second, so swapping the two would silently swap the callers' values.
 */
operator fun ApiEndpoint.component1(): String = apiBaseUrl
operator fun ApiEndpoint.component2(): String = wsUrl

/**
 * Resolves the API endpoint for a server URL from the server's GET /runtime/config
 * (RuntimeConfigResolver, on the IO dispatcher); a failed request falls back to the endpoint cached
 * in endpointRegistry, then to one derived from the URL itself.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ProxyClient.executeRequest(serverUrl: String, allowSelfSigned: Boolean): ApiEndpoint =
    withContext(
        Dispatchers.IO,
        RuntimeConfigResolver(serverUrl, this, allowSelfSigned, null) as suspend CoroutineScope.() -> ApiEndpoint,
    )

/**
 * Nothing is cached here: this call and resolveServerEndpoint both go straight to executeRequest,
 * so every call resolves the endpoint again.
 */
suspend fun ProxyClient.resolveEndpoint(serverUrl: String, allowSelfSigned: Boolean): ApiEndpoint =
    executeRequest(serverUrl, allowSelfSigned)

suspend fun ProxyClient.resolveServerEndpoint(serverUrl: String, allowSelfSigned: Boolean): ApiEndpoint =
    executeRequest(serverUrl, allowSelfSigned)

// The view model's calls (proxyRepository.x). The Boolean after the server URL is, in every one of
// them, whether a self-signed certificate is accepted (it is only when FeatureGate allows it too).

/**
 * POST /auth/login. The referral and affiliate codes saved from a referral link (DeviceIdentityClient)
 * go with it; a refused sign-in throws ProxyStateException with the server's status and code.
 */
suspend fun ProxyClient.executeAuth(
    serverUrl: String,
    reuseSession: Boolean,
    email: String,
    password: String,
    deviceId: String,
    deviceRecoveryKeyHash: String?,
    deviceFingerprint: DeviceFingerprintRequest?,
): CredentialAuthResponse {
    // With no context there is no store, so the login is sent without the referral and affiliate
    // codes (both null) rather than failing.
    val store = context?.let { DeviceIdentityClient(it) }
    return LoginRequestTask(
        this, serverUrl, reuseSession, email, deviceId, password, deviceRecoveryKeyHash, deviceFingerprint,
        store?.referralToken, store?.affiliateCode,
    )()
}

/** POST /auth/device-state: whether this device is new, registered or locked. */
suspend fun ProxyClient.getDeviceAuthState(serverUrl: String, allowSelfSigned: Boolean, deviceId: String): DeviceAuthStateResponse =
    deviceStateCheck(serverUrl, allowSelfSigned, deviceId)

/** GET /entitlement/status: what the account may use (unpaid until the server grants access). */
suspend fun ProxyClient.fetchEntitlement(serverUrl: String, allowSelfSigned: Boolean, token: String, deviceId: String): ProxyEntitlementResponse =
    EntitlementStatusTask(false, this, serverUrl, allowSelfSigned, token, deviceId)()

/** GET /auth/me with the session's token. */
suspend fun ProxyClient.fetchAuthorizedAuthMe(serverUrl: String, allowSelfSigned: Boolean, token: String, deviceId: String): AuthSessionResponse =
    authMe(serverUrl, allowSelfSigned, token, deviceId)

/** GET /auth/me, as the session check after start-up. */
suspend fun ProxyClient.fetchRemoteStatus(serverUrl: String, allowSelfSigned: Boolean, token: String, deviceId: String): AuthSessionResponse =
    authMe(serverUrl, allowSelfSigned, token, deviceId)

/**
 * GET /me/proxy/status, for one proxy session (sessionDeviceId; null or blank: the token's own).
 * The endpoint is resolved afresh on every call, so forceRefresh asks for nothing more.
 */
suspend fun ProxyClient.fetchProxyStatus(
    serverUrl: String,
    allowSelfSigned: Boolean,
    sessionDeviceId: String?,
    token: String,
    deviceId: String,
    @Suppress("UNUSED_PARAMETER") forceRefresh: Boolean = false,
): ProxyStatusResponse = ProxyStatusTask(this, serverUrl, allowSelfSigned, sessionDeviceId, token, deviceId)()

/** POST /auth/recover-by-device with the recovery proof (DeviceIdentityClient.deriveRecoveryProof). */
suspend fun ProxyClient.recoverTrustedDevice(serverUrl: String, allowSelfSigned: Boolean, deviceId: String, recoveryProof: String): CredentialAuthResponse =
    deviceRecoveryAuth(serverUrl, allowSelfSigned, deviceId, recoveryProof)
