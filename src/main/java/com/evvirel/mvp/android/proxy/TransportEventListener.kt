/*
 * Turns transport-layer events into state changes on the VPN service and also serves as the DNS
 * resolver for health-check traffic. Error and disconnect events follow one path: record the
 * attempt, log, close all data-plane flows, then let the service decide whether to reconnect. An
 * authenticated snapshot copies session fields into the service, publishes a connecting or
 * reconnecting status, and only then starts the health check, so the routed connection is
 * validated before the tunnel is reported as running.
 */
package com.evvirel.mvp.android.proxy

import java.net.Inet6Address
import java.net.InetAddress
import okhttp3.Dns

class TransportEventListener(
    private val service: ProxyVpnService,
) : TransportManagerListener, Dns {
    /**
     * onDisconnect below takes the same steps in the same order; only the log text differs.
     */
    override fun onError(reason: String) {
        service.serviceObservability.recordReconnectAttempt(
            attempt = service.reconnectAttempt,
            context = service.applicationContext,
            reason = reason,
        )
        service.logWarn("transport failure: ${service.safeReason(reason)}")
        service.dataPlaneEngine.closeAll(reason, false)
        service.scheduleReconnectIfNeeded(reason)
    }

    override fun onDisconnect(reason: String) {
        service.serviceObservability.recordReconnectAttempt(
            attempt = service.reconnectAttempt,
            context = service.applicationContext,
            reason = reason,
        )
        service.logWarn("transport disconnected: ${service.safeReason(reason)}")
        service.dataPlaneEngine.closeAll(reason, false)
        service.scheduleReconnectIfNeeded(reason)
    }

    /**
     * Both fields are replaced together, so a null quota clears any earlier quota.
     */
    override fun onModeChange(mode: String, quota: ProxyQuotaSnapshot?) {
        service.currentMode = mode
        service.currentQuota = quota
        service.refreshCurrentStatus()
    }

    override fun onSnapshot(snapshot: ProxyAuthSnapshot) {
        service.currentSessionId = snapshot.sessionId
        service.currentUserPlan = snapshot.userPlan
        service.currentMode = snapshot.currentMode
        service.currentQuota = snapshot.quota
        service.serviceObservability.recordSelection(
            scope = "vpn-upstream",
            value = service.currentConfig?.serverUrl.orEmpty(),
            reason = "vpn-transport-authenticated",
            detail = null,
            context = service.applicationContext,
        )
        PacketBuilder.logDiagnostics(
            "vpn-lifecycle",
            "transport-authenticated",
            service.serviceObservability.snapshotState(),
            service.applicationContext, null, 0,
        )
        service.logInfo("gateway authenticated, validating backend before starting vpn tunnel")
        // running stays false at this stage; for example, with reconnectAttempt 2 the state is
        // reconnecting, and with 0 it is connecting.
        service.publishStatus(
            state = if (service.reconnectAttempt > 0) "reconnecting" else "connecting",
            running = false,
            loading = true,
            message = "Validating routed connection",
            error = null,
        )
        service.runHealthCheck()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        service.logDebug("healthcheck dns lookup start host=$hostname")
        return try {
            val resolved = Dns.SYSTEM.lookup(hostname)
            // Prefer IPv4 addresses whenever the lookup returned any.
            val ipv4Addresses = resolved.filter { it !is Inet6Address }
            // For example, a host resolving to one IPv6 and two IPv4 addresses yields only the two
            // IPv4 ones, while an IPv6-only host keeps its full IPv6 list.
            val addresses = ipv4Addresses.ifEmpty { resolved }
            service.logDebug(
                "healthcheck dns lookup success host=$hostname addresses=${
                    addresses.joinToString(",") { it.hostAddress.orEmpty() }
                }",
            )
            addresses
        } catch (error: Throwable) {
            service.logDebug(
                "healthcheck dns lookup failed host=$hostname reason=${error.message}",
                error,
            )
            // The failure is only logged here and then rethrown, so the caller still receives the
            // original lookup exception.
            throw error
        }
    }
}
