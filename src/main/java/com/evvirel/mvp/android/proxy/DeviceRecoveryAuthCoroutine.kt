/*
 * Signs in by device recovery. It posts the device id, the recovery key hash, an installation
 * proof and the fingerprint to /auth/recover-by-device, then decodes the CredentialAuthResponse.
 * All inputs are checked before any request is made, and a blank hash or a missing fingerprint
 * part throws IllegalArgumentException. Each call builds its own HTTP client, and the finally
 * block shuts that client down whether the request succeeds or throws.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest

internal suspend fun ProxyClient.deviceRecoveryAuth(
    serverUrl: String,
    reuseSession: Boolean,
    deviceId: String,
    deviceRecoveryKeyHash: String,
): CredentialAuthResponse {
    val (baseUrl, resolvedServerUrl) = resolveServerEndpoint(serverUrl, reuseSession)
    val client = buildHttpClient(resolvedServerUrl, reuseSession)
    val normalizedDeviceId = requireDeviceId(deviceId)
    val normalizedRecoveryHash = deviceRecoveryKeyHash.trim()
    require(normalizedRecoveryHash.isNotEmpty()) { "deviceRecoveryKeyHash is required" }
    val fingerprint = deviceFingerprint()
    // A null fingerprint leaves both hashes empty, so the check below throws.
    val hardwareHash = fingerprint?.hardwareHash?.trim().orEmpty()
    val installationHash = fingerprint?.installationHash?.trim().orEmpty()
    if (hardwareHash.isEmpty() || installationHash.isEmpty()) {
        throw IllegalArgumentException("device fingerprint is required")
    }
    val deviceClass = fingerprint?.deviceClass?.trim()?.lowercase().orEmpty()
    // The class is trimmed and lowercased, and a blank value becomes "android". For example,
    // "Tablet " becomes "tablet".
    val normalizedDeviceClass = if (deviceClass.isEmpty()) "android" else deviceClass
    // SHA-256 over the newline-joined device identifiers, hex-encoded.
    val assertion = "$normalizedDeviceId\n$hardwareHash\n$installationHash\n$normalizedDeviceClass"
    // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 result gives a
    // 64-character proof.
    val assertionHash = MessageDigest.getInstance("SHA-256")
        .digest(assertion.toByteArray(Charsets.UTF_8))
        .joinToString(separator = "") { byte -> "%02x".format(byte) }
    return try {
        val body = json.encodeToString(
            TrustedDeviceRecoveryAuthRequest.serializer(),
            TrustedDeviceRecoveryAuthRequest(
                deviceId = normalizedDeviceId,
                deviceRecoveryKeyHash = normalizedRecoveryHash,
                installationProof = assertionHash,
                deviceFingerprint = fingerprint,
            ),
        )
        val requestBuilder = Request.Builder()
            .url("$baseUrl/auth/recover-by-device")
            .post(body.toRequestBody(ProxyClient.JSON_MEDIA_TYPE))
        // The body is read once. A non-success status is turned into an exception by buildError,
        // using that body and the status code.
        client.newCall(requestBuilder.build()).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw buildError(responseBody, response.code)
            }
            json.decodeFromString<CredentialAuthResponse>(
                CredentialAuthResponse.serializer(),
                responseBody
            ).copy(
                resolvedServerUrl = resolvedServerUrl,
            )
        }
    } finally {
        // The client was built only for this call, so its threads and pooled connections are
        // released here.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
