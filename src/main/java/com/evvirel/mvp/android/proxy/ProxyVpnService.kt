package com.evvirel.mvp.android.proxy

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.util.Log
import com.evvirel.mvp.android.FeatureGate
import dns.NetworkDnsResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The VPN: started with [buildStartIntent], it resolves the runtime config, connects the tunnel transport
 * (WebSocket, falling back to the HTTPS tunnel), validates the gateway with a /health request routed through
 * the tunnel, then establishes the VPN interface and runs the packet router on it. Its state is published on
 * [statusFlow]. It reconnects when the transport drops, when the underlying network changes, and when a connect
 * stalls; a STOP intent ([createStopIntent]) stops it.
 */
class ProxyVpnService : VpnService() {
    @JvmField @Volatile var manualStop: Boolean = false
    @JvmField @Volatile var reconnectTicket: Long = 0L
    @JvmField @Volatile var reconnectAttempt: Int = 0
    @JvmField @Volatile var healthCheckJob: Job? = null
    @JvmField @Volatile var connectWatchdogJob: Job? = null
    @JvmField @Volatile var reconnectJob: Job? = null
    @JvmField @Volatile var activeNetwork: Network? = null
    @JvmField @Volatile var activeNetworkLabel: String? = null

    lateinit var dataPlaneEngine: VpnPacketRouter
    lateinit var transportClient: TransportClient

    /** What the service was started with; [currentConfig] is the same after runtime resolution. */
    @Volatile var startConfig: ProxyStartConfig? = null
    @Volatile var currentConfig: ProxyStartConfig? = null
    @Volatile var currentMode: String = "FULL"
    @Volatile var currentQuota: ProxyQuotaSnapshot? = null
    @Volatile var currentSessionId: String? = null
    @Volatile var currentUserPlan: String? = null
    @Volatile private var routerStats: DataPlaneSnapshot? = null

    val serviceObservability = TransportHealthMonitor("android:vpn-service")

    /** The transports the client may use: the WebSocket, and the HTTPS tunnel as its fallback. */
    var runtimeResolver: RuntimeTransportResolver = RuntimeTransportResolver { mode, listener ->
        when (mode) {
            "websocket" -> ProxyTransport(listener)
            "https-tunnel" -> HttpsTunnel(ProxyClient(applicationContext), listener)
            else -> null
        }
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var networkCallback: NetworkChangeCallback? = null

    override fun onCreate() {
        super.onCreate()
        transportClient = TransportClient(applicationContext, runtimeResolver, TransportEventListener(this))
        dataPlaneEngine = VpnPacketRouter(this, transportClient, scope) { stats -> routerStats = stats }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopVpn("stopped", null)
            return START_NOT_STICKY
        }
        val serverUrl = intent?.getStringExtra(EXTRA_SERVER_URL).orEmpty().trim()
        val userId = intent?.getStringExtra(EXTRA_USER_ID).orEmpty().trim()
        val token = intent?.getStringExtra(EXTRA_TOKEN).orEmpty().trim()
        if (serverUrl.isEmpty() || token.isEmpty()) {
            publishStatus("error", false, false, "Missing server or session", "serverUrl and token are required")
            stopSelf()
            return START_NOT_STICKY
        }
        startInForeground()
        val config = ProxyStartConfig(serverUrl, userId, token, intent?.getBooleanExtra(EXTRA_ALLOW_SELF_SIGNED, false) == true)
        manualStop = false
        reconnectAttempt = 0
        startConfig = config
        currentConfig = null
        val ticket = ++reconnectTicket
        cancelJobs()
        publishStatus("connecting", false, true, "Connecting", null)
        registerNetworkCallback()
        scope.launch {
            FreshStartStopJob(this@ProxyVpnService).run()
            if (!manualStop && reconnectTicket == ticket) openTransport(config.serverUrl)
        }
        return START_STICKY
    }

    override fun onRevoke() {
        stopVpn("VPN permission revoked", null)
        super.onRevoke()
    }

    override fun onDestroy() {
        manualStop = true
        reconnectTicket++
        cancelJobs()
        unregisterNetworkCallback()
        transportClient.shutdown("service destroyed")
        val engine = dataPlaneEngine
        CoroutineScope(Dispatchers.IO).launch { ServiceDestroyStopJob(this@ProxyVpnService).run() }
        scope.cancel()
        if (statusFlow.value.state != "error") {
            publishStatus("stopped", false, false, "Stopped", null)
        }
        engine.publishStats()
        super.onDestroy()
    }

