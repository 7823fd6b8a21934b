/*
 * Startup entry for the proxy view model; it only loads the initial status.
 */
package com.evvirel.mvp.android.proxy

suspend fun ProxyViewModel.runProxyStartup() {
    loadInitialStatus()
}
