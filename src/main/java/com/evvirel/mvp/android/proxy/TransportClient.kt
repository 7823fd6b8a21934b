package com.evvirel.mvp.android.proxy

import android.content.Context
import callbacks.ThreeArgBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import shared.OneArgBlock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Builds the transport that runs [mode] ("websocket" or "https-tunnel") for [listener]; null when not available. */
fun interface RuntimeTransportResolver {
    fun create(mode: String, listener: ProxyContext): HealthProbeFactory?
}

typealias TransportManager = TransportClient
typealias TunnelTransportClient = TransportClient
typealias TransportManagerListener = ProxyContext
typealias ProxyTransportManager = ReconnectManager
typealias TransportSettings = TransportConfig
typealias TunnelTuning = DialOptions

/**
 * The service's tunnel transport: connects to the gateway with fallback from the WebSocket transport to the
 * HTTPS tunnel (ReconnectManager), and carries the packet router's TCP streams over whichever is active.
 * [listener] hears the session (onSnapshot), mode and quota changes, and the loss of an established transport
 * (onError: failure, onDisconnect: closed).
 */
class TransportClient(
    @JvmField val context: Context,
    @JvmField val runtimeResolver: RuntimeTransportResolver,
    @JvmField val listener: ProxyContext,
) : HealthProbeFactory {
    /** The route whose session events reach [listener]. */
    @JvmField @Volatile var activeKey: String = ""
    @JvmField @Volatile var currentMode: String = "FULL"
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val manager = ReconnectManager(context, runtimeResolver, this)
    @Volatile var connectJob: Job? = null

    /** Starts connecting for [config]; the outcome arrives at [listener]. */
    fun configure(config: TransportConfig, options: DialOptions) {
        connectJob?.cancel()
        activeKey = ROUTE_KEY
        connectJob = scope.launch {
            connectWithFallback(config.serverUrl, config, options, publishFailure = true)
        }
    }

    /**
     * Connects [request] to [serverUrl] through the first candidate transport that authenticates. A failure
     * is published to [listener] (when [publishFailure]) unless the session already reported it
     * (INVALID_SESSION, ENTITLEMENT_REQUIRED).
     */
    suspend fun connectWithFallback(serverUrl: String, request: TransportConfig, options: DialOptions, publishFailure: Boolean) {
        val generation = manager.generation.incrementAndGet()
        val route = if (serverUrl.isBlank() || serverUrl == request.serverUrl) request else request.withServerUrl(serverUrl)
        try {
            manager.runConnectLoop(generation, route, options, null, null)
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            val reason = error.message ?: "No transport candidates are available"
            if (publishFailure && manager.generation.get() == generation && !isTerminal(reason)) {
                listener.onError(reason)
            }
        }
    }

    override fun isReady(): Boolean = manager.activeTransport?.isReady() == true

    override fun openStream(host: String, port: Int, sni: String?, connection: TunnelConnection): Int =
        manager.activeTransport?.openStream(host, port, sni, connection)
            ?: throw IllegalStateException("Proxy transport is not authenticated")

    override fun writeStream(streamId: Int, data: ByteArray): Boolean = manager.activeTransport?.writeStream(streamId, data) == true

    override fun endStream(streamId: Int): Boolean = manager.activeTransport?.endStream(streamId) == true

    override fun closeStream(reason: String, streamId: Int): Boolean = manager.activeTransport?.closeStream(reason, streamId) == true

    // The packet router's names for the stream calls.
    fun sendData(streamId: Int, data: ByteArray): Boolean = writeStream(streamId, data)

    fun finishStream(streamId: Int): Boolean = endStream(streamId)

    fun cancelStream(reason: String, streamId: Int): Boolean = closeStream(reason, streamId)

    override fun probe(): ProbeResult = manager.activeTransport?.probe() ?: ProbeResult()

    override fun connect(config: TransportConfig, options: DialOptions) = configure(config, options)

    override fun currentMode(): String = currentMode

    /** Drops the active transport; [notify] passes the close on to [listener]. */
    override fun disconnect(reason: String, notify: Boolean) {
        connectJob?.cancel()
        connectJob = null
        manager.generation.incrementAndGet()
        manager.drop(reason)
        if (notify) listener.onDisconnect(reason)
    }

    override fun close(reason: String) = disconnect(reason, false)

    /** Closes for good (the service is going away). */
    fun shutdown(reason: String) {
        manager.closed = true
        disconnect(reason, false)
        scope.cancel()
    }

    internal fun isTerminal(reason: String): Boolean =
        ProxyConfigParser.isInvalidSession(reason) || ProxyConfigParser.isEntitlementRequired(reason)

    companion object {
        const val ROUTE_KEY = "default"
    }
}

