/*
 * Replaces the manager's current transport: it cancels pending activation and recovery work,
 * closes the old transport under the stopping flag, clears all active-session state, then starts a
 * new connect generation that prefers the given endpoint.
 */
package com.evvirel.mvp.android.proxy

suspend fun TransportRotationCoroutine(
    owner: ReconnectManager,
    transport: HealthProbeFactory,
    reason: String,
    route: TransportConfig,
    options: DialOptions,
    endpoint: TransportCandidate,
) {
    owner.stopping = true
    owner.activationJob?.cancel()
    owner.activationJob = null
    owner.recoveryJob?.cancel()
    owner.recoveryJob = null
    try {
        transport
            .close(
                "transport rotation: $reason",
            )
    } finally {
        // This runs in finally, so a close that throws still leaves no stale active transport; in
        // that case the reconnect below is skipped because the exception propagates.
        owner.stopping = false
        owner.activeTransport = null
        owner.activeCandidateInfo = null
        owner.activeSessionHolder = null
        owner.sessionKey =
            ""
    }
    val generation =
        owner.generation.incrementAndGet()
    owner.runConnectLoop(
        generation =
            generation,
        route = route,
        options = options,
        lastError = null,
        preferredEndpoint =
            endpoint,
    )
}
