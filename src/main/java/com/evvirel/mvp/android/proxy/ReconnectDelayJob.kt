/*
 * Reopens the transport after delayMs unless manually stopped or reconnectTicket no longer matches
 * ticket.
 */
package com.evvirel.mvp.android.proxy

internal suspend fun ProxyVpnService.reconnectDelayJob(
    delayMs: Long,
    ticket: Long,
    endpoint: String
) {
    kotlinx.coroutines.delay(delayMs)
    if (!manualStop && reconnectTicket == ticket) {
        openTransport(endpoint)
    }
}
