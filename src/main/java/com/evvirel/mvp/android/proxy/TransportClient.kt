package com.evvirel.mvp.android.proxy

import android.content.Context
import callbacks.ThreeArgBlock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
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
    /**
     * SupervisorJob keeps one failing child, such as a connect or a health loop, from cancelling
     * the others in this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val manager = ReconnectManager(context, runtimeResolver, this)
    @Volatile var connectJob: Job? = null

    /** The gateway routing of the configured server (runtime config); null routes everything to the server. */
    @JvmField @Volatile var routingPolicy: RoutingConfig? = null

    /** The failure of the last connect, until the bridge reports it; a cancelled connect leaves none. */
    @Volatile private var unreportedFailure: String? = null

    /**
     * Where a connect that no caller waits for (ConnectTransportsCoroutine) reports its failure: to [listener],
     * unless the session already reported it (INVALID_SESSION, ENTITLEMENT_REQUIRED) or the connect was
     * cancelled or superseded.
     */
    @JvmField val bridge = TransportErrorBridge { reason ->
        if (reason == unreportedFailure) {
            unreportedFailure = null
            if (!isTerminal(reason)) listener.onError(reason)
        }
    }

    /** The route of the last connect, with its manager and session (tryConnect). */
    @JvmField @Volatile var routeState: RoutedManagerState? = null

    /** Starts connecting for [config] (ConnectTransportsCoroutine); the outcome arrives at [listener]. */
    fun configure(config: TransportConfig, options: DialOptions) {
        // The previous connect is cancelled first, so two ConnectTransportsCoroutine runs never
        // race for the manager.
        connectJob?.cancel()
        routingPolicy = config.gatewayRouting
        connectJob = scope.launch { ConnectTransportsCoroutine(this@TransportClient, config, options).run() }
    }

    /**
     * Connects [request] on [route] through the first candidate transport that authenticates: to [serverUrl], or
     * when blank to the route's gateway group (the server itself when the routing names none). A failure is
     * published to [listener] (when [publishFailure]) unless the session already reported it (INVALID_SESSION,
     * ENTITLEMENT_REQUIRED); otherwise it is thrown.
     */
    suspend fun connectWithFallback(route: ConnectionRequest, serverUrl: String, request: TransportConfig, options: DialOptions, publishFailure: Boolean) {
        // The order is the explicit URL, then the routing's gateway for the route, then the
        // configured server.
        val target = serverUrl.ifBlank { ProxyConfigParser.routeGatewayUrl(routingPolicy, route) ?: request.serverUrl }
        val config = if (target == request.serverUrl) request else request.withServerUrl(target)
        activeKey = route.gatewayGroupId
        // This is cleared before the attempt, so a reason left over from an earlier connect can't
        // match what the bridge receives next.
        unreportedFailure = null
        // This is read before tryConnect, which increments the generation once. A later value of
        // exactly generation + 1 means no newer connect or disconnect bumped it meanwhile.
        val generation = manager.generation.get()
        try {
            tryConnect(route, config, options)
        } catch (error: Throwable) {
            // Cancellation is rethrown and never recorded, so a cancelled connect leaves no
            // failure for the bridge.
            if (error is kotlinx.coroutines.CancellationException) throw error
            val reason = error.message ?: "No transport candidates are available"
            // A failure of a connect that a newer one replaced is not reported.
            if (manager.generation.get() == generation + 1) unreportedFailure = reason
            if (!publishFailure) throw error
            bridge.reportError(reason)
        }
    }

    /**
     * Binds [route] to the manager (its RoutedManagerState) and waits until the manager's connect for [config]
     * settles: the session snapshot, or null when a newer connect took over.
     */
    suspend fun tryConnect(route: ConnectionRequest, config: TransportConfig, options: DialOptions): ProxyAuthSnapshot? {
        // The gateway list and weights are copied, so later changes to the config's collections
        // don't reach this route's state.
        val state = RoutedManagerState(
            route.gatewayGroupId, route.gatewayGroupId, route.transportPreference ?: config.preferredTransportMode,
            ArrayList(config.gatewayUrls), LinkedHashMap(config.gatewayWeights), manager, manager.sessionFor(route.gatewayGroupId),
        )
        // The deferred exists before connectLoop runs. Because a handle is passed, connectLoop
        // settles it with the snapshot, null or the failure instead of throwing.
        state.connectDeferred = CompletableDeferred<ProxyAuthSnapshot?>()
        state.lastUsedAt = System.currentTimeMillis()
        routeState = state
        manager.connectLoop(manager.generation.incrementAndGet(), config, options, RetryPolicy.SINGLE, state.connectDeferred)
        return state.awaitConnectionState()
    }

    /**
     * Opens [request] on the active transport and hands it what the local side queued meanwhile (its chunks and
     * its end). Throws when no transport is authenticated.
     */
    suspend fun forwardStream(request: StreamRequest) {
        val transport = manager.activeTransport ?: throw IllegalStateException("Proxy transport is not authenticated")
        // The route state is attached before openStream, so it is already set when the stream's
        // callbacks first run.
        request.managerState = routeState
        val streamId = transport.openStream(request.host, request.port, request.routingHost, request.callbacks)
        request.managerStreamId = streamId
        // The stream is recorded against the candidate that carries it. drop clears this map, so
        // entries never outlive their transport.
        manager.activeCandidateInfo?.let { manager.openStreams[streamId] = it }
        // Queued chunks go out in arrival order. pendingBytes drops by each chunk's size, so it
        // always equals what is still queued.
        while (request.pendingChunks.isNotEmpty()) {
            val chunk = request.pendingChunks.removeFirst() as ByteArray
            request.pendingBytes -= chunk.size
            transport.writeStream(streamId, chunk)
        }
        // The end is sent only after every queued chunk has been written.
        if (request.pendingEnd) endStream(streamId)
    }

    override fun isReady(): Boolean = manager.activeTransport?.isReady() == true

    override fun openStream(host: String, port: Int, sni: String?, connection: TunnelConnection): Int {
        // Opening a stream without a transport throws, while the write, end and close calls below
        // just return false.
        val transport = manager.activeTransport ?: throw IllegalStateException("Proxy transport is not authenticated")
        val streamId = transport.openStream(host, port, sni, connection)
        manager.activeCandidateInfo?.let { manager.openStreams[streamId] = it }
        return streamId
    }

    override fun writeStream(streamId: Int, data: ByteArray): Boolean = manager.activeTransport?.writeStream(streamId, data) == true

    override fun endStream(streamId: Int): Boolean = manager.activeTransport?.endStream(streamId) == true

    override fun closeStream(reason: String, streamId: Int): Boolean {
        // The stream's record is removed even when no transport is active.
        manager.openStreams.remove(streamId)
        return manager.activeTransport?.closeStream(reason, streamId) == true
    }

    // The packet router's names for the stream calls.
    fun sendData(streamId: Int, data: ByteArray): Boolean = writeStream(streamId, data)

    fun finishStream(streamId: Int): Boolean = endStream(streamId)

    fun cancelStream(reason: String, streamId: Int): Boolean = closeStream(reason, streamId)

    override fun probe(): ProbeResult = manager.activeTransport?.probe() ?: ProbeResult()

    override fun connect(config: TransportConfig, options: DialOptions) = configure(config, options)

    override fun currentMode(): String = currentMode

    /** Drops the active transport; [notify] passes the close on to [listener]. */
    override fun disconnect(reason: String, notify: Boolean) {
        // The generation is bumped before drop, so a connect loop still waiting on auth sees the
        // mismatch, closes its transport and returns null.
        connectJob?.cancel()
        connectJob = null
        manager.generation.incrementAndGet()
        manager.drop(reason)
        // The listener hears of the close only when notify is set; close(reason) never notifies.
        if (notify) listener.onDisconnect(reason)
    }

    override fun close(reason: String) = disconnect(reason, false)

    /** Closes for good (the service is going away). */
    fun shutdown(reason: String) {
        // closed is set first, so connect loops and rotations check it and stop; cancelling the
        // scope last ends every coroutine launched on it.
        manager.closed = true
        disconnect(reason, false)
        scope.cancel()
    }

    internal fun isTerminal(reason: String): Boolean =
        ProxyConfigParser.isInvalidSession(reason) || ProxyConfigParser.isEntitlementRequired(reason)

    companion object {
        /** forwardStream in R8's static form (ProxyCallContinuation). */
        @JvmStatic
        suspend fun forwardStream(client: TransportClient, request: StreamRequest) = client.forwardStream(request)
    }
}