    // ---- connecting ---------------------------------------------------------------------------

    /** Opens the transport for the start config (OpenTransportJob); the outcome arrives at TransportEventListener. */
    suspend fun openTransport(endpoint: String) {
        val config = startConfig ?: return
        if (manualStop) return
        val network = resolvePreferredUnderlyingNetwork()
        updateActiveNetwork(network)
        OpenTransportJob(this, reconnectTicket, network, config.copy(serverUrl = endpoint.ifBlank { config.serverUrl })).run()
    }

    /** The transport URL (ws/wss .../v2/proxy), REST base, routing and camouflage from the server's runtime config. */
    suspend fun resolveTransportConfig(config: ProxyStartConfig): ProxyStartConfig {
        val serverUrl = normalizeServerUrl(config.serverUrl)
        require(serverUrl.isNotBlank()) { "serverUrl is required" }
        val endpoint = ProxyClient(applicationContext).executeRequest(serverUrl, config.allowSelfSigned)
        return config.copy(
            serverUrl = normalizeServerUrl(endpoint.wsUrl),
            apiBaseUrl = endpoint.apiBaseUrl,
            gatewayRouting = endpoint.gatewayRouting ?: config.gatewayRouting,
            camouflage = endpoint.transportCamouflage ?: config.camouflage,
        )
    }

    fun startConnectWatchdog(ticket: Long) {
        connectWatchdogJob?.cancel()
        connectWatchdogJob = scope.launch { ConnectWatchdog(ticket) }
    }

    /** Validates the authenticated gateway (RoutedHealthCheck), then builds the tunnel. */
    fun runHealthCheck() {
        val config = currentConfig ?: startConfig ?: return
        healthCheckJob?.cancel()
        healthCheckJob = O2.A_2.r(scope, Dispatchers.IO, null, RoutedHealthCheck(this, reconnectTicket, config, null), 2)
    }

