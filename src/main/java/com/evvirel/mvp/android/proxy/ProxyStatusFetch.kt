/*
 * Sends a data-saver toggle for a proxy session and decodes the server's status reply, using an
 * HTTP client built for this single request and torn down afterwards.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts the data-saver flag for one proxy session of this device and returns the proxy status the
 * server reports back. The session id is trimmed before sending.
 */
suspend fun ProxyClient.proxyStatus(
    serverUrl: String,
    allowLegacyFallback: Boolean,
    accessToken: String,
    deviceId: String,
    sessionId: String,
    enabled: Boolean,
): ProxyStatusResponse {
    val requestContext = executeRequest(serverUrl, allowLegacyFallback)
    val client = buildHttpClient(requestContext.resolvedServerUrl, allowLegacyFallback)
    return try {
        val request = Request.Builder()
            .url("${requestContext.baseUrl}/me/proxy/data-saver")
            .header("Authorization", "Bearer ${accessToken.trim()}")
            .header("X-Device-Id", requireDeviceId(deviceId))
            .post(
                json.encodeToString(
                    ProxyDataSaverRequest.serializer(),
                    ProxyDataSaverRequest(
                        sessionId = sessionId.trim(),
                        enabled = enabled,
                    ),
                ).toRequestBody(ProxyClient.JSON_MEDIA_TYPE),
            )
            .build()
        client.newCall(request).execute().use { response ->
            val raw = response.body?.string().orEmpty()
            // Non-2xx replies become the exception from parseErrorResponse; unlike authMe, the
            // decoded status is returned as is, without the resolved server URL.
            if (!response.isSuccessful) {
                throw parseErrorResponse(raw, response.code)
            }
            json.decodeFromString(
                ProxyStatusResponse.serializer(),
                raw,
            )
        }
    } finally {
        // Runs whether the request succeeded or threw, shutting the per-call client's executor and
        // evicting its pooled connections.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