/**
 * One route's transports: tries the candidates (WebSocket, then the HTTPS tunnel) in turn until one
 * authenticates, and holds the active one. Candidates whose failure is an auth outcome (INVALID_SESSION,
 * ENTITLEMENT_REQUIRED) end the loop at once: another transport would get the same answer.
 */
class ReconnectManager(
    @JvmField val appContext: Context,
    private val resolver: RuntimeTransportResolver,
    private val owner: TransportClient,
) {
    @JvmField val generation = AtomicInteger(0)
    @JvmField @Volatile var closed = false
    @JvmField @Volatile var stopping = false
    @JvmField @Volatile var activeTransport: HealthProbeFactory? = null
    @JvmField @Volatile var activeCandidateInfo: TransportCandidate? = null
    @JvmField @Volatile var activeSessionHolder: ProxyManagerSession? = null
    @JvmField @Volatile var sessionKey: String = ""
    @JvmField @Volatile var established = false
    @JvmField @Volatile var connectJob: Job? = null
    @JvmField @Volatile var fallbackJob: Job? = null
    @JvmField @Volatile var rotationJob: Job? = null
    @JvmField @Volatile var recoveryJob: Job? = null
    @JvmField @Volatile var activationJob: Job? = null
    @JvmField @Volatile var healthMonitorJob: Job? = null
    @JvmField val metrics = TransportHealthMonitor("android:transport")
    @JvmField val candidateStates = ConcurrentHashMap<String, String>()
    @JvmField val openStreams = ConcurrentHashMap<Int, TransportCandidate>()

    fun isClosed(): Boolean = closed

    /**
     * Connects [route] through its candidates, [preferredEndpoint] first; returns the session of the
     * transport that authenticated, or null when a newer [generation] took over. Throws with the last
     * failure when every candidate failed.
     */
    suspend fun runConnectLoop(
        generation: Int,
        route: TransportConfig,
        options: DialOptions,
        lastError: Throwable?,
        preferredEndpoint: TransportCandidate?,
    ): ProxyAuthSnapshot? {
        var failure: String? = lastError?.message
        val candidates = buildCandidates(route).sortedBy { if (it == preferredEndpoint) 0 else 1 }
        for (candidate in candidates) {
            if (closed || this.generation.get() != generation) return null
            val key = ProxyConfigParser.candidateId(candidate.mode, candidate.gatewayUrl)
            val session = ProxyManagerSession(
                TransportClient.ROUTE_KEY,
                OneArgBlock { routeKey -> established && routeKey == owner.activeKey },
                ProxyEventListener(owner, 0),
                ThreeArgBlock { routeKey, mode, quota ->
                    owner.currentMode = mode as String
                    if (routeKey == owner.activeKey) owner.listener.onModeChange(mode, quota as ProxyQuotaSnapshot?)
                },
                ProxyEventListener(owner, 2),
                ProxyEventListener(owner, 1),
            )
            val transport = resolver.create(candidate.mode, session) ?: continue
            drop("replaced by ${candidate.mode}")
            established = false
            // Held before it authenticates, so the auth snapshot's listeners find the transport in place.
            activeTransport = transport
            activeCandidateInfo = candidate
            activeSessionHolder = session
            sessionKey = key
            candidateStates[key] = "connecting"
            val outcome = runCatching {
                transport.connect(route.withServerUrl(candidate.gatewayUrl), options)
                withTimeoutOrNull(AUTH_TIMEOUT_MS) { session.readyFuture.await() as ProxyAuthSnapshot }
                    ?: throw IllegalStateException("Timed out waiting for proxy.auth.ok")
            }
            if (closed || this.generation.get() != generation) {
                transport.close("superseded")
                return null
            }
            val snapshot = outcome.getOrNull()
            if (snapshot != null) {
                established = true
                candidateStates[key] = "active"
                metrics.recordSelection(candidate.mode, candidate.gatewayUrl, "authenticated", null, appContext)
                return snapshot
            }
            failure = outcome.exceptionOrNull()?.message ?: "proxy transport failure"
            candidateStates[key] = "failed"
            metrics.recordFailover(appContext, key, failure)
            drop("fallback: $failure")
            if (owner.isTerminal(failure)) throw IllegalStateException(failure)
        }
        throw IllegalStateException(failure ?: "No transport candidates are available")
    }

    /** Closes the active transport without telling the listener. */
    fun drop(reason: String) {
        val transport = activeTransport ?: return
        activeTransport = null
        activeCandidateInfo = null
        activeSessionHolder = null
        established = false
        runCatching { transport.close(reason) }
    }

    companion object {
        const val AUTH_TIMEOUT_MS = 15_000L

        /** WebSocket at the server's /v2/proxy, then (with fallback enabled) the HTTPS tunnel at the same place. */
        @JvmStatic
        fun buildCandidates(config: TransportConfig): List<TransportCandidate> {
            val urls = LinkedHashSet<String>()
            config.serverUrl.trim().takeIf { it.isNotEmpty() }?.let(urls::add)
            config.secondaryServerUrl?.trim()?.takeIf { it.isNotEmpty() }?.let(urls::add)
            val candidates = ArrayList<TransportCandidate>()
            urls.forEach { candidates += TransportCandidate("websocket", it) }
            if (config.transportFallbackEnabled) {
                urls.forEach { candidates += TransportCandidate("https-tunnel", it) }
            }
            return candidates
        }
    }
}