    /**
     * GET /health on the gateway's REST base, sent through a tunnel stream: proves that the session can
     * carry traffic before the VPN routes the device's traffic into it. Throws when it cannot.
     */
    fun performRoutedHealthCheck(config: ProxyStartConfig) {
        val base = Uri.parse(config.apiBaseUrl.ifBlank { ProxyClient.toApiBaseUrl(normalizeServerUrl(config.serverUrl)) })
        val host = base.host ?: throw IllegalStateException("Health check URL has no host")
        val secure = base.scheme == "https"
        val port = if (base.port > 0) base.port else if (secure) 443 else 80
        val path = (base.path?.trimEnd('/') ?: "") + "/health"
        val raw = TunnelSocket(transportClient)
        raw.soTimeout = HEALTH_TIMEOUT_MS
        raw.connect(InetSocketAddress.createUnresolved(host, port), HEALTH_TIMEOUT_MS)
        val socket = if (secure) {
            // The TLS the transports use for this host (ProxyTls): a local gateway may have a self-signed certificate.
            val tls = OkHttpClient.Builder().let { if (ProxyTls.configureTls(it, base.toString(), null)) it.build() else null }
            ((tls?.sslSocketFactory ?: SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(raw, host, port, true) as SSLSocket).also {
                it.startHandshake()
                if (!(tls?.hostnameVerifier ?: HttpsURLConnection.getDefaultHostnameVerifier()).verify(host, it.session)) {
                    it.close()
                    throw IllegalStateException("Health check certificate does not match $host")
                }
            }
        } else {
            raw
        }
        socket.use {
            val hostHeader = if (base.port > 0) "$host:$port" else host
            it.getOutputStream().write(
                "GET $path HTTP/1.1\r\nHost: $hostHeader\r\nAccept: application/json\r\nConnection: close\r\n\r\n".toByteArray(),
            )
            it.getOutputStream().flush()
            val statusLine = it.getInputStream().bufferedReader(Charsets.ISO_8859_1).readLine()
                ?: throw IllegalStateException("Health check got no response")
            val code = statusLine.split(' ').getOrNull(1)?.toIntOrNull()
            if (code == null || code !in 200..299) {
                throw IllegalStateException("Health check failed: ${statusLine.trim()}")
            }
        }
        logDebug("routed health check passed via $host:$port")
    }

    // ---- reconnecting ---------------------------------------------------------------------------

    /**
     * Schedules the next connect attempt after [reconnectDelayMs]; [backOffInSilentStreak] raises the delay to the
     * back-off of this attempt. [unstableSignal] drops the current transport at once and shows [transportAlert]
     * instead of [nextRecoveryAction]. After [MAX_RECONNECT_ATTEMPTS] attempts in a row the service gives up
     * with an error.
     */
    fun scheduleReconnect(
        detail: String,
        reconnectDelayMs: Long,
        transportAlert: String,
        nextRecoveryAction: String,
        unstableSignal: Boolean,
        backOffInSilentStreak: Boolean,
    ) {
        if (manualStop) return
        val attempt = reconnectAttempt
        if (attempt >= MAX_RECONNECT_ATTEMPTS) {
            logWarn("giving up after $attempt reconnect attempts: ${safeReason(detail)}")
            stopVpn(normalizeUserVisibleError(detail), detail)
            return
        }
        val delay = if (backOffInSilentStreak) maxOf(reconnectDelayMs, reconnectDelayMs(attempt)) else reconnectDelayMs
        reconnectAttempt = attempt + 1
        val ticket = ++reconnectTicket
        connectWatchdogJob?.cancel()
        healthCheckJob?.cancel()
        reconnectJob?.cancel()
        if (unstableSignal) transportClient.close(transportAlert)
        val text = if (unstableSignal) transportAlert else nextRecoveryAction
        publishStatus("reconnecting", false, true, if (delay >= 1000L) "$text in ${delay / 1000} s" else text, detail)
        val endpoint = startConfig?.serverUrl.orEmpty()
        reconnectJob = scope.launch { reconnectDelayJob(delay, ticket, endpoint) }
    }

    /** The transport dropped: reconnect with back-off, unless the gateway refused the session for good. */
    fun scheduleReconnectIfNeeded(reason: String) {
        if (manualStop) return
        when {
            ProxyConfigParser.isInvalidSession(reason) -> {
                logWarn("gateway rejected the session")
                stopVpn(normalizeUserVisibleError(reason), "INVALID_SESSION")
            }
            ProxyConfigParser.isEntitlementRequired(reason) -> {
                logWarn("gateway requires an active plan")
                stopVpn(normalizeUserVisibleError(reason), "ENTITLEMENT_REQUIRED")
            }
            else -> scheduleReconnect(normalizeUserVisibleError(reason), 0L, "Connection lost", "Reconnecting", false, true)
        }
    }

    /** The underlying network changed: reconnect soon, counting attempts afresh. */
    fun requestReconnect(reason: String, delayMs: Long) {
        if (manualStop || startConfig == null) return
        reconnectAttempt = 0
        scheduleReconnect(reason, delayMs, reason, "Reconnecting", false, false)
    }

    // ---- stopping ---------------------------------------------------------------------------

    /** Stops everything; a non-null [error] leaves the status at "error" (with [message]) instead of "stopped". */
    fun stopVpn(message: String, error: String?) {
        manualStop = true
        reconnectTicket++
        cancelJobs()
        unregisterNetworkCallback()
        transportClient.close(error ?: "stopped")
        val reason = error ?: "manual stop"
        scope.launch {
            when (error) {
                "INVALID_SESSION" -> InvalidSessionStopJob(this@ProxyVpnService).run()
                "ENTITLEMENT_REQUIRED" -> EntitlementStopJob(this@ProxyVpnService).run()
                else -> ReasonStopJob(this@ProxyVpnService, reason).run()
            }
        }
        if (error == null) {
            publishStatus("stopped", false, false, message, null)
        } else {
            publishStatus("error", false, false, message, error)
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun cancelJobs() {
        connectWatchdogJob?.cancel()
        connectWatchdogJob = null
        healthCheckJob?.cancel()
        healthCheckJob = null
        reconnectJob?.cancel()
        reconnectJob = null
    }

    // ---- status ---------------------------------------------------------------------------

    fun publishStatus(state: String, running: Boolean, loading: Boolean, message: String, error: String?) {
        val quota = currentQuota
        statusMutableFlow.value = ProxyServiceStatus(
            state,
            running && state == "connected",
            transportClient.isReady(),
            reconnectAttempt,
            message,
            error,
            currentSessionId,
            currentUserPlan,
            currentMode,
            quota,
            quota != null && quota.stage >= 1,
            currentMode.equals("DATA_SAVER", ignoreCase = true),
            activeNetworkLabel,
            isVpnPermissionGranted(),
            isIgnoringBatteryOptimizations(),
            buildWarnings(loading),
            ProxyServiceCapabilities(isVpnPermissionGranted(), isIgnoringBatteryOptimizations(), true, true, true, null, 1024),
            System.currentTimeMillis(),
        )
    }

    /** Publishes the current state again (mode, quota or network changed). */
    fun refreshCurrentStatus() {
        val status = statusFlow.value
        val detail = if (status.state == "connected") buildConnectedDetail() else status.detail.orEmpty()
        publishStatus(status.state, status.connected, false, detail, status.lastError)
    }

    fun buildConnectedDetail(): String {
        val transport = transportClient.probe().transportMode ?: "tunnel"
        val network = activeNetworkLabel?.let { " over $it" }.orEmpty()
        return "Connected via $transport$network ($currentMode)"
    }

    private fun buildWarnings(loading: Boolean): List<String> {
        val warnings = ArrayList<String>()
        if (!isIgnoringBatteryOptimizations()) warnings += "battery_optimization"
        if (currentQuota?.exhausted == true) warnings += "quota_exhausted"
        if (loading) warnings += "connecting"
        return warnings
    }

    // ---- networks ---------------------------------------------------------------------------

    private val connectivityManager: ConnectivityManager?
        get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun updateActiveNetwork(network: Network?) {
        activeNetwork = network
        activeNetworkLabel = network?.let { networkLabel(it) }
    }

    private fun networkLabel(network: Network): String {
        val capabilities = runCatching { connectivityManager?.getNetworkCapabilities(network) }.getOrNull() ?: return "unknown"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            else -> "other"
        }
    }

    fun isVpnNetwork(network: Network): Boolean =
        runCatching { connectivityManager?.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) }
            .getOrNull() == true

    /** The network the tunnel itself runs over: the active one unless that is a VPN, else any non-VPN network. */
    fun resolvePreferredUnderlyingNetwork(): Network? {
        val manager = connectivityManager ?: return null
        val active = runCatching { manager.activeNetwork }.getOrNull()
        if (active != null && !isVpnNetwork(active)) return active
        return runCatching { manager.allNetworks.firstOrNull { !isVpnNetwork(it) } }.getOrNull()
    }

    private fun registerNetworkCallback() {
        if (networkCallback != null) return
        val callback = NetworkChangeCallback(this)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        if (runCatching { connectivityManager?.registerNetworkCallback(request, callback) }.isSuccess) {
            networkCallback = callback
        }
    }

    private fun unregisterNetworkCallback() {
        val callback = networkCallback ?: return
        networkCallback = null
        runCatching { connectivityManager?.unregisterNetworkCallback(callback) }
    }

    /** Resolves [host] on the underlying network (not through the VPN); empty when it does not resolve. */
    fun resolveHostOnUnderlyingNetwork(host: String, reason: String, network: Network? = activeNetwork): List<InetAddress> {
        val addresses = runCatching { network?.getAllByName(host)?.toList() }.getOrNull()
            ?: runCatching { InetAddress.getAllByName(host).toList() }.getOrNull()
            ?: emptyList()
        logDebug("resolve host=$host reason=$reason addresses=${addresses.size}")
        return addresses
    }

    /** Hosts the access policy never blocks: the gateway's own. */
    fun resolveTunnelAllowedHosts(): Set<String> {
        val config = currentConfig ?: startConfig ?: return emptySet()
        return listOfNotNull(config.serverUrl, config.apiBaseUrl, config.secondaryServerUrl)
            .mapNotNull { runCatching { Uri.parse(it).host }.getOrNull() }
            .filter { it.isNotBlank() }
            .toSet()
    }

    internal fun resolveVpnDnsServers(): List<String> = DnsDefaults.localDnsServers.map { it.toString() }

    fun isVpnPermissionGranted(): Boolean = runCatching { prepare(this) == null }.getOrDefault(false)

    fun isIgnoringBatteryOptimizations(): Boolean =
        runCatching { (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName) }
            .getOrDefault(false)

    // ---- logging ---------------------------------------------------------------------------

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logWarn(message: String) {
        Log.w(TAG, message)
    }

    fun logDebug(message: String, error: Throwable? = null) {
        if (!FeatureGate.isEnabled()) return
        if (error == null) Log.d(TAG, message) else Log.d(TAG, message, error)
    }

    /** One line of at most 160 characters, for logs. */
    fun safeReason(reason: String): String = reason.replace('\n', ' ').replace('\r', ' ').trim().take(160)

    /** The text the user sees for a transport error. */
    fun normalizeUserVisibleError(message: String): String {
        val text = message.trim()
        val lower = text.lowercase(Locale.ROOT)
        return when {
            ProxyConfigParser.isInvalidSession(text) -> "Your session has expired. Sign in again."
            ProxyConfigParser.isEntitlementRequired(text) -> "An active plan is required to connect."
            "timed out" in lower || "timeout" in lower -> "Connection timed out"
            "failed to connect" in lower || "connection refused" in lower || "unreachable" in lower ->
                "Gateway is unreachable"
            text.isEmpty() -> "Connection failed"
            else -> text.take(200)
        }
    }

    private fun startInForeground() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Smart Internet Proxy")
            .setOngoing(true)
            .build()
        runCatching { startForeground(NOTIFICATION_ID, notification) }
    }

