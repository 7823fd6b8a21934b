/*
 * Requests VPN permission only when fetchRemoteStatus returns true.
 */
package com.evvirel.mvp.android.proxy

internal suspend fun ProxyViewModel.stopIfIdle() {
    val stillRunning = fetchRemoteStatus()
    if (stillRunning) {
        requestVpnPermission()
    }
}
