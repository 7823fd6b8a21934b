/*
 * Runs a proxy tunnel over HTTPS requests: connect resets any earlier session and launches an auth
 * coroutine, and openStream, writeStream, endStream and closeStream turn local socket work into
 * frames. Control frames are wrapped as versioned JSON and queued in writeQueue, while data frames
 * pass through the CamouflageScheduler held in watchdog, which hands back binary envelopes to the
 * same queue. Inbound batches go through handleBatch, which updates session, mode and quota and
 * routes payloads to stream callbacks by stream id. disconnect and fail tear everything down, and
 * every connect, disconnect and fail bumps the generation counter, whose fresh value connect
 * passes to the auth coroutine.
 */
package com.evvirel.mvp.android.proxy;

import android.net.Uri;

import com.evvirel.mvp.android.FeatureGate;
import com.evvirel.mvp.android.GeneralUtils;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

import org.json.JSONObject;

public final class HttpsTunnel implements HealthProbeFactory {
    public static final okhttp3.MediaType JSON_MEDIA_TYPE = f3.c_2.g("application/json; charset=utf-8");

    public final ProxyClient authApi;
    public final ProxyContext listener;
    public final kotlinx.coroutines.CoroutineScope coroutineContext;
    /**
     * Open streams keyed by Integer stream id. openStream adds entries, closeStream and error or
     * close events remove them, failAllStreams clears the map, and handleBatch looks ids up to
     * deliver inbound data.
     */
    public final ConcurrentHashMap streams = new ConcurrentHashMap();
    /**
     * Next candidate stream id. It starts at 1 and openStream resets it to 1 once it turns
     * non-positive.
     */
    public final AtomicInteger nextStreamId = new AtomicInteger(1);
    public final kotlinx.coroutines.channels.Channel signal = n3.l_2.B(-1, 6, null);
    /**
     * Frames waiting to be sent. It is guarded by lock together with bufferedBytes, and
     * enqueueFrame caps it at 2048 frames and 4194304 bytes.
     */
    public final kotlin.collections.ArrayDeque writeQueue = new kotlin.collections.ArrayDeque();
    /**
     * Incremented by connect, disconnect and fail, and connect passes its new value to
     * launchTunnelAuth.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final Object lock = new Object();
    public volatile kotlinx.coroutines.Job connectJob;
    public volatile kotlinx.coroutines.Job readJob;
    public volatile kotlinx.coroutines.Job heartbeatJob;
    public volatile okhttp3.OkHttpClient httpClient;
    public volatile String sessionId;
    public volatile String proxyMode = "FULL";
    public volatile String userId = "";
    public volatile String plan;
    public volatile boolean connected;
    public volatile boolean closing;
    /**
     * Sum of the data lengths of the frames in writeQueue. It is only changed while holding lock,
     * and both teardown paths zero it when they clear the queue.
     */
    public volatile long bufferedBytes;
    public volatile long startMillis;
    public volatile Long openedAtMillis;
    public volatile Long durationMillis;
    public volatile ProxyQuotaSnapshot quota;
    /**
     * Profile most recently passed to applyProfile. probe reads its identity fields, and its
     * shaping flag whenever the scheduler has no diagnostics.
     */
    public volatile TransportCamouflageProfile lastState;
    /**
     * Scheduler built from lastState. Outgoing data is submitted to it, and each envelope it emits
     * comes back through enqueueFrame as a "binary" frame.
     */
    public volatile CamouflageScheduler watchdog;
    /**
     * Inbound counters reported by probe. disconnect zeroes all three; fail zeroes dataFrameCount
     * and receivedBytes but leaves rejectedCount.
     */
    public volatile int dataFrameCount;
    public volatile long receivedBytes;
    public volatile long lastActivityMillis;
    public volatile int rejectedCount;
    public volatile String serverUrl;
    public volatile TransportConfig transportConfig;
    public volatile RuntimeTransportCamouflage camouflage;
    public volatile long connectStartMillis;

    public HttpsTunnel(ProxyClient authApi, ProxyContext listener) {
        E2.j.e(authApi, "authApi");
        this.authApi = authApi;
        this.listener = listener;
        this.coroutineContext = O2.A_2.a(n2.k.j(O2.A_2.b(), O2.I_2.b));
        // applyProfile below overwrites lastState with an equal profile, but it also creates the
        // first scheduler, so sendFrame has one before any connect.
        this.lastState = new TransportCamouflageProfile(null, null, null, -1);
        this.serverUrl = "";
        applyProfile(new TransportCamouflageProfile(null, null, null, -1));
    }

