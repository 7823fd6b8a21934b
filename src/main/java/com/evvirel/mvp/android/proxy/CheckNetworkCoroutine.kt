/*
 * Asks networkController for a remote session check and clears the session only when
 * isSessionInvalid accepts the failure; any other failure is swallowed.
 */
package com.evvirel.mvp.android.proxy

class CheckNetworkCoroutine(
    private val networkController: ProxyViewModel
) {
    suspend fun run() {
        runCatching {
            networkController.checkSessionRemote(true)
        }.onFailure { failure ->
            if (isSessionInvalid(failure)) {
                networkController.clearSession()
            }
        }
    }
}
