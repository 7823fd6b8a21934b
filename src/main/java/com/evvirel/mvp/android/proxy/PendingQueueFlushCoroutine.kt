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
                val next = writeQueue.removeFirst()
                // bufferedBytes is clamped at zero, so it never goes negative if a removal
                // overshoots the tracked total.
                bufferedBytes = (bufferedBytes - next.payload.size.toLong().coerceAtLeast(0L)).coerceAtLeast(0L)
                batch.add(next)
            }
        }
        if (batch.isNotEmpty() && !serverUrl.isNullOrBlank()) {
            val envelope =
                withContext(Dispatchers.IO) {
                    EventQueueManager.sendBatch(
                        this@pendingQueueFlushCoroutine,
                        serverUrl,
                        sessionId,
                        false,
                        1000,
                        false,
                        batch
                    )
                }
            lastActivityMillis = System.currentTimeMillis()
            processEnvelope(envelope)
            // The heartbeat starts only once, after the first ready envelope, and never while one
            // is running.
            if (isReady() && heartbeatJob == null) {
                heartbeatJob?.cancel()
                heartbeatJob =
                    scope.launch {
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
