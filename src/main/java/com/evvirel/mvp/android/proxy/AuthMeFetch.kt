/*
 * Fetches the auth session for an access token and device id over a client built for this one
 * call, and stamps the server URL the request actually resolved to onto the decoded response.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request

suspend fun ProxyClient.authMe(
    serverUrl: String,
    allowLegacyFallback: Boolean,
    accessToken: String,
    deviceId: String,
): AuthSessionResponse {
    val requestContext = executeRequest(serverUrl, allowLegacyFallback)
    val client = buildHttpClient(requestContext.resolvedServerUrl, allowLegacyFallback)
    return try {
        val request = Request.Builder()
            .url("${requestContext.baseUrl}/auth/me")
            .header("Authorization", "Bearer ${accessToken.trim()}")
            .header("X-Device-Id", requireDeviceId(deviceId))
            .get()
            .build()
        // Any non-2xx status becomes the exception parseErrorResponse builds from the raw body; a
        // missing body is read as an empty string.
        client.newCall(request).execute().use { response ->
            val raw = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw parseErrorResponse(raw, response.code)
            }
            json.decodeFromString(
                AuthSessionResponse.serializer(),
                raw,
            ).copy(resolvedServerUrl = requestContext.resolvedServerUrl)
        }
    } finally {
        // Runs even when the call or decoding throws, which releases the per-call client's threads
        // and idle connections.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