/** Reports a failure of a connect nobody waits for (TransportClient.bridge). */
fun interface TransportErrorBridge {
    fun reportError(reason: String)
}

/** The route a connect serves: the routing's decision for the default route (ProxyConfigParser.resolveRoute). */
typealias ConnectionRequest = RouteDecision

/**
 * How a connect is retried (ReconnectManager.connectLoop): up to [attempts] rounds over the candidates, the
 * n-th retry after [baseDelayMs] * 2^(n-1).
 */
class RetryPolicy(@JvmField val attempts: Int, @JvmField val baseDelayMs: Long) {
    companion object {
        /** One round: the service schedules its own reconnects (ConnectWatchdog, ReconnectDelayJob). */
        @JvmField val SINGLE = RetryPolicy(1, 0L)
    }
}

/**
 * One route's transports: tries the candidates (WebSocket, then the HTTPS tunnel) in turn until one
 * authenticates, and holds the active one. Candidates whose failure is an auth outcome (INVALID_SESSION,
 * ENTITLEMENT_REQUIRED) end the loop at once: another transport would get the same answer. While a transport
 * is up, HealthMonitorLoop samples it and rotates to a faster candidate (TransportRotationCoroutine).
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
    @JvmField val candidateStates = ConcurrentHashMap<String, CandidateScore>()
    @JvmField val openStreams = ConcurrentHashMap<Int, TransportCandidate>()

    /** The dial options of the last connect (TransportConfig.fetchSession connects again with them). */
    @JvmField @Volatile var lastDialOptions: DialOptions? = null

    fun isClosed(): Boolean = closed

    /** The outcome record of [candidate], made on first use. */
    fun stateFor(candidate: TransportCandidate): CandidateScore {
        val key = TransportHealthMonitor.candidateKey(candidate.mode, candidate.gatewayUrl)
        // Kotlin's getOrPut on a ConcurrentMap goes through putIfAbsent, so concurrent callers end
        // up with the same record.
        return candidateStates.getOrPut(key) { CandidateScore(key, candidate.mode, candidate.gatewayUrl) }
    }

    /**
     * The candidate [config] prefers: the last successful mode and gateway while the cached choice is fresh,
     * else the first candidate of the preferred mode; null when neither is among [candidates].
     */
    fun preferredCandidateKey(config: TransportConfig, candidates: List<TransportCandidate>): String? {
        // The cache counts only with a positive timestamp inside the TTL. For example, a success
        // 10 minutes ago with a 15-minute TTL is fresh.
        val fresh = config.lastSuccessfulTransportAt > 0 &&
            System.currentTimeMillis() - config.lastSuccessfulTransportAt <= config.transportModeCacheTtlMs
        val cached = candidates.firstOrNull {
            fresh && it.mode == config.lastSuccessfulTransportMode && it.gatewayUrl == config.lastSuccessfulGatewayUrl.trim()
        }
        val preferred = cached ?: candidates.firstOrNull { it.mode == config.preferredTransportMode }
        return preferred?.let { TransportHealthMonitor.candidateKey(it.mode, it.gatewayUrl) }
    }

    /** Folds a health sample of the active [candidate] into its record: latency (EWMA) and the outcome. */
    fun applySessionHints(candidate: TransportCandidate, health: ProbeResult) {
        val state = stateFor(candidate)
        val now = System.currentTimeMillis()
        health.latencyMs?.let { latency ->
            state.lastLatencyMs = latency
            // The update weights the old value 70% and the new sample 30%, with integer division:
            // old 100 ms and new 200 ms give (700 + 600) / 10 = 130 ms. The first sample is taken
            // as is.
            state.latencyEwmaMs = state.latencyEwmaMs?.let { (it * 7 + latency * 3) / 10 } ?: latency
        }
        if (health.healthy) {
            state.stableConnectCount++
            state.consecutiveFailures = 0
            state.lastSuccessAt = now
        } else {
            state.failureCount++
            state.consecutiveFailures++
            state.lastFailureAt = now
        }
    }

    /** Moves to [candidate] unless a rotation already runs or no transport is up. */
    fun maybeRotate(candidate: TransportCandidate, config: TransportConfig, options: DialOptions, reason: String) {
        // The transport active now is the one handed to the rotation.
        val transport = activeTransport ?: return
        // While rotationJob is set, further calls do nothing, so at most one rotation runs at a
        // time.
        if (closed || rotationJob != null) return
        metrics.recordSelection(candidate.mode, candidate.gatewayUrl, reason, stateFor(candidate).score, appContext)
        val job = owner.scope.launch { TransportRotationCoroutine(this@ReconnectManager, transport, reason, config, options, candidate) }
        rotationJob = job
        @Suppress("UNCHECKED_CAST")
        job.invokeOnCompletion(ConnectionSlotReleaser(this, job, 2) as (Throwable?) -> Unit)
    }

    /** The session that reports [routeKey]'s transport events to the client's listener while it is established. */
    fun sessionFor(routeKey: String): ProxyManagerSession = ProxyManagerSession(
        routeKey,
        OneArgBlock { key -> established && !stopping && key == owner.activeKey },
        ProxyEventListener(owner, 0),
        ThreeArgBlock { key, mode, quota ->
            owner.currentMode = mode as String
            if (key == owner.activeKey) owner.listener.onModeChange(mode, quota as ProxyQuotaSnapshot?)
        },
        ProxyEventListener(owner, 2),
        ProxyEventListener(owner, 1),
    )

    /**
     * Runs [config]'s connect under [requestedGeneration] as [retryPolicy] allows, and settles [handle] with the
     * session (null when superseded) or the last failure.
     */
    suspend fun connectLoop(
        requestedGeneration: Int,
        config: TransportConfig,
        dialOptions: DialOptions,
        retryPolicy: RetryPolicy,
        handle: kotlinx.coroutines.CompletableDeferred<*>?,
    ) {
        @Suppress("UNCHECKED_CAST")
        val result = handle as kotlinx.coroutines.CompletableDeferred<ProxyAuthSnapshot?>?
        lastDialOptions = dialOptions
        var lastError: Throwable? = null
        // An attempts value of 0 or less still makes one attempt.
        for (attempt in 1..retryPolicy.attempts.coerceAtLeast(1)) {
            // The first attempt never waits, so SINGLE never delays.
            if (attempt > 1) delay(retryPolicy.baseDelayMs shl (attempt - 2))
            try {
                val snapshot = runConnectLoop(requestedGeneration, config, dialOptions, lastError, null)
                result?.complete(snapshot)
                return
            } catch (error: Throwable) {
                if (error is kotlinx.coroutines.CancellationException) {
                    result?.cancel(error)
                    throw error
                }
                lastError = error
                // Auth outcomes and superseded connects end the retries, since another round would
                // get the same answer or serve a stale request.
                if (owner.isTerminal(error.message.orEmpty()) || generation.get() != requestedGeneration) break
            }
        }
        val failure = lastError ?: IllegalStateException("No transport candidates are available")
        // With a handle the failure travels through it; without one it is thrown.
        if (result != null) result.completeExceptionally(failure) else throw failure
    }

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
        val now = System.currentTimeMillis()
        // Candidates cooling down after failures go last; the preferred endpoint goes first.
        val candidates = buildCandidates(route).sortedWith(
            compareBy({ if (it == preferredEndpoint) 0 else 1 }, { if (stateFor(it).cooldownUntil > now) 1 else 0 }),
        )
        for (candidate in candidates) {
            // This is checked before each candidate, so a disconnect or a newer connect stops the
            // loop between candidates.
            if (closed || this.generation.get() != generation) return null
            val key = TransportHealthMonitor.candidateKey(candidate.mode, candidate.gatewayUrl)
            // A blank route key falls back to "default".
            val session = sessionFor(owner.activeKey.ifBlank { DEFAULT_ROUTE })
            // A mode the resolver can't build is skipped with no failure recorded; if all are
            // skipped, the previous failure's message or the generic one is thrown.
            val transport = resolver.create(candidate.mode, session) ?: continue
            // The previous transport is closed before the new one is installed, so two transports
            // are never active together.
            drop("replaced by ${candidate.mode}")
            established = false
            // Held before it authenticates, so the auth snapshot's listeners find the transport in place.
            activeTransport = transport
            activeCandidateInfo = candidate
            activeSessionHolder = session
            sessionKey = key
            val state = stateFor(candidate)
            val outcome = runCatching {
                transport.connect(route.withServerUrl(candidate.gatewayUrl), options)
                // Connecting is not enough: the candidate counts only once proxy.auth.ok arrives
                // within 15 s.
                withTimeoutOrNull(AUTH_TIMEOUT_MS) { session.readyFuture.await() as ProxyAuthSnapshot }
                    ?: throw IllegalStateException("Timed out waiting for proxy.auth.ok")
            }
            // This is checked again after the wait of up to 15 s, since a newer connect or a
            // disconnect may have happened meanwhile.
            if (closed || this.generation.get() != generation) {
                transport.close("superseded")
                return null
            }
            val snapshot = outcome.getOrNull()
            if (snapshot != null) {
                established = true
                state.successCount++
                state.consecutiveFailures = 0
                state.lastSuccessAt = System.currentTimeMillis()
                metrics.recordSelection(candidate.mode, candidate.gatewayUrl, "authenticated", null, appContext)
                healthMonitorJob?.cancel()
                // Each authenticated transport gets a fresh health loop; the one watching the
                // previous transport is cancelled first.
                healthMonitorJob = owner.scope.launch { HealthMonitorLoop(this@ReconnectManager, route, options).run() }
                return snapshot
            }
            failure = outcome.exceptionOrNull()?.message ?: "proxy transport failure"
            state.failureCount++
            state.consecutiveFailures++
            state.lastFailureAt = System.currentTimeMillis()
            // The cooldown is 15 s per consecutive failure, capped at 120 s: 3 failures give 45 s,
            // and 8 or more give 120 s.
            state.cooldownUntil = state.lastFailureAt + (COOLDOWN_STEP_MS * state.consecutiveFailures).coerceAtMost(COOLDOWN_MAX_MS)
            metrics.recordFailover(appContext, key, failure)
            drop("fallback: $failure")
            // An auth outcome ends the loop at once instead of trying the next candidate.
            if (owner.isTerminal(failure)) throw IllegalStateException(failure)
        }
        throw IllegalStateException(failure ?: "No transport candidates are available")
    }

    /** Closes the active transport without telling the listener. */
    fun drop(reason: String) {
        // The health loop stops even when no transport is active.
        healthMonitorJob?.cancel()
        healthMonitorJob = null
        val transport = activeTransport ?: return
        // The fields are cleared before close, and errors thrown by close are swallowed, so drop
        // always leaves the manager without a transport.
        activeTransport = null
        activeCandidateInfo = null
        activeSessionHolder = null
        established = false
        openStreams.clear()
        runCatching { transport.close(reason) }
    }

    companion object {
        const val AUTH_TIMEOUT_MS = 15_000L
        const val DEFAULT_ROUTE = "default"
        private const val COOLDOWN_STEP_MS = 15_000L
        private const val COOLDOWN_MAX_MS = 120_000L

        /** runConnectLoop in R8's static form (UpstreamContinuation). */
        @JvmStatic
        suspend fun runConnectLoop(
            manager: ReconnectManager,
            generation: Int,
            route: TransportConfig,
            options: DialOptions,
            lastError: Throwable?,
            preferredEndpoint: TransportCandidate?,
        ): ProxyAuthSnapshot? = manager.runConnectLoop(generation, route, options, lastError, preferredEndpoint)

        /** WebSocket at the server's /v2/proxy, then (with fallback enabled) the HTTPS tunnel at the same place. */
        @JvmStatic
        fun buildCandidates(config: TransportConfig): List<TransportCandidate> {
            // The set drops a secondary URL equal to the primary after trimming. For example,
            // servers A and B with fallback on give ws A, ws B, https A, https B.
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

        /**
         * The share of streams [gatewayUrl] takes (its weight in the gateway list, 1..100); a gateway the
         * weights don't name takes them all.
         */
        @JvmStatic
        fun streamLimit(config: TransportConfig, gatewayUrl: String): Int =
            (config.gatewayWeights[gatewayUrl.trim()] as? Number)?.toInt()?.coerceIn(1, 100) ?: 100

        /**
         * A candidate other than [active] that measured faster (lower latency EWMA) and scores higher, not
         * cooling down; null when there is none.
         */
        @JvmStatic
        fun findFasterCandidate(manager: ReconnectManager, config: TransportConfig, active: TransportCandidate): TransportCandidate? {
            val activeState = manager.stateFor(active)
            // Without a latency figure for the active candidate, nothing counts as faster and no
            // rotation happens.
            val activeLatency = activeState.latencyEwmaMs ?: return null
            val candidates = buildCandidates(config)
            val preferredKey = manager.preferredCandidateKey(config, candidates)
            val now = System.currentTimeMillis()
            return candidates
                .filter { it != active }
                .map { it to manager.stateFor(it) }
                .filter { (_, state) -> state.cooldownUntil <= now && (state.latencyEwmaMs ?: Long.MAX_VALUE) < activeLatency }
                .map { (candidate, state) ->
                    candidate to ProxyConfigParser.computeScore(
                        candidate.mode, candidate.gatewayUrl, state, preferredKey, config.serverUrl.trim(),
                        streamLimit(config, candidate.gatewayUrl),
                    )
                }
                .filter { (_, score) -> score > activeState.score }
                .maxByOrNull { (_, score) -> score }
                ?.first
        }
    }
}