    /** The tun device a run reads IP packets from and writes them to. */
    class TunDevice(
        @JvmField val descriptor: ParcelFileDescriptor,
        @JvmField val input: FileInputStream,
        @JvmField val output: FileOutputStream,
    )

    /** Establishes the VPN interface from a configured builder; null when the system refuses. */
    fun interface TunFactory {
        fun establish(builder: Builder): TunDevice?
    }

    companion object {
        const val ACTION_STOP = "com.evvirel.mvp.android.proxy.STOP"
        const val ACTION_START = "com.evvirel.mvp.android.proxy.START"
        const val EXTRA_SERVER_URL = "serverUrl"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_ALLOW_SELF_SIGNED = "allowSelfSigned"
        const val MAX_RECONNECT_ATTEMPTS = 7
        private const val HEALTH_TIMEOUT_MS = 15_000
        private const val TAG = "SmartInternetVpn"
        private const val CHANNEL_ID = "proxy_vpn"
        private const val NOTIFICATION_ID = 4201

        @JvmField
        val statusMutableFlow: MutableStateFlow<ProxyServiceStatus> = MutableStateFlow(
            ProxyServiceStatus(
                "stopped", false, false, 0, "Stopped", null, null, null, "FULL", null, false, false, null, false,
                false, emptyList<String>(), ProxyServiceCapabilities(false, false, true, true, true, null, 1024), 0L,
            ),
        )

        @JvmField
        val statusFlow: StateFlow<ProxyServiceStatus> = statusMutableFlow.asStateFlow()

        /** The device's tun: the real VPN interface. Tests put a packet pipe in its place. */
        @JvmField
        @Volatile
        var tunFactory: TunFactory = TunFactory { builder ->
            builder.establish()?.let { TunDevice(it, FileInputStream(it.fileDescriptor), FileOutputStream(it.fileDescriptor)) }
        }

        @JvmStatic
        fun buildStartIntent(context: Context, serverUrl: String, userId: String, token: String, allowSelfSigned: Boolean): Intent =
            Intent(context, ProxyVpnService::class.java)
                .setAction(ACTION_START)
                .putExtra(EXTRA_SERVER_URL, serverUrl)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_ALLOW_SELF_SIGNED, allowSelfSigned)

