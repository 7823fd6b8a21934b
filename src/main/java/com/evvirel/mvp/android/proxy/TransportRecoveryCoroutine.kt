/*
 * Runs one delayed recovery probe for a ReconnectManager. After waiting, it starts a new connect
 * generation unless the manager is closed, already has a transport, is connecting, or is busy with
 * fallback or rotation, and it records the outcome in the manager's metrics.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.delay

suspend fun TransportRecoveryCoroutine(
    delayMs: Long,
    owner: ReconnectManager,
    route: TransportConfig,
    options: DialOptions,
    endpoint: TransportCandidate?,
) {
    delay(delayMs)
    if (owner.closed || owner.activeTransport != null || owner.connectJob != null) {
        return
    }
    if (owner.fallbackJob != null || owner.rotationJob != null) {
        return
    }
    val probeResult =
        runCatching {
            val generation =
                owner.generation.incrementAndGet()
            owner.runConnectLoop(
                generation =
                    generation,
                route = route,
                options = options,
                lastError = null,
                preferredEndpoint = endpoint,
            )
        }
    // Here success means only that the loop returned without throwing; the recorded success flag
    // still depends on whether activeTransport is set afterwards.
    probeResult.onSuccess {
        owner.metrics.recordRecoveryProbe(
            success = owner.activeTransport != null,
            configuredEndpointKey = endpoint?.let { TransportHealthMonitor.candidateKey(it.mode, it.gatewayUrl) }.orEmpty(),
            delayMs = delayMs,
            failureReason = null,
        )
    }
    probeResult.onFailure { error ->
        owner.metrics.recordRecoveryProbe(
            success = false,
            configuredEndpointKey = endpoint?.let { TransportHealthMonitor.candidateKey(it.mode, it.gatewayUrl) }.orEmpty(),
            delayMs = delayMs,
            failureReason = error.message,
        )
    }
    // A failed probe is recorded above and then rethrown to the caller.
    probeResult.getOrThrow()
}
