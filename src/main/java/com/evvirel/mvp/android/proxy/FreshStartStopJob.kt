/*
 * Stops the service's tunnel through its data plane engine, giving "fresh start" as the reason.
 */
package com.evvirel.mvp.android.proxy

class FreshStartStopJob(private val service: ProxyVpnService) {
  suspend fun run() {
    service.dataPlaneEngine.stopTunnel("fresh start")
  }
}
