/*
 * Starts a reconnect by taking a new generation number and running connectLoop with it and no
 * handle.
 */
package com.evvirel.mvp.android.proxy

internal suspend fun ReconnectManager.reconnectAttempt(
    config: TransportConfig,
    dialOptions: DialOptions,
    retryPolicy: RetryPolicy,
) {
    // incrementAndGet returns the new value, so each call passes a number higher than any earlier
    // call.
    val requestedGeneration = generation.incrementAndGet()
    connectLoop(
        requestedGeneration = requestedGeneration,
        config = config,
        dialOptions = dialOptions,
        retryPolicy = retryPolicy,
        handle = null,
    )
}
