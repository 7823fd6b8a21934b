/*
 * Closes a TCP flow after a 1.5-second linger unless it was reset meanwhile.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.delay

private suspend fun VpnPacketRouter.lingerExpiryJob(flow: TcpConnectionState, reason: String) {
        delay(1500L)
        if (!flow.reset) {
            // A null pendingAck is logged as -1.
            logFor("tcp flow linger expired streamId=${flow.pendingAck ?: -1} remoteAck=${flow.terminalSeen} clientEnded=${flow.closeSent} reason=$reason")
            closeFlow(flow, "linger expired after $reason")
        }
    }
