package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Fire-and-forget request through [HttpsTunnel] on the IO dispatcher; the
 * result and any failure are ignored.
 */
internal class ServerProbeCoroutine(
    private val viewModel: HttpsTunnel,
    private val url: String,
    private val sessionId: String,
    private val client: OkHttpClient?,
    private val config: TransportConfig?,
) {
    suspend fun run() {
        // Failures, including IO errors, are swallowed, so a failed probe never reaches the
        // caller.
        runCatching {
            withContext(Dispatchers.IO) {
                // Fixed timeout of 2000, no frames, and the close flag set.
                viewModel.exchangeFrames(url, sessionId, false, 2000, true, emptyList(), client, config)
            }
        }
    }
}

/**
 * Closes the gateway's HTTPS tunnel session [sessionId] at [url], in the background, through the [client] and
 * [config] that session ran on (the tunnel has cleared its own by then).
 */
fun HttpsTunnel.launchServerProbe(url: String, sessionId: String, client: OkHttpClient?, config: TransportConfig?): kotlinx.coroutines.Job =
    coroutineContext.launch { ServerProbeCoroutine(this@launchServerProbe, url, sessionId, client, config).run() }