        /**
         * A numeric IPv4 or IPv6 address (no lookup). The VPN builder takes these rather than strings, which it
         * would parse with a libcore call only the device has.
         */
        @JvmStatic
        fun numericAddress(address: String): InetAddress = InetAddress.getByName(address)

        @JvmStatic
        fun createStopIntent(context: Context): Intent = ProxyUrlUtils.createStopIntent(context)

        @JvmStatic
        fun normalizeServerUrl(rawValue: String): String = ProxyUrlUtils.normalizeServerUrl(rawValue)

        /** Back-off before reconnect attempt [attempt] (0-based): 2, 4, 8, 15, then 30 s. */
        @JvmStatic
        fun reconnectDelayMs(attempt: Int): Long {
            val delays = DnsDefaults.retryDelaysMillis
            return (delays[attempt.coerceIn(0, delays.size - 1)] as Number).toLong()
        }
    }
}

/** [ProxyVpnService.scheduleReconnect] under the argument names the transport opener (OpenTransportJob) uses. */
fun ProxyVpnService.scheduleReconnect(
    reason: String,
    delayMs: Long,
    connectingText: String,
    nextAttemptText: String,
    preserveConnectingText: Boolean,
    resetAttempts: Boolean,
) = scheduleReconnect(reason, delayMs, connectingText, nextAttemptText, preserveConnectingText, resetAttempts)