    /**
     * Timeouts are 25 seconds for call, read and write and 10 seconds for connect. A null socket
     * factory or DNS in dialOptions leaves OkHttp's default in place, and ProxyTls customises TLS
     * only when FeatureGate.isEnabledAnd accepts config.allowSelfSigned.
     */
    public static final okhttp3.OkHttpClient buildHttpClient(HttpsTunnel tunnel, TransportConfig config, DialOptions dialOptions) {
        tunnel.getClass();
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        E2.j.e(unit, "unit");
        builder.callTimeout(25L, unit);
        builder.connectTimeout(10L, unit);
        builder.readTimeout(25L, unit);
        builder.writeTimeout(25L, unit);
        SocketFactory socketFactory = dialOptions.socketFactory;
        if (socketFactory != null) {
            builder.socketFactory(socketFactory);
        }
        okhttp3.Dns connectionSpec = dialOptions.dns;
        if (connectionSpec != null) {
            builder.dns(connectionSpec);
        }
        if (FeatureGate.isEnabledAnd(config.allowSelfSigned)) {
            ProxyTls.configureTls(builder, config.serverUrl, TransportHooks.PROXY_TLS);
        }
        return new okhttp3.OkHttpClient(builder);
    }

    public static final String resolveTunnelUrl(HttpsTunnel tunnel, String baseUrl) {
        tunnel.getClass();
        ProxyVpnService.Companion.getClass();
        Uri parse = Uri.parse(ProxyUrlUtils.normalizeServerUrl(baseUrl));
        String host = parse.getHost();
        // A missing host is checked as the empty string.
        boolean requireTls = !ProxyTls.isLocalHost(host != null ? host : "");
        String scheme = parse.getScheme();
        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        String str = "http";
        // Secure schemes always map to https; anything else only when the host requires TLS.
        checkScheme:
        {
            // A null or unrecognised scheme leaves the switch and reaches the requireTls check
            // after it, so it behaves like http.
            if (lowerCase != null) {
                switch (lowerCase.hashCode()) {
                    case 3213448:
                        if (lowerCase.equals("http")) {
                            if (requireTls) {
                                str = "https";
                            }
                            break checkScheme;
                        }
                        break;
                    case 99617003:
                        if (lowerCase.equals("https")) {
                            str = "https";
                            break checkScheme;
                        }
                        break;
                    case 118039:
                        if (lowerCase.equals("wss")) {
                            str = "https";
                            break checkScheme;
                        }
                        break;
                    case 3804:
                        if (lowerCase.equals("ws")) {
                            if (requireTls) {
                                str = "https";
                            }
                            break checkScheme;
                        }
                        break;
                    default:
                        break;
                }
            }
            if (requireTls) {
                str = "https";
            }
        }
        String path = parse.getPath();
        String str2 = "/v2/proxy";
        // The default /v2/proxy replaces a missing path and the legacy paths "/", "/v1/ws" and
        // "/ws". Any other path is kept only if M2.p_2.X0 accepts it against "/v2/proxy".
        if (path != null && !M2.p_2.Z0(path) && !parse.getPath().equals("/") && !parse.getPath().equals("/v1/ws") && !parse.getPath().equals("/ws")) {
            String path2 = parse.getPath();
            E2.j.b(path2);
            if (M2.p_2.X0(path2, "/v2/proxy")) {
                String path3 = parse.getPath();
                E2.j.b(path3);
                str2 = path3;
            }
        }
        // Uri.getPort returns -1 when the URL has no port, so the ":port" part is only written for
        // an explicit port.
        String str3 = parse.getPort() > 0 ? GeneralUtils.concatWithInt(":", parse.getPort()) : "";
        return str + "://" + parse.getHost() + str3 + str2;
    }

