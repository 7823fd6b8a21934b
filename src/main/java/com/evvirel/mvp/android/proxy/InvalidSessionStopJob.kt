/*
 * Stops the service's tunnel through its data plane engine, giving INVALID_SESSION as the reason.
 */
package com.evvirel.mvp.android.proxy

class InvalidSessionStopJob(private val service: ProxyVpnService) {
  suspend fun run() {
    service.dataPlaneEngine.stopTunnel("INVALID_SESSION")
  }
}
