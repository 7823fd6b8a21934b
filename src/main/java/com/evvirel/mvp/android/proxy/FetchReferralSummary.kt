/*
 * Fetches the referral summary with an authenticated GET. An endpoint is chosen from the server
 * URL, a client is built for that endpoint's route, and the request carries the trimmed bearer
 * token and the device id. On success the JSON body is decoded into a summary. On a failed status,
 * an exception built from the body and the status code is thrown.
 */
package com.evvirel.mvp.android.proxy

import java.util.concurrent.ThreadPoolExecutor
import okhttp3.Request
import okhttp3.internal.connection.RealCall

internal suspend fun ProxyClient.fetchReferralSummary(
    serverUrl: String,
    allowSelfSigned: Boolean,
    token: String,
    deviceId: String,
): ProxyReferralSummaryResponse {
    val endpointChoice = executeRequest(serverUrl, allowSelfSigned)
    val client = buildHttpClient(endpointChoice.route, allowSelfSigned)
    // The pool and dispatcher are captured before the try block so the finally block can reach
    // them however the call ends.
    val http = client.connectionPool
    val dispatcher = client.dispatcher
    try {
        val request =
            Request.Builder()
                .url("${endpointChoice.baseUrl}/me/referrals/summary")
                .addHeader("Authorization", "Bearer ${token.trim()}")
                .addHeader("X-Device-Id", requireDeviceId(deviceId))
                .get()
                .build()

        RealCall(client, request, forWebSocket = false).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw parseErrorResponse(body, response.code)
            }
            return json.decodeFromString(ProxyReferralSummaryResponse.serializer(), body)
        }
    } finally {
        // The client is built per request, so release its threads and pooled connections.
        (dispatcher.executorService as ThreadPoolExecutor).shutdown()
        http.evictAll()
    }
}