    /**
     * Turns a failed HTTP status and its body into a ProxyStateException. A body that fails the Z0
     * check is parsed as "{}", and a parse failure leaves json null instead of throwing.
     */
    public static final ProxyStateException parseError(HttpsTunnel tunnel, int code, String responseBody) {
        Object parsed;
        tunnel.getClass();
        String str;
        try {
            if (M2.p_2.Z0(responseBody)) {
                responseBody = "{}";
            }
            JSONObject json = new JSONObject(responseBody);
            parsed = json;
        } catch (Throwable error) {
            parsed = q2.a_2.b(error);
        }
        Throwable failure = q2.l_2.a(parsed);
        JSONObject json = failure == null ? (JSONObject) parsed : null;
        String message = null;
        // The message comes from "error", then "message", then "Request failed with status
        // <code>". Example: code 429 with body {"message":"slow down"} gives message "slow down"
        // and a null error code.
        if (json != null) {
            str = json.optString("error");
        } else {
            str = null;
        }
        if (str == null || M2.p_2.Z0(str)) {
            str = null;
        }
        if (str == null) {
            if (json != null) {
                message = json.optString("message");
            }
            if (message == null || M2.p_2.Z0(message)) {
                message = null;
            }
            str = message == null ? GeneralUtils.concatWithInt("Request failed with status ", code) : message;
        }
        // The error code prefers "code" and falls back to "error", so a body carrying only "error"
        // uses that text both as the message and as the code.
        String errorCode = null;
        String optString = json != null ? json.optString("code") : null;
        if (optString != null && !M2.p_2.Z0(optString)) {
            errorCode = optString;
        }
        if (errorCode == null) {
            if (json != null) {
                errorCode = json.optString("error");
            }
            if (errorCode == null || M2.p_2.Z0(errorCode)) {
                errorCode = null;
            }
        }
        return new ProxyStateException(code, str, errorCode);
    }

