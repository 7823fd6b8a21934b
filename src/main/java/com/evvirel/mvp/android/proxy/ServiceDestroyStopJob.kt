/*
 * Stops the service's tunnel through its data plane engine, giving "service destroyed" as the
 * reason.
 */
package com.evvirel.mvp.android.proxy

class ServiceDestroyStopJob(private val service: ProxyVpnService) {
  suspend fun run() {
    service.dataPlaneEngine.stopTunnel("service destroyed")
  }
}
