/*
 * Checks a session's active transport every ten seconds and rotates to a faster candidate when its
 * health or score drops. Each pass probes the transport and feeds the result into the session
 * hints. It then recomputes the candidate's score and reports that score, plus a resource
 * snapshot, to metrics. Last, it decides whether to rotate. A pass only acts while no connect,
 * fallback or rotation job is pending, and the loop ends once the session reports closed.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.delay

class HealthMonitorLoop(
  private val session: ProxyTransportManager,
  private val config: TransportConfig,
  private val callbacks: DialOptions,
) {
  suspend fun run() {
    // An already closed session returns at once, without waiting for the first delay.
    if (session.isClosed()) return
    delay(10_000)
    while (true) {
      val activeCandidate = session.activeCandidateInfo
      val activeTransport = session.activeTransport
      if (activeCandidate != null &&
        activeTransport != null &&
        session.connectJob == null &&
        session.fallbackJob == null &&
        session.rotationJob == null
      ) {
        val health = activeTransport.probe()
        session.applySessionHints(activeCandidate, health)
        val state = session.stateFor(activeCandidate)
        val candidates = ProxyTransportManager.buildCandidates(config)
        val preferredKey = session.preferredCandidateKey(config, candidates)
        // Updates the score kept on the candidate state.
        ProxyConfigParser.computeScore(
          activeCandidate.mode,
          activeCandidate.gatewayUrl,
          state,
          preferredKey,
          config.serverUrl.trim(),
          ProxyTransportManager.streamLimit(config, activeCandidate.gatewayUrl),
        )
        session.metrics.updateSessionScore(activeCandidate.mode, activeCandidate.gatewayUrl, state.score)
        session.metrics.emitResourceLeakSnapshot(
          sessionBindings = session.openStreams.size,
          candidateStates = session.candidateStates.size,
          hasHealthMonitor = session.healthMonitorJob != null,
          hasRecoveryJob = session.recoveryJob != null,
          appContext = session.appContext,
        )
        // Health alone only triggers a rotation when no streams are open. An unhealthy transport
        // that still has open streams falls through to the score test. For example, unhealthy with
        // streams open and a score of 40 rotates as score-degraded.
        if (!health.healthy && session.openStreams.isEmpty()) {
          val fasterCandidate = ProxyTransportManager.findFasterCandidate(session, config, activeCandidate)
          if (fasterCandidate != null) {
            session.maybeRotate(fasterCandidate, config, callbacks, "health-check")
          }
        } else if (state.score < 58) {
          val fasterCandidate = ProxyTransportManager.findFasterCandidate(session, config, activeCandidate)
          if (fasterCandidate != null) {
            session.maybeRotate(fasterCandidate, config, callbacks, "score-degraded")
          }
        }
      }
      // Closure is checked after every pass, so a session that closes mid-pass ends the loop
      // before the next ten-second wait.
      if (session.isClosed()) return
      delay(10_000)
    }
  }
}
