/*
 * Requests a referral link with an authenticated POST whose body is an empty JSON object, and
 * decodes the reply as the same referral summary type that the GET summary call returns. Choosing
 * the endpoint, building a client per call, parsing errors and tearing down the client follow the
 * same steps as the summary fetch.
 */
package com.evvirel.mvp.android.proxy

import java.util.concurrent.ThreadPoolExecutor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.connection.RealCall

internal suspend fun ProxyClient.postReferralLink(
    serverUrl: String,
    allowSelfSigned: Boolean,
    token: String,
    deviceId: String,
): ProxyReferralSummaryResponse {
    val endpointChoice = executeRequest(serverUrl, allowSelfSigned)
    val client = buildHttpClient(endpointChoice.route, allowSelfSigned)
    val http = client.connectionPool
    val dispatcher = client.dispatcher
    try {
        val request =
            Request.Builder()
                .url("${endpointChoice.baseUrl}/me/referrals/link")
                .addHeader("Authorization", "Bearer ${token.trim()}")
                .addHeader("X-Device-Id", requireDeviceId(deviceId))
                .method(
                    "POST",
                    "{}".toRequestBody(ProxyClient.JSON_MEDIA_TYPE),
                )
                .build()

        // use closes the response on both the error throw and the decoded return; a null body is
        // parsed as empty text.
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
