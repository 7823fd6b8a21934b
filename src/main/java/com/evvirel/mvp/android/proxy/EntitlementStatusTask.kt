/*
 * Fetches the entitlement status for an access token and device, or returns a fixed response in
 * demo mode. Outside demo mode it resolves the tenant endpoint and builds a client for this one
 * call. It sends an authenticated GET and decodes the JSON body into ProxyEntitlementResponse. A
 * non-success status is turned into an exception by repository.httpError, and the client's
 * resources are released whether the call succeeds or fails.
 */
package com.evvirel.mvp.android.proxy

import okhttp3.Request

internal class EntitlementStatusTask(
    private val demoMode: Boolean,
    private val repository: ProxyClient,
    private val tenantId: String,
    private val forceRefresh: Boolean,
    private val accessToken: String,
    private val deviceId: String,
) {
    suspend operator fun invoke(): ProxyEntitlementResponse {
        // Demo mode never touches the network or validates the token and device id.
        if (demoMode) {
            return ProxyEntitlementResponse(
                "demo_mode",
                true,
                0,
                false,
                "ACTIVE",
                null,
                null,
                null,
                null,
                false,
                true,
            )
        }
        // forceRefresh reaches both endpoint resolution and client construction.
        val endpoint = repository.resolveEndpoint(tenantId, forceRefresh)
        val client = repository.buildClient(endpoint.label, forceRefresh)
        try {
            val request = Request.Builder().apply {
                url(endpoint.baseUrl + "/entitlement/status")
                header("Authorization", "Bearer ${accessToken.trim()}")
                // requireDeviceId runs inside the builder, so a rejected device id fails before
                // any request is sent.
                header("X-Device-Id", repository.requireDeviceId(deviceId))
                get()
            }.build()
            return client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: ""
                // The body is read before the status check, so httpError receives the server's
                // error text along with the code.
                if (!response.isSuccessful) throw repository.httpError(body, response.code)
                repository.json.decodeFromString(ProxyEntitlementResponse.serializer(), body)
            }
        } finally {
            // The client is built for this call only, so its threads and connections are released here.
            client.dispatcher.executorService.shutdown()
            client.connectionPool.evictAll()
        }
    }
}
