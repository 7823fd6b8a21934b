/*
 * Asks the server for this device's auth state. It posts the device id and current fingerprint to
 * /auth/device-state and decodes a DeviceAuthStateResponse. Unlike recovery auth, the fingerprint
 * is sent as is, even when null. Non-success statuses throw through buildError.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ProxyClient.deviceStateCheck(
    serverUrl: String,
    reuseSession: Boolean,
    deviceId: String,
): DeviceAuthStateResponse {
    val (baseUrl, resolvedServerUrl) = resolveServerEndpoint(serverUrl, reuseSession)
    val client = buildHttpClient(resolvedServerUrl, reuseSession)
    val normalizedDeviceId = requireDeviceId(deviceId)
    return try {
        val requestBuilder = Request.Builder()
            .url("$baseUrl/auth/device-state")
            .post(
                json.encodeToString(
                    DeviceAuthStateRequest.serializer(),
                    DeviceAuthStateRequest(normalizedDeviceId, deviceFingerprint())
                ).toRequestBody(ProxyClient.JSON_MEDIA_TYPE)
            )
        client.newCall(requestBuilder.build()).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw buildError(responseBody, response.code)
            }
            json.decodeFromString<DeviceAuthStateResponse>(
                DeviceAuthStateResponse.serializer(),
                responseBody
            )
        }
    } finally {
        // The per-call client is shut down and its connections evicted on both the success path
        // and the failure path.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
