package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fire-and-forget request through [HttpsTunnel] on the IO dispatcher; the
 * result and any failure are ignored.
 */
internal class ServerProbeCoroutine(
    private val viewModel: HttpsTunnel,
    private val url: String,
    private val method: String,
) {
    suspend fun run() {
        // Failures, including IO errors, are swallowed, so a failed probe never reaches the
        // caller.
        runCatching {
            withContext(Dispatchers.IO) {
                // Fixed timeout of 2000 with an empty header map.
                viewModel.exchangeFrames(url, method, false, 2000, true, emptyList())
            }
        }
    }
}

/** Closes the gateway's HTTPS tunnel session [sessionId] at [url], in the background. */
fun HttpsTunnel.launchServerProbe(url: String, sessionId: String): kotlinx.coroutines.Job =
    coroutineContext.launch { ServerProbeCoroutine(this@launchServerProbe, url, sessionId).run() }