/** The same settings aimed at another gateway URL. */
internal fun TransportConfig.withServerUrl(url: String): TransportConfig = TransportConfig(
    url, secondaryServerUrl, gatewayUrls, gatewayWeights, preferredTransportMode, gatewayRouting, userId, deviceId, token,
    allowSelfSigned, runtimeTransportCamouflage, transportFallbackEnabled, transportModeCacheTtlMs,
    lastSuccessfulTransportMode, lastSuccessfulGatewayUrl, lastSuccessfulTransportAt, vpnPermissionGranted,
    batteryOptimizationIgnored,
)

/**
 * The transport settings by the names the service's transport opener (OpenTransportJob) gives them: the gateway
 * list and weights, the preferred mode and the cached last success.
 */
fun TransportConfig(
    serverUrl: String,
    secondaryServerUrl: String?,
    transportMode: List<*>,
    routingMode: Map<*, *>,
    proxyUrl: String,
    gatewayRouting: RoutingConfig?,
    userId: String,
    deviceId: String?,
    authToken: String,
    allowSelfSigned: Boolean,
    transportFallbackEnabled: Boolean,
    transportModeCacheTtlMs: Long,
    cachedTransportMode: String,
    cachedGatewayUrl: String,
    cachedLastSuccessfulTransportAt: Long,
    vpnPermissionGranted: Boolean,
    batteryOptimizationIgnored: Boolean,
    camouflage: RuntimeTransportCamouflage? = null,
): TransportConfig = TransportConfig(
    serverUrl, secondaryServerUrl, transportMode, routingMode, proxyUrl, gatewayRouting, userId, deviceId, authToken,
    allowSelfSigned, camouflage, transportFallbackEnabled, transportModeCacheTtlMs, cachedTransportMode,
    cachedGatewayUrl, cachedLastSuccessfulTransportAt, vpnPermissionGranted, batteryOptimizationIgnored,
)

/** The same settings with the runtime config's camouflage block. */
fun TransportConfig.copy(camouflage: RuntimeTransportCamouflage?): TransportConfig = TransportConfig(
    serverUrl, secondaryServerUrl, gatewayUrls, gatewayWeights, preferredTransportMode, gatewayRouting, userId, deviceId, token,
    allowSelfSigned, camouflage, transportFallbackEnabled, transportModeCacheTtlMs, lastSuccessfulTransportMode,
    lastSuccessfulGatewayUrl, lastSuccessfulTransportAt, vpnPermissionGranted, batteryOptimizationIgnored,
)


/** The dial options by the names the transport opener (OpenTransportJob) gives them. */
fun DialOptions(network: android.net.Network?, protectSocket: javax.net.SocketFactory?, resolver: okhttp3.Dns?, unit: Unit = Unit): DialOptions =
    DialOptions(network, protectSocket, resolver)
