package com.evvirel.mvp.android.proxy

import android.content.Context
import android.content.Intent
import android.net.VpnService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The VPN service that carries the app's traffic through the tunnel. Its companion is the one the
 * view model and the activity use: the published status, and the start and stop intents
 * (ProxyUrlUtils holds their bodies).
 */
class ProxyVpnService : VpnService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            statusMutableFlow.value = stoppedStatus()
            stopSelf()
        }
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_STOP = "com.evvirel.mvp.android.proxy.STOP"
        const val EXTRA_SERVER_URL = "serverUrl"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_ALLOW_SELF_SIGNED = "allowSelfSigned"

        @JvmField val statusMutableFlow = MutableStateFlow(stoppedStatus())
        @JvmField val statusFlow: StateFlow<ProxyServiceStatus> = statusMutableFlow

        @JvmStatic
        fun createStopIntent(context: Context): Intent = ProxyUrlUtils.createStopIntent(context)

        @JvmStatic
        fun normalizeServerUrl(rawValue: String): String = ProxyUrlUtils.normalizeServerUrl(rawValue)

        @JvmStatic
        fun buildStartIntent(context: Context, serverUrl: String, userId: String, token: String, allowSelfSigned: Boolean): Intent =
            Intent(context, ProxyVpnService::class.java)
                .putExtra(EXTRA_SERVER_URL, serverUrl)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_ALLOW_SELF_SIGNED, allowSelfSigned)

        // Every field at its default: state "stopped", mode "FULL", no quota, stamped now.
        private fun stoppedStatus() = ProxyServiceStatus(
            null, false, false, 0, null, null, null, null, null, null, null, false, false, null, null, 0L, 0x3F3FF,
        )
    }
}
