/*
 * Resolves the runtime proxy configuration, configures the service's transport client with it, and
 * starts the connect watchdog for this attempt. The ticket ties the job to one reconnect attempt.
 * After resolution, a manual stop or a changed reconnect ticket ends the job without touching the
 * service. A resolution failure becomes a user-visible message and, if the attempt is still
 * current, is scheduled for an immediate retry.
 */
package com.evvirel.mvp.android.proxy

import android.net.Network
import dns.NetworkDnsResolver
import identity.DeviceIdentityClient

class OpenTransportJob(
  private val service: ProxyVpnService,
  private val ticket: Long,
  private val network: Network?,
  private val config: ProxyStartConfig,
) {
  suspend fun run() {
    val resolvedConfig = try {
      service.resolveTransportConfig(config)
    } catch (error: Throwable) {
      val message = error.message ?: "Runtime config failed"
      val userMessage = service.normalizeUserVisibleError(message)
      service.logWarn("runtime resolution failed before transport open: ${service.safeReason(userMessage)}")
      // The retry runs with no delay and keeps the attempt count. It is skipped if the service was
      // stopped manually or a newer ticket has taken over.
      if (!service.manualStop && service.reconnectTicket == ticket) {
        service.scheduleReconnect(
          reason = userMessage,
          delayMs = 0L,
          connectingText = "Runtime config failed",
          nextAttemptText = "Retrying runtime resolution",
          preserveConnectingText = false,
          resetAttempts = false,
        )
      }
      return
    }
    if (service.manualStop || service.reconnectTicket != ticket) return
    service.currentConfig = resolvedConfig
    // The cached last-successful transport mode, gateway and time come from this identity read.
    // The device id is read separately further down.
    val identity = DeviceIdentityClient(service.applicationContext).readIdentity()
    val retryAttempt = service.reconnectAttempt
    val activeNetworkLabel = service.activeNetworkLabel
    service.logInfo(
      "opening transport retry=${retryAttempt}/7 network=${activeNetworkLabel ?: "none"} serverUrl=${resolvedConfig.serverUrl}",
    )
    service.transportClient.configure(
      TransportConfig(
        serverUrl = resolvedConfig.serverUrl,
        secondaryServerUrl = resolvedConfig.secondaryServerUrl,
        transportMode = r2.t_2.j_2,
        routingMode = r2.u_2.j_2,
        proxyUrl = "",
        gatewayRouting = resolvedConfig.gatewayRouting,
        userId = resolvedConfig.userId,
        deviceId = DeviceIdentityClient(service.applicationContext).readDeviceId(),
        authToken = resolvedConfig.token,
        allowSelfSigned = resolvedConfig.allowSelfSigned,
        transportFallbackEnabled = resolvedConfig.transportFallbackEnabled,
        transportModeCacheTtlMs = resolvedConfig.transportModeCacheTtlMs,
        cachedTransportMode = identity.lastSuccessfulTransportMode,
        cachedGatewayUrl = identity.lastSuccessfulGatewayUrl,
        cachedLastSuccessfulTransportAt = identity.lastSuccessfulTransportAt,
        vpnPermissionGranted = service.isVpnPermissionGranted(),
        batteryOptimizationIgnored = service.isIgnoringBatteryOptimizations(),
      ),
      DialOptions(
        network = network,
        protectSocket = network?.socketFactory?.let { ProtectedSocketFactory(service, it) },
        resolver = network?.let { NetworkDnsResolver(service, it) },
      ),
    )
    // The watchdog starts only after configure returns and uses the same ticket as this job.
    service.startConnectWatchdog(ticket)
  }
}
