/*
 * Logs in with username and password and returns the server's credential response, tagged with the
 * label of the endpoint that was used. The username is normalized and checked against
 * USERNAME_PATTERN before anything is sent. The device id, optional device name, fingerprint, and
 * sanitized attribution tokens go into a CredentialAuthRequest, which is posted as JSON. A
 * non-success status becomes an exception through repository.httpError. The per-call client is
 * shut down in the finally block once the request has been attempted.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class LoginRequestTask(
    private val repository: ProxyClient,
    private val tenantId: String,
    private val forceRefresh: Boolean,
    private val username: String,
    private val deviceId: String,
    private val password: String,
    private val deviceName: String?,
    private val fingerprint: DeviceFingerprintRequest?,
    private val bootstrapToken: String?,
    private val affiliateCode: String?,
) {
    /**
     * This path is appended to the resolved endpoint's base URL.
     */
    private val credentialsPath = "/auth/login"

    suspend operator fun invoke(): CredentialAuthResponse {
        val endpoint = repository.resolveEndpoint(tenantId, forceRefresh)
        val client = repository.buildClient(endpoint.label, forceRefresh)
        val normalizedUsername = username.normalizeUsername()
        // The check runs against the normalized form, so raw input that normalization fixes is
        // still accepted.
        if (!USERNAME_PATTERN.matches(normalizedUsername)) {
                    throw IllegalArgumentException(
                        "Username must be 3-32 characters and contain only letters, numbers, ., -, or underscore",
                    )
        }
        // A rejected device id throws here, before the payload is built.
        val safeDeviceId = repository.requireDeviceId(deviceId)
        try {
            // A blank or whitespace-only device name is sent as null. The two attribution tokens
            // pass through their sanitizing extensions first.
            val payload = CredentialAuthRequest(
                username = normalizedUsername,
                password = password,
                deviceId = safeDeviceId,
                deviceRecoveryKeyHash = deviceName?.trim()?.takeIf { it.isNotBlank() },
                deviceFingerprint = fingerprint,
                referralAttributionToken = bootstrapToken.sanitizeToken(),
                affiliateAttributionToken = affiliateCode.sanitizeAffiliateCode(),
            )
            val httpRequest = Request.Builder().apply {
                url(endpoint.baseUrl + credentialsPath)
                method(
                    "POST",
                    repository.json.encodeToString(CredentialAuthRequest.serializer(), payload)
                        .toRequestBody(ProxyClient.JSON_MEDIA_TYPE),
                )
            }.build()
            // The endpoint label overrides any resolvedServerUrl the decoded body carried.
            val parsed = client.newCall(httpRequest).execute().use { response ->
                val bodyText = response.body?.string() ?: ""
                if (!response.isSuccessful) throw repository.httpError(bodyText, response.code)
                repository.json.decodeFromString(CredentialAuthResponse.serializer(), bodyText)
                    .copy(resolvedServerUrl = endpoint.label)
            }
            return parsed
        } finally {
            // The client is built for this call only, so its threads and connections are released here.
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
        }
    }
}