/** The same settings aimed at another gateway URL. */
internal fun TransportConfig.withServerUrl(url: String): TransportConfig = copy(serverUrl = url)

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

/** The same settings with another server URL or the runtime config's camouflage block. */
fun TransportConfig.copy(
    serverUrl: String = this.serverUrl,
    camouflage: RuntimeTransportCamouflage? = runtimeTransportCamouflage,
): TransportConfig = TransportConfig(
    serverUrl, secondaryServerUrl, gatewayUrls, gatewayWeights, preferredTransportMode, gatewayRouting, userId, deviceId, token,
    allowSelfSigned, camouflage, transportFallbackEnabled, transportModeCacheTtlMs, lastSuccessfulTransportMode,
    lastSuccessfulGatewayUrl, lastSuccessfulTransportAt, vpnPermissionGranted, batteryOptimizationIgnored,
)


/** The dial options by the names the transport opener (OpenTransportJob) gives them. */
fun DialOptions(network: android.net.Network?, protectSocket: javax.net.SocketFactory?, resolver: okhttp3.Dns?, unit: Unit = Unit): DialOptions =
    DialOptions(network, protectSocket, resolver)

/** The outcome of a route's connect: the session, or null when a newer connect took over. */
typealias ConnectionState = ProxyAuthSnapshot?

/** The route's pending connect (awaitConnectionState), set by TransportClient.tryConnect before it starts. */
@Suppress("UNCHECKED_CAST")
internal val RoutedManagerState.connectionResult: kotlinx.coroutines.Deferred<ConnectionState>
    get() = connectDeferred as kotlinx.coroutines.Deferred<ConnectionState>
