package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun HttpsTunnel.pendingQueueFlushCoroutine(
    generation: Int
) {
    // A tunnel that is closing, disconnected or from an older generation never waits for a signal.
    if (closing || !connected || generation != this.generation.get()) return
    signal.receive()
    // Each wake drains the whole write queue into one batch, so several queued events go out in a
    // single send.
    while (connected && !closing && generation == this.generation.get()) {
        var batch: MutableList<QueuedEvent>
        synchronized(lock) {
            batch = mutableListOf<QueuedEvent>()
            while (writeQueue.isNotEmpty()) {
                val next = writeQueue.removeFirst() as QueuedEvent
                // bufferedBytes is clamped at zero, so it never goes negative if a removal
                // overshoots the tracked total.
                bufferedBytes = (bufferedBytes - next.payload.size.toLong().coerceAtLeast(0L)).coerceAtLeast(0L)
                batch.add(next)
            }
        }
        if (batch.isNotEmpty() && !serverUrl.isNullOrBlank()) {
            val envelope =
                withContext(Dispatchers.IO) {
                    exchangeFrames(

                        serverUrl,
                        sessionId,
                        false,
                        1000,
                        false,
                        batch
                    )
                }
            lastActivityMillis = System.currentTimeMillis()
            HttpsTunnel.handleBatch(this, envelope)
            // The heartbeat starts only once, after the first ready envelope, and never while one
            // is running.
            if (isReady() && heartbeatJob == null) {
                heartbeatJob?.cancel()
                heartbeatJob =
                    coroutineContext.launch {
                        monitorHeartbeat(generation)
                    }.also { job ->
                        job.invokeOnCompletion {
                            // The identity check keeps a finished old job from clearing a newer
                            // heartbeat reference.
                            if (heartbeatJob === job) {
                                heartbeatJob = null
                            }
                        }
                    }
            }
        }
        // The state is checked again after the send, so a close during the network call ends the
        // loop before waiting.
        if (closing || !connected || generation != this.generation.get()) return
        signal.receive()
    }
}

/** Wakes the writer loop: frames are queued (the signal channel keeps only the latest wake-up). */
fun HttpsTunnel.wakeWriter(): Boolean = signal.trySend(Unit).isSuccess

/**
 * One POST of the HTTPS tunnel ([TunnelFramesExchange]): sends [frames] for [sessionId] and returns the frames and
 * session state the gateway answers with, through [client] and [config] (the tunnel's own unless given). Blocking;
 * callers run it on the IO dispatcher.
 */
internal fun HttpsTunnel.exchangeFrames(
    url: String,
    sessionId: String?,
    waitForFrames: Boolean,
    timeoutMs: Int,
    closeSession: Boolean,
    frames: List<HttpTunnelQueuedFrame>,
    client: okhttp3.OkHttpClient? = httpClient,
    config: TransportConfig? = transportConfig,
): HttpTunnelBatchResponse =
    TunnelFramesExchange(this, url, sessionId, waitForFrames, timeoutMs, closeSession, frames, client, config, null)
        .invokeSuspend(Unit) as HttpTunnelBatchResponse

/**
 * The downstream half of the HTTPS tunnel: long-polls the gateway for frames while the session of [generation]
 * is current, and hands each answer to [HttpsTunnel.handleBatch]. A failed poll fails the tunnel.
 */
internal suspend fun HttpsTunnel.monitorHeartbeat(generation: Int) {
    while (connected && !closing && generation == this.generation.get()) {
        val url = serverUrl
        if (url.isNullOrBlank()) return
        val envelope = runCatching {
            withContext(Dispatchers.IO) { exchangeFrames(url, sessionId, true, POLL_TIMEOUT_MS, false, emptyList()) }
        }.getOrElse { error ->
            if (error is kotlinx.coroutines.CancellationException) throw error
            if (generation == this.generation.get()) fail(error.message ?: "HTTPS tunnel poll failed")
            return
        }
        if (generation != this.generation.get()) return
        lastActivityMillis = System.currentTimeMillis()
        runCatching { HttpsTunnel.handleBatch(this, envelope) }.onFailure { error ->
            if (generation == this.generation.get()) fail(error.message ?: "HTTPS tunnel session closed")
            return
        }
    }
}

private const val POLL_TIMEOUT_MS = 20_000

