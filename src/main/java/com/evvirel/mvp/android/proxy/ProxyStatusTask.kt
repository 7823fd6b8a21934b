/*
 * Fetches proxy status for the authenticated device, optionally narrowed to one session. It
 * resolves the endpoint and builds a client for this call only. It sends a GET with bearer and
 * device headers and decodes the body into ProxyStatusResponse. A non-success status becomes an
 * exception through repository.httpError.
 */
package com.evvirel.mvp.android.proxy

import java.net.URLEncoder
import okhttp3.Request

internal class ProxyStatusTask(
    private val repository: ProxyClient,
    private val tenantId: String,
    private val forceRefresh: Boolean,
    private val sessionId: String?,
    private val accessToken: String,
    private val deviceId: String,
) {
    suspend operator fun invoke(): ProxyStatusResponse {
        val endpoint = repository.resolveEndpoint(tenantId, forceRefresh)
        val client = repository.buildClient(endpoint.label, forceRefresh)
        try {
            // Null, empty and whitespace-only session ids are all dropped, and the request then
            // goes out with no query string.
            val safeSessionId = sessionId?.trim()?.takeIf { it.isNotEmpty() }
            // The id is URL-encoded, so a session id of a b becomes ?sessionId=a+b.
            val query = safeSessionId?.let { "?sessionId=" + URLEncoder.encode(it, Charsets.UTF_8.name()) }.orEmpty()
            val request = Request.Builder().apply {
                url(endpoint.baseUrl + "/me/proxy/status" + query)
                header("Authorization", "Bearer ${accessToken.trim()}")
                header("X-Device-Id", repository.requireDeviceId(deviceId))
                get()
            }.build()

            return client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: ""
                // The body is read first so httpError can include the server's error text.
                if (!response.isSuccessful) throw repository.httpError(body, response.code)
                repository.json.decodeFromString(ProxyStatusResponse.serializer(), body)
            }
        } finally {
            // The client is built for this call only, so its threads and connections are released here.
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
        }
    }
}
