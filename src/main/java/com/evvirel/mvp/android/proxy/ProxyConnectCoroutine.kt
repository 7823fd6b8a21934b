/*
 * Polls the listed proxy servers for one connection attempt. For each URL it calls authMe, then
 * the proxy status task and then the entitlement task, all on the IO dispatcher. The first server
 * to pass all three steps is reported through eventSink. The attempt stays live only while the
 * scope is active and manager.generation still equals connectionId. Each check after a suspension
 * point enforces this, so a superseded attempt returns without emitting. After each round, whether
 * it succeeded or failed, the loop waits and polls again.
 */
package com.evvirel.mvp.android.proxy

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ProxyConnectCoroutine(
    private val manager: ProxyConnectionManager,
    private val connectionId: Int,
    private val urls: List<String>,
    private val request: TransportConfig,
    private val eventSink: (ProxyEntitlementEvent) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // Tries each server in turn, then repeats every 5 seconds while this connection attempt is current.
        while (scope.isActive && manager.generation == connectionId) {
            // Both are reset every round, so an error from an earlier round is never logged in a
            // later one.
            var connected = false
            var lastError: Throwable? = null
            for (serverUrl in urls) {
                // This generation check and the later ones run after each suspension point; if a
                // newer attempt changed manager.generation meanwhile, the loop returns instead of
                // emitting stale results.
                if (!scope.isActive || manager.generation != connectionId) return
                try {
                    val auth = withContext(Dispatchers.IO) {
                        manager.client.authMe(
                            serverUrl,
                            request.forceRefresh,
                            request.accessToken,
                            request.deviceId
                        )
                    }
                    if (!scope.isActive || manager.generation != connectionId) return
                    // Later calls and the event use the URL that comes back from resolveServerUrl,
                    // which is given the URL from authMe. The loop variable keeps the configured
                    // URL for the next round.
                    val resolvedServerUrl = resolveServerUrl(serverUrl, auth.resolvedServerUrl)
                    val transports = withContext(Dispatchers.IO) {
                        ProxyStatusTask(
                            manager.client,
                            resolvedServerUrl,
                            request.forceRefresh,
                            null,
                            request.accessToken,
                            request.deviceId
                        )()
                    }
                    if (!scope.isActive || manager.generation != connectionId) return
                    val entitlement = withContext(Dispatchers.IO) {
                        EntitlementStatusTask(
                            false,
                            manager.client,
                            resolvedServerUrl,
                            request.forceRefresh,
                            request.accessToken,
                            request.deviceId
                        )()
                    }
                    if (!scope.isActive || manager.generation != connectionId) return
                    // An event is sent only when auth, transports and entitlement all succeed. A
                    // throw at any step falls to the catch, and the loop moves on to the next URL.
                    eventSink(
                        ProxyEntitlementEvent(
                            serverUrl = resolvedServerUrl,
                            transports = transports,
                            entitlement = entitlement
                        )
                    )
                    connected = true
                    // The remaining URLs are skipped after a success; the next round starts again
                    // from the first URL.
                    break
                } catch (t: Throwable) {
                    lastError = t
                }
            }
            if (!scope.isActive || manager.generation != connectionId) return
            // Only the last failure of the round is logged; with three failing servers, only the
            // third's error is kept. If urls is empty, lastError stays null and nothing is logged.
            if (!connected && lastError != null) {
                errorSink(lastError)
            }
            // The wait runs after both successful and failed rounds, so a connected server is
            // polled again five seconds later.
            delay(5000)
        }
    }

    /**
     * Only logs a warning; it never stops the loop.
     */
    private val errorSink: (Throwable) -> Unit = { t ->
        Log.w("ProxyConnectCoroutine", "All proxy servers failed this round", t)
    }
}
