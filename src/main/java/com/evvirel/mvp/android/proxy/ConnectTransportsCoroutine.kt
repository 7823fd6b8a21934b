/*
 * Resolves a route from the transport client's routing policy and hands it to connectWithFallback
 * with this request and these dial options. publishFailure is false there, so this class reports
 * failures itself through the bridge.
 */
package com.evvirel.mvp.android.proxy

class ConnectTransportsCoroutine(
    private val transportManager: TransportClient,
    private val request: TransportConfig,
    private val candidateOptions: DialOptions
) {
    suspend fun run() {
        runCatching {
            val route = ProxyConfigParser.resolveRoute(
                policy = transportManager.routingPolicy,
                fallbackRoute = null,
                privilegeState = 14
            )
            transportManager.connectWithFallback(
                route = route,
                serverUrl = "",
                request = request,
                options = candidateOptions,
                publishFailure = false
            )
        }.onFailure { failure ->
            transportManager.bridge.reportError(failure.message ?: "No transport candidates are available")
        }
    }
}
