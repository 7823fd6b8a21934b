package com.evvirel.mvp.android.proxy

import android.content.Context

// TransportHealthMonitor's recorders under the argument names the service's listeners use.

fun TransportHealthMonitor.recordNetworkChange(reason: String, activeNetworkLabel: String?) =
    recordNetworkChange(reason, activeNetworkLabel ?: "none")

/**
 * The extra Unit argument is dropped; the monitor's three-argument recorder gets the call.
 */
fun TransportHealthMonitor.recordReconnectAttempt(attempt: Int, context: Context, reason: String, unit: Unit = Unit) =
    recordReconnectAttempt(attempt, context, reason)

/** A selection of [value] in [scope] (e.g. the upstream the VPN authenticated on). */
fun TransportHealthMonitor.recordSelection(scope: String, value: String, reason: String, detail: Int?, context: Context) =
    recordSelection(scope, value, reason, detail, context)

/** A recovery probe's outcome (TransportRecoveryCoroutine) for the candidate it tried. */
fun TransportHealthMonitor.recordRecoveryProbe(success: Boolean, configuredEndpointKey: String, delayMs: Long, failureReason: String?) =
    recordRecoveryProbe(success, configuredEndpointKey, delayMs, failureReason)

/** The active candidate's current score (HealthMonitorLoop), kept by candidate key. */
fun TransportHealthMonitor.updateSessionScore(mode: String, gatewayUrl: String, score: Int) {
    // A later score for the same mode and gateway overwrites the earlier one, so the map keeps one
    // entry per candidate key.
    sessionsByKey[TransportHealthMonitor.candidateKey(mode, gatewayUrl)] = score
}

/** What the manager holds, logged each health pass so that a leak (bindings or states that only grow) shows. */
fun TransportHealthMonitor.emitResourceLeakSnapshot(
    sessionBindings: Int,
    candidateStates: Int,
    hasHealthMonitor: Boolean,
    hasRecoveryJob: Boolean,
    appContext: Context,
) {
    // Each snapshot carries the monitor's label with the four values, so snapshots from different
    // monitors stay apart in the log.
    PacketBuilder.logDiagnostics(
        "transport-resources", "snapshot",
        mapOf(
            "label" to label, "sessionBindings" to sessionBindings, "candidateStates" to candidateStates,
            "hasHealthMonitor" to hasHealthMonitor, "hasRecoveryJob" to hasRecoveryJob,
        ),
        appContext, null, 16,
    )
}
