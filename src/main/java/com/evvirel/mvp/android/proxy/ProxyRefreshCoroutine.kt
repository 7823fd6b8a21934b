package com.evvirel.mvp.android.proxy

/**
 * Suspend body that runs [TransportClient.forwardStream] for [request].
 */
internal class ProxyRefreshCoroutine(private val viewModel: TransportClient, private val request: StreamRequest) {
    suspend fun run() {
        // Suspends until forwarding of this request completes or throws.
        viewModel.forwardStream(request)
    }
}