    /**
     * Applies one polled batch. Session id and mode are kept when the batch omits them, and the
     * quota is only replaced when present. Frames are handled in order, and a closed flag is only
     * acted on after all of them, so frames that arrive with a close are still delivered.
     */
    public static final void handleBatch(HttpsTunnel tunnel, HttpTunnelBatchResponse batch) {
        try {
            Object obj;
            tunnel.getClass();
            String str = batch.sessionId;
            if (str == null) {
                str = tunnel.sessionId;
            }
            tunnel.sessionId = str;
            String str2 = batch.mode;
            if (str2 != null) {
                tunnel.proxyMode = str2;
            }
            ProxyQuotaSnapshot snapshot = batch.quota;
            if (snapshot != null) {
                tunnel.quota = snapshot;
            }
            // Any frame whose type is not "binary" is treated as a JSON control message.
            for (HttpTunnelQueuedFrame frame : (List<HttpTunnelQueuedFrame>) batch.frames) {
                if (E2.j.a(frame.type, "binary")) {
                    byte[] bytes = frame.data;
                    Object decoded;
                    try {
                        // A decode failure is captured rather than thrown, so a bad envelope is
                        // skipped without touching counters or streams.
                        decoded = ProxyConfigParser.decodeEnvelope(bytes);
                    } catch (Throwable error) {
                        decoded = q2.a_2.b(error);
                    }
                    if (q2.l_2.a(decoded) == null) {
                        DecodedCamouflageEnvelope decodedCamouflageEnvelope = (DecodedCamouflageEnvelope) decoded;
                        tunnel.lastActivityMillis = System.currentTimeMillis();
                        tunnel.dataFrameCount++;
                        // receivedBytes adds the envelope's paddingBytes, not the size of its
                        // payloads.
                        tunnel.receivedBytes += decodedCamouflageEnvelope.paddingBytes;
                        for (DecodedCamouflageSegment decodedCamouflageSegment : (List<DecodedCamouflageSegment>) decodedCamouflageEnvelope.segments) {
                            if (E2.j.a(decodedCamouflageSegment.kind, "data")) {
                                Integer num = decodedCamouflageSegment.streamId;
                                if (num != null) {
                                    // Segments for ids no longer in streams are dropped.
                                    StreamState tunnelStream = (StreamState) tunnel.streams.get(num);
                                    if (tunnelStream != null) {
                                        tunnelStream.callbacks.send(decodedCamouflageSegment.payload);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    byte[] bytes2 = frame.data;
                    Charset charset = M2.a_2.a;
                    // Malformed control JSON throws here, and the outer catch rethrows it to the
                    // caller unchecked.
                    JSONObject json = new JSONObject(new String(bytes2, charset));
                    // Messages with any "v" other than 1 are ignored entirely and do not refresh
                    // the activity time.
                    if (json.optInt("v", 0) == 1) {
                        tunnel.lastActivityMillis = System.currentTimeMillis();
                        String type = json.optString("type");
                        JSONObject payload = json.optJSONObject("payload");
                        if (E2.j.a(type, "proxy.auth.ok")) {
                            String userId = payload != null ? payload.optString("userId") : null;
                            if (userId == null || M2.p_2.Z0(userId)) {
                                userId = "";
                            }
                            tunnel.userId = userId;
                            String optString = payload != null ? payload.optString("sessionId") : null;
                            if (optString == null || M2.p_2.Z0(optString)) {
                                optString = null;
                            }
                            if (optString == null) {
                                optString = tunnel.sessionId;
                            }
                            tunnel.sessionId = optString;
                            String optString2 = payload != null ? payload.optString("plan") : null;
                            if (optString2 == null || M2.p_2.Z0(optString2)) {
                                optString2 = null;
                            }
                            tunnel.plan = optString2;
                            tunnel.proxyMode = tunnel.resolveMode(payload);
                            JSONObject quotaJson = payload != null ? payload.optJSONObject("quota") : null;
                            // Auth success replaces the quota outright, so a payload without
                            // "quota" clears it.
                            tunnel.quota = quotaJson != null ? parseQuota(quotaJson) : null;
                            // Applying the negotiated profile cancels the current scheduler and
                            // builds a new one for this session.
                            TransportCamouflageProfile profile = ProxyConfigParser.parseProfile(payload);
                            tunnel.applyProfile(profile);
                            // Duration is measured from startMillis only when it is positive.
                            // Otherwise the previous durationMillis is kept.
                            if (tunnel.startMillis > 0) {
                                obj = Long.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(System.currentTimeMillis() - tunnel.startMillis, 0L));
                            } else {
                                obj = tunnel.durationMillis;
                            }
                            tunnel.durationMillis = (Long) obj;
                            ProxyContext proxyContext = tunnel.listener;
                            proxyContext.onSnapshot(new ProxyAuthSnapshot(tunnel.userId, tunnel.sessionId, tunnel.plan, tunnel.proxyMode, tunnel.quota));
                        } else if (payload != null) {
                            // A missing streamId reads as 0, which openStream never hands out, so
                            // such events find no stream.
                            int streamId = payload.optInt("streamId");
                            StreamState tunnelStream2 = (StreamState) tunnel.streams.get(Integer.valueOf(streamId));
                            if (tunnelStream2 != null) {
                                String mode = tunnel.resolveMode(payload);
                                JSONObject quotaJson2 = payload.optJSONObject("quota");
                                ProxyQuotaSnapshot quotaSnapshot2 = quotaJson2 != null ? parseQuota(quotaJson2) : null;
                                // A missing quota falls back to the current one, so it never
                                // counts as a change, and onModeChange fires only when mode or
                                // quota actually differs.
                                ProxyQuotaSnapshot quotaSnapshot3 = quotaSnapshot2 == null ? tunnel.quota : quotaSnapshot2;
                                if (!E2.j.a(mode, tunnel.proxyMode) || !E2.j.a(quotaSnapshot3, tunnel.quota)) {
                                    tunnel.proxyMode = mode;
                                    tunnel.quota = quotaSnapshot3;
                                    tunnel.listener.onModeChange(tunnel.proxyMode, tunnel.quota);
                                }
                                if (type != null) {
                                    switch (type) {
                                        case "proxy.stream.opened":
                                            tunnelStream2.callbacks.connect(tunnel.proxyMode, tunnel.quota);
                                            break;
                                        case "proxy.stream.pause":
                                            tunnelStream2.callbacks.open();
                                            break;
                                        case "proxy.stream.resume":
                                            tunnelStream2.callbacks.close();
                                            break;
                                        case "proxy.stream.end":
                                            tunnelStream2.callbacks.connectWithFallback(tunnel.proxyMode, tunnel.quota);
                                            break;
                                        case "proxy.stream.error":
                                        // Error and close remove the stream before notifying it,
                                        // so it receives no later data. The status defaults to
                                        // 502, and the message defaults to "proxy stream closed"
                                        // when it fails the Z0 check.
                                        case "proxy.stream.close":
                                            tunnel.streams.remove(Integer.valueOf(streamId));
                                            TunnelConnection tunnelConnection = tunnelStream2.callbacks;
                                            String string = payload.optString("message");
                                            if (M2.p_2.Z0(string)) {
                                                string = "proxy stream closed";
                                            }
                                            tunnelConnection.setListener(new StreamError(payload.optInt("statusCode", 502), string, tunnel.proxyMode));
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A closed batch ends handling with an IllegalStateException carrying the server's
            // reason or a default text.
            if (batch.closed) {
                String str4 = batch.closeReason;
                if (str4 == null) {
                    str4 = "HTTPS tunnel session closed";
                }
                throw new IllegalStateException(str4);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the JSON calls leave this method unchecked, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * isNull is true for both a missing key and an explicit JSON null, and either gives null for
     * limit, remaining, soft and hard. Non-positive limits also become null, while used and
     * remaining are clamped to 0 and a negative stage becomes 0. Example:
     * {"limitBytes":0,"usedBytes":-5,"remainingBytes":-1,"stage":-2} gives limit null, used 0,
     * remaining 0, stage 0, exhausted false.
     */
    public static ProxyQuotaSnapshot parseQuota(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONObject jSONObject = json.isNull("limitBytes") ? null : json;
        Long limitValue = jSONObject != null ? Long.valueOf(jSONObject.optLong("limitBytes")) : null;
        Long limitBytes = limitValue;
        if (limitValue != null) {
            boolean notPositive = limitValue.longValue() <= 0;
            limitBytes = limitValue;
            if (notPositive) {
                limitBytes = null;
            }
        }
        JSONObject jSONObject2 = json.isNull("remainingBytes") ? null : json;
        Long remainingBytes = jSONObject2 != null ? Long.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(jSONObject2.optLong("remainingBytes"), 0L)) : null;
        JSONObject jSONObject3 = json.isNull("softLimitBytes") ? null : json;
        Long softValue = jSONObject3 != null ? Long.valueOf(jSONObject3.optLong("softLimitBytes")) : null;
        Long softLimitBytes = softValue;
        if (softValue != null) {
            boolean notPositive = softValue.longValue() <= 0;
            softLimitBytes = softValue;
            if (notPositive) {
                softLimitBytes = null;
            }
        }
        JSONObject jSONObject4 = json.isNull("hardLimitBytes") ? null : json;
        Long hardValue = jSONObject4 != null ? Long.valueOf(jSONObject4.optLong("hardLimitBytes")) : null;
        Long hardLimitBytes = hardValue;
        if (hardValue != null) {
            boolean notPositive = hardValue.longValue() <= 0;
            hardLimitBytes = hardValue;
            if (notPositive) {
                hardLimitBytes = null;
            }
        }
        return new ProxyQuotaSnapshot(limitBytes, kotlin.ranges.RangesKt.coerceAtLeast(json.optLong("usedBytes"), 0L), remainingBytes, softLimitBytes, hardLimitBytes, json.optInt("stage", 0) < 0 ? 0 : json.optInt("stage", 0), json.optBoolean("exhausted", false));
    }

    @Override
    public final ProbeResult probe() {
        // Same test as isReady: connected and holding a user id from proxy.auth.ok.
        boolean authenticated = this.connected && !M2.p_2.Z0(this.userId);
        boolean isConnected = this.connected;
        boolean isReady = isReady();
        // Duration falls back to openedAtMillis when no session duration has been recorded.
        Long l = this.durationMillis;
        if (l == null) {
            l = this.openedAtMillis;
        }
        Long l2 = this.lastActivityMillis;
        // A last-activity time of zero or less is reported as absent.
        if (l2.longValue() <= 0) {
            l2 = null;
        }
        CamouflageScheduler scheduler = this.watchdog;
        TransportCamouflageDiagnostics h = scheduler != null ? scheduler.diagnostics() : null;
        // When a scheduler exists, its diagnostics supply the shaping flag and the pending and
        // delay figures. Without one, the shaping flag comes from lastState and the pending
        // figures are zero.
        return new ProbeResult(authenticated, isConnected, isReady, l, l2, "https-tunnel", new TransportCamouflageHealthSnapshot(this.lastState.profileId, this.lastState.negotiationResult, this.lastState.trafficClass, this.lastState.region, this.lastState.gatewayId, h != null ? h.advancedShapingEnabled : this.lastState.advancedShapingEnabled, this.dataFrameCount, this.receivedBytes, this.rejectedCount, h != null ? h.pendingBytes : 0, h != null ? h.pendingSegments : 0, h != null ? h.lastAppliedDelayMs : 0, h != null ? h.camouflageOverheadPercent : 0.0d));
    }

    @Override
    public final boolean isReady() {
        return this.connected && !M2.p_2.Z0(this.userId);
    }

    @Override
    public final void connect(TransportConfig transportConfig, DialOptions dialOptions) {
        E2.j.e(transportConfig, "transportConfig");
        E2.j.e(dialOptions, "dialOptions");
        disconnect("replaced", false);
        int incrementAndGet = this.generation.incrementAndGet();
        this.transportConfig = transportConfig;
        this.camouflage = transportConfig.runtimeTransportCamouflage;
        this.closing = false;
        this.connectStartMillis = System.currentTimeMillis();
        this.listener.getClass();
        this.connectJob = TunnelAuthCoroutineKt.launchTunnelAuth(this, transportConfig, incrementAndGet, dialOptions);
    }

    @Override
    public final int openStream(String host, int port, String label, TunnelConnection connection) {
        E2.j.e(host, "host");
        if (!isReady()) {
            throw new IllegalStateException("Proxy transport is not authenticated");
        }
        String trimmedHost = M2.h_2.A1(host).toString();
        if (M2.p_2.Z0(trimmedHost) || 1 > port || port >= 65536) {
            throw new IllegalArgumentException("host and port are required");
        }
        // Up to 100000 ids are tried, skipping ones still in use. After Integer.MAX_VALUE,
        // getAndIncrement yields a negative value, which resets the counter to 1.
        for (int i = 0; i < 100000; i++) {
            int streamId = this.nextStreamId.getAndIncrement();
            // Stream ids wrap back to 1 after overflow.
            if (streamId <= 0) {
                this.nextStreamId.set(1);
                streamId = this.nextStreamId.getAndIncrement();
            }
            ConcurrentHashMap concurrentHashMap = this.streams;
            if (!concurrentHashMap.containsKey(streamId)) {
                // The stream is registered before the open frame is queued, so a reply about this
                // id always finds it. If queuing fails, the entry is removed again.
                concurrentHashMap.put(streamId, new StreamState(streamId, connection));
                if (!sendFrame(new ControlFrame("proxy.stream.open", new JSONObject(r2.x_2.n(new kotlin.Pair("streamId", streamId), new kotlin.Pair("kind", "tcp"), new kotlin.Pair("host", trimmedHost), new kotlin.Pair("port", port)))))) {
                    concurrentHashMap.remove(Integer.valueOf(streamId));
                    // A failed send can also mean the tunnel is no longer connected. When the
                    // queue is full, enqueueFrame has already called fail and torn the tunnel
                    // down.
                    throw new IllegalStateException("HTTPS tunnel write buffer limit reached");
                }
                return streamId;
            }
        }
        throw new IllegalStateException("No proxy stream ids are available");
    }

    @Override
    public final void disconnect(String reason, boolean force) {
        E2.j.e(reason, "reason");
        this.generation.incrementAndGet();
        this.closing = true;
        String lastServerUrl = this.serverUrl;
        String lastSessionId = this.sessionId;
        okhttp3.OkHttpClient lastClient = this.httpClient;
        TransportConfig lastConfig = this.transportConfig;
        kotlinx.coroutines.Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        kotlinx.coroutines.Job readJob = this.readJob;
        if (readJob != null) {
            readJob.cancel(null);
        }
        kotlinx.coroutines.Job heartbeatJob = this.heartbeatJob;
        if (heartbeatJob != null) {
            heartbeatJob.cancel(null);
        }
        this.connectJob = null;
        this.readJob = null;
        this.heartbeatJob = null;
        this.connected = false;
        this.userId = "";
        this.sessionId = null;
        this.plan = null;
        this.proxyMode = "FULL";
        this.quota = null;
        this.camouflage = null;
        this.dataFrameCount = 0;
        this.receivedBytes = 0L;
        this.rejectedCount = 0;
        // The disconnected profile replaces the scheduler, cancelling the old one, so no envelope
        // from it targets the next session.
        applyProfile(new TransportCamouflageProfile("legacy", "legacy-disconnected", "legacy", -16));
        this.serverUrl = "";
        this.transportConfig = null;
        // Shuts down the dispatcher's executor and evicts pooled connections so the discarded
        // client holds no threads or sockets.
        okhttp3.OkHttpClient httpClient = this.httpClient;
        if (httpClient != null) {
            okhttp3.Dispatcher dispatcher = httpClient.dispatcher();
            if (dispatcher != null) {
                ((ThreadPoolExecutor) dispatcher.executorService()).shutdown();
            }
        }
        okhttp3.OkHttpClient client = this.httpClient;
        if (client != null) {
            okhttp3.ConnectionPool connectionPool = client.connectionPool();
            if (connectionPool != null) {
                connectionPool.evictAll();
            }
        }
        this.httpClient = null;
        synchronized (this.lock) {
            this.writeQueue.clear();
            this.bufferedBytes = 0L;
        }
        // Open streams learn of the teardown with status 503 and the given reason.
        failAllStreams(reason);
        // Server URL and session id were captured before the reset. They let the probe coroutine
        // run only when a real session existed; it closes that session with the client and config
        // captured with them.
        if (!M2.p_2.Z0(lastServerUrl) && lastSessionId != null && !M2.p_2.Z0(lastSessionId)) {
            ServerProbeCoroutineKt.launchServerProbe(this, lastServerUrl, lastSessionId, lastClient, lastConfig);
        }
    }

    @Override
    public final boolean writeStream(int streamId, byte[] chunk) {
        E2.j.e(chunk, "chunk");
        if (!this.streams.containsKey(streamId)) {
            return false;
        }
        if (chunk.length == 0) {
            chunk = new byte[0];
        }
        return sendFrame(new DataFrame(streamId, chunk));
    }

    @Override
    public final String currentMode() {
        return this.proxyMode;
    }

    @Override
    public final boolean closeStream(String reason, int streamId) {
        E2.j.e(reason, "reason");
        StreamState tunnelStream = (StreamState) this.streams.remove(Integer.valueOf(streamId));
        if (tunnelStream == null) {
            return false;
        }
        CamouflageScheduler scheduler = this.watchdog;
        if (scheduler != null) {
            scheduler.onStreamFinished();
        }
        sendFrame(new ControlFrame("proxy.stream.close", new JSONObject(r2.x_2.n(new kotlin.Pair("streamId", streamId), new kotlin.Pair("code", "proxy.stream.closed"), new kotlin.Pair("message", reason), new kotlin.Pair("statusCode", 499)))));
        TunnelConnection tunnelConnection = tunnelStream.callbacks;
        tunnelConnection.setListener(new StreamError(499, reason, this.proxyMode));
        return true;
    }

    @Override
    public final boolean endStream(int streamId) {
        if (!this.streams.containsKey(streamId)) {
            return false;
        }
        CamouflageScheduler scheduler = this.watchdog;
        if (scheduler != null) {
            scheduler.onStreamFinished();
        }
        sendFrame(new ControlFrame("proxy.stream.end", new JSONObject(r2.x_2.m(new kotlin.Pair("streamId", streamId)))));
        return true;
    }

    @Override
    public final void close(String reason) {
        E2.j.e(reason, "reason");
        disconnect(reason, false);
    }

    /**
     * The map is cleared before any stream is notified, so a callback that calls writeStream or
     * closeStream finds no stream and gets false. Each stream gets a 503 error carrying the
     * current mode.
     */
    public final void failAllStreams(String reason) {
        E2.j.e(reason, "reason");
        Collection values = this.streams.values();
        E2.j.d(values, "<get-values>(...)");
        List streams = r2.l_2.Y(values);
        this.streams.clear();
        Iterator it = streams.iterator();
        while (it.hasNext()) {
            StreamState tunnelStream = (StreamState) it.next();
            tunnelStream.callbacks.setListener(new StreamError(503, reason, this.proxyMode));
        }
    }

    /**
     * Only a frame that fits both limits is queued. Example: with 4194000 bytes buffered, a
     * 500-byte frame makes 4194500, which exceeds 4194304 and is rejected. A rejection fails the
     * whole tunnel, not just the frame.
     */
    public final boolean enqueueFrame(HttpTunnelQueuedFrame frame) {
        boolean z;
        long w = kotlin.ranges.RangesKt.coerceAtLeast((long) frame.data.length, 0L);
        synchronized (this.lock) {
            if (this.writeQueue.size() >= 2048 || this.bufferedBytes + w > 4194304) {
                z = false;
            } else {
                this.writeQueue.addLast(frame);
                this.bufferedBytes = w + this.bufferedBytes;
                z = true;
            }
        }
        // fail and the writer wake-up run after the lock is released; fail takes the lock again to
        // clear the queue.
        if (!z) {
            fail("HTTPS tunnel write buffer limit reached");
            return false;
        }
        this.lastActivityMillis = System.currentTimeMillis();
        PendingQueueFlushCoroutineKt.wakeWriter(this);
        return true;
    }

    /**
     * Teardown after an error. It mirrors disconnect but leaves connected alone while an intended
     * close is under way, keeps rejectedCount, launches no server-side close, and finally reports
     * the reason to listener.onError.
     */
    public final void fail(String reason) {
        this.generation.incrementAndGet();
        if (!this.closing) {
            this.connected = false;
        }
        kotlinx.coroutines.Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        kotlinx.coroutines.Job readJob = this.readJob;
        if (readJob != null) {
            readJob.cancel(null);
        }
        kotlinx.coroutines.Job heartbeatJob = this.heartbeatJob;
        if (heartbeatJob != null) {
            heartbeatJob.cancel(null);
        }
        this.connectJob = null;
        this.readJob = null;
        this.heartbeatJob = null;
        this.userId = "";
        this.sessionId = null;
        this.plan = null;
        this.proxyMode = "FULL";
        this.quota = null;
        this.camouflage = null;
        this.dataFrameCount = 0;
        this.receivedBytes = 0L;
        applyProfile(new TransportCamouflageProfile("legacy", "legacy-disconnected", "legacy", -16));
        this.serverUrl = "";
        this.transportConfig = null;
        synchronized (this.lock) {
            this.writeQueue.clear();
            this.bufferedBytes = 0L;
        }
        okhttp3.OkHttpClient httpClient = this.httpClient;
        if (httpClient != null) {
            okhttp3.Dispatcher dispatcher = httpClient.dispatcher();
            if (dispatcher != null) {
                ((ThreadPoolExecutor) dispatcher.executorService()).shutdown();
            }
        }
        okhttp3.OkHttpClient client = this.httpClient;
        if (client != null) {
            okhttp3.ConnectionPool connectionPool = client.connectionPool();
            if (connectionPool != null) {
                connectionPool.evictAll();
            }
        }
        this.httpClient = null;
        failAllStreams(reason);
        this.listener.onError(reason);
    }

    /**
     * The previous scheduler is cancelled before the new one is built. The new one sends its
     * envelopes through enqueueFrame, so a full queue also fails the tunnel from there.
     */
    public final void applyProfile(TransportCamouflageProfile profile) {
        this.lastState = profile;
        CamouflageScheduler scheduler = this.watchdog;
        if (scheduler != null) {
            scheduler.cancel();
        }
        this.watchdog = new CamouflageScheduler(profile, "android:https-tunnel", envelope -> enqueueFrame(new HttpTunnelQueuedFrame("binary", envelope)), diagnostics -> kotlin.Unit.INSTANCE);
    }

    /**
     * Mode comes from "currentMode", then "policy.mode", and otherwise stays the current
     * proxyMode. Example: {"policy":{"mode":"LITE"}} without currentMode gives "LITE".
     */
    public final String resolveMode(JSONObject json) {
        String str;
        if (json != null) {
            str = json.optString("currentMode");
        } else {
            str = null;
        }
        String str2 = null;
        if (str == null || M2.p_2.Z0(str)) {
            str = null;
        }
        if (str != null) {
            return str;
        }
        JSONObject optJSONObject = json != null ? json.optJSONObject("policy") : null;
        if (optJSONObject != null) {
            str2 = optJSONObject.optString("mode");
        }
        if (str2 != null && !M2.p_2.Z0(str2)) {
            return str2;
        }
        return this.proxyMode;
    }

    /**
     * Nothing is sent while not connected. Data goes through the scheduler, and a rejection or a
     * missing scheduler increments rejectedCount.
     */
    public final boolean sendFrame(ProxyFrame proxyFrame) {
        if (!this.connected) {
            return false;
        }
        if (proxyFrame instanceof DataFrame) {
            byte[] bArr = ((DataFrame) proxyFrame).data;
            this.lastActivityMillis = System.currentTimeMillis();
            CamouflageScheduler scheduler = this.watchdog;
            if (!(scheduler != null ? scheduler.submit(((DataFrame) proxyFrame).streamId, bArr) : false)) {
                this.rejectedCount++;
                return false;
            }
            return true;
        } else if (proxyFrame instanceof ControlFrame) {
            this.lastActivityMillis = System.currentTimeMillis();
            ControlFrame controlFrame = (ControlFrame) proxyFrame;
            String str = controlFrame.type;
            // Control frames are wrapped as {"v":1,"type":...,"payload":...}, the same version
            // handleBatch requires of inbound control messages, and are queued as a "control"
            // frame.
            return enqueueFrame(new HttpTunnelQueuedFrame("control", new JSONObject(r2.x_2.n(new kotlin.Pair("v", 1), new kotlin.Pair("type", str), new kotlin.Pair("payload", controlFrame.payload))).toString().getBytes(M2.a_2.a)));
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
