/*
 * Calls stopTunnel on the service's data-plane engine for the given endpoint.
 */
package com.evvirel.mvp.android.proxy

class StartDataPlaneCoroutine(
    private val service: ProxyVpnService,
    private val endpoint: String
) {
    suspend fun run() {
        service.dataPlaneEngine.stopTunnel(endpoint)
    }
}
