/*
 * Stops the service's tunnel through its data plane engine, passing along the reason given at
 * construction.
 */
package com.evvirel.mvp.android.proxy

class ReasonStopJob(
  private val service: ProxyVpnService,
  private val reason: String,
) {
  suspend fun run() {
    service.dataPlaneEngine.stopTunnel(reason)
  }
}
