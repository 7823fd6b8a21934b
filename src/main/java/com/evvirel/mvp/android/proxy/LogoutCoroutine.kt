package com.evvirel.mvp.android.proxy

import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun LogoutCoroutine(proxyClient: ProxyClient, serverUrl: String, devMode: Boolean, token: String, deviceId: String) {
    val endpoint =
        proxyClient.executeRequest(serverUrl, devMode)
    val httpClient =
        proxyClient.buildHttpClient(endpoint.clientConfig, devMode)
    try {
        val request =
            Request.Builder()
                .url(endpoint.baseUrl + "/auth/logout")
                .header("Authorization", "Bearer " + token.trim())
                .header("X-Device-Id", proxyClient.requireDeviceId(deviceId))
                .method("POST", "{}".toRequestBody(ProxyClient.JSON_MEDIA_TYPE))
                .build()
        // The body is read before the status check so a failed logout can report the server's
        // error payload.
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                // Any non-2xx status is raised as an exception; a successful logout returns
                // nothing.
                throw proxyClient.buildHttpError(body, response.code)
            }
        }
    } finally {
        // The client is single-use: release its threads and pooled connections.
        (httpClient.dispatcher.executorService as ThreadPoolExecutor).shutdown()
        // Runs in finally so threads and connections are released even when the request or status
        // check throws.
        httpClient.connectionPool.evictAll()
    }
}

/**
 * The form ClearCredentialsCoroutine hands to withContext: the logout above as a coroutine block
 * (the trailing continuation slot of the compiled form is not used).
 */
fun LogoutCoroutine(
    proxyClient: ProxyClient,
    serverUrl: String,
    devMode: Boolean,
    token: String,
    deviceId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { LogoutCoroutine(proxyClient, serverUrl, devMode, token, deviceId) }
