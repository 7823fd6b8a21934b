/*
 * Waits five seconds after a connect attempt, then forces an immediate, unstable-flagged reconnect
 * if that same attempt still has not connected or ended.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.delay

suspend fun ProxyVpnService.ConnectWatchdog(ticket: Long) {
    delay(5000L)
    val status = ProxyVpnService.statusMutableFlow.value
    // A changed ticket means a newer attempt has replaced this one, so this watchdog exits without
    // acting.
    if (manualStop || reconnectTicket != ticket || status.connected || status.state in setOf("stopped", "error")) return
    val detail = "Connection timed out"
    logWarn("connect watchdog timed out after 5000 ms")
    scheduleReconnect(
        detail = normalizeUserVisibleError(detail),
        reconnectDelayMs = 0L,
        transportAlert = detail,
        nextRecoveryAction = "Retrying gateway transport",
        unstableSignal = true,
        backOffInSilentStreak = false
    )
}
