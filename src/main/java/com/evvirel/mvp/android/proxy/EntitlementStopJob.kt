/*
 * Stops the service's tunnel through its data plane engine, giving ENTITLEMENT_REQUIRED as the
 * reason.
 */
package com.evvirel.mvp.android.proxy

class EntitlementStopJob(private val service: ProxyVpnService) {
  suspend fun run() {
    service.dataPlaneEngine.stopTunnel("ENTITLEMENT_REQUIRED")
  }
}
