/*
 * Listens for the events of one transport WebSocket connection and applies them to the owning
 * ProxyTransport. Every handler first compares the generation it was created with against the
 * transport's current generation, so that events from a replaced connection are ignored. When the
 * socket opens, o stores the socket, starts an auth timeout timer and sends a version-1
 * "proxy.auth" JSON frame. A "proxy.auth.ok" text frame, handled in m, cancels that timer and
 * fills the transport's session fields. Other text frames drive per-stream callbacks, binary
 * frames in n carry stream data, and j and l turn close and failure into a disconnect call.
 */
package com.evvirel.mvp.android.proxy;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the proxy transport WebSocket: authenticates on open and dispatches
 * control and data frames to the owning transport.
 */
public final class ProxyWebSocketListener extends f3.c_2 {
    /**
     * Generation number of the connection this listener belongs to, compared with
     * ProxyTransport.generation in every handler.
     */
    public final long $session;
    public final ProxyTransport this$0;
    public final okhttp3.OkHttpClient $challenge;
    public final TransportConfig $protocol;

    public ProxyWebSocketListener(long j, ProxyTransport proxyTransport, okhttp3.OkHttpClient client, TransportConfig transportConfig) {
        this.$session = j;
        this.this$0 = proxyTransport;
        this.$challenge = client;
        this.$protocol = transportConfig;
    }

    @Override
    public final void j(okhttp3.WebSocket webSocket, int i, String str) {
        E2.j.e(webSocket, "webSocket");
        ProxyTransport proxyTransport = this.this$0;
        // A close from an older generation must not tear down the current connection.
        if (this.$session != proxyTransport.generation.get()) {
            return;
        }
        ProxyTransport.log("transport websocket closed code=" + i + " reason=" + str, null);
        PacketBuilder.logDiagnostics("websocket-lifecycle", "closed", r2.x_2.n(new kotlin.Pair[]{new kotlin.Pair("code", Integer.valueOf(i)), new kotlin.Pair("reason", str)}), null, null, 24);
        String errorCodeReason = ProxyConfigParser.errorCodeReason(str, i);
        String str2 = "INVALID_SESSION";
        if (!E2.j.a(errorCodeReason, "INVALID_SESSION")) {
            String errorCodeReason2 = ProxyConfigParser.errorCodeReason(str, i);
            str2 = "ENTITLEMENT_REQUIRED";
            if (!E2.j.a(errorCodeReason2, "ENTITLEMENT_REQUIRED")) {
                str2 = M2.p_2.Z0(str) ? "proxy transport closed" : str;
            }
        }
        proxyTransport.disconnect(str2, false, true);
    }

    @Override
    public final void k(okhttp3.WebSocket webSocket, int i, String str) {
        E2.j.e(webSocket, "webSocket");
        webSocket.close(i, str);
    }

    @Override
    public final void l(okhttp3.WebSocket webSocket, Throwable th, okhttp3.Response response) {
        E2.j.e(webSocket, "webSocket");
        ProxyTransport proxyTransport = this.this$0;
        if (this.$session != proxyTransport.generation.get()) {
            return;
        }
        String message = th.getMessage();
        if (message == null) {
            message = "proxy transport failure";
        }
        ProxyTransport.log("transport websocket failure code=" + (response != null ? Integer.valueOf(response.code()) : null) + " reason=" + message, th);
        // With no HTTP response the diagnostic code is logged as 0, while the text log above
        // prints null.
        kotlin.Pair codePair = new kotlin.Pair("code", Integer.valueOf(response != null ? response.code() : 0));
        String message2 = th.getMessage();
        if (message2 == null) {
            message2 = "proxy transport failure";
        }
        PacketBuilder.logDiagnostics("websocket-lifecycle", "failure", r2.x_2.n(new kotlin.Pair[]{codePair, new kotlin.Pair("reason", message2)}), null, th, 8);
        String str = "INVALID_SESSION";
        if ((response == null || response.code() != 401) && !ProxyConfigParser.isInvalidSession(th.getMessage())) {
            str = "ENTITLEMENT_REQUIRED";
            if ((response == null || response.code() != 403) && !ProxyConfigParser.isEntitlementRequired(th.getMessage())) {
                String message3 = th.getMessage();
                str = message3 != null ? message3 : "proxy transport failure";
            }
        }
        // The second argument comes from running the same two classifiers over the chosen text, so
        // only failures that match neither classifier pass true.
        proxyTransport.disconnect(str, !ProxyConfigParser.isInvalidSession(str) && !ProxyConfigParser.isEntitlementRequired(str), true);
    }

    @Override
    public final void m(String str, okhttp3.internal.ws.RealWebSocket webSocket) throws UnknownHostException, JSONException {
        E2.j.e(webSocket, "webSocket");
        if (this.$session != this.this$0.generation.get()) {
            return;
        }
        // Activity is stamped before parsing, so frames that are later rejected still count as
        // traffic.
        this.this$0.lastFrameAt = System.currentTimeMillis();
        ProxyTransport proxyTransport = this.this$0;
        proxyTransport.getClass();
        JSONObject frame = new JSONObject(str);
        // A frame without "v" reads as 0 and is dropped, just like any version other than 1.
        if (frame.optInt("v", 0) != 1) {
            return;
        }
        proxyTransport.lastFrameAt = System.currentTimeMillis();
        String type = frame.optString("type");
        JSONObject payload = frame.optJSONObject("payload");
        if (E2.j.a(type, "proxy.auth.ok")) {
            // Auth succeeded, so the watchdog started in o is no longer needed.
            Timer timeoutTimer = proxyTransport.timeoutTimer;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            String userId;
            if (payload == null || (userId = payload.optString("userId")) == null || M2.p_2.Z0(userId)) {
                userId = null;
            }
            // A userId that is missing or rejected by the check above leaves authToken as an empty
            // string rather than null.
            proxyTransport.authToken = userId != null ? userId : "";
            String sessionId = payload != null ? payload.optString("sessionId") : null;
            if (sessionId == null || M2.p_2.Z0(sessionId)) {
                sessionId = null;
            }
            proxyTransport.sessionId = sessionId;
            String plan = payload != null ? payload.optString("plan") : null;
            if (plan == null || M2.p_2.Z0(plan)) {
                plan = null;
            }
            // The payload's "plan" value is stored in sessionKey.
            proxyTransport.sessionKey = plan;
            proxyTransport.mode = proxyTransport.resolveMode(payload);
            proxyTransport.quota = ProxyTransport.parseQuota(payload);
            proxyTransport.setConfig(ProxyConfigParser.parseCamouflage(payload));
            // Auth round-trip time: lastTouchedAt is stamped in o just before the auth frame goes
            // out, so a frame sent at 1000 ms and answered at 1250 ms gives 250. It is clamped at
            // 0 in case the clock steps back, and it keeps the old value when nothing was ever
            // sent.
            proxyTransport.limitOverride = proxyTransport.lastTouchedAt > 0L ? Long.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(System.currentTimeMillis() - proxyTransport.lastTouchedAt, 0L)) : proxyTransport.limitOverride;
            proxyTransport.context.onSnapshot(new ProxyAuthSnapshot(proxyTransport.authToken, proxyTransport.sessionId, proxyTransport.sessionKey, proxyTransport.mode, proxyTransport.quota));
        } else if (payload != null) {
            // A missing "streamId" reads as 0; frames for stream ids that are not in the map are
            // ignored entirely, mode and quota updates included.
            int streamId = payload.optInt("streamId");
            StreamState streamState = (StreamState) proxyTransport.streams.get(Integer.valueOf(streamId));
            if (streamState != null) {
                String mode = proxyTransport.resolveMode(payload);
                ProxyQuotaSnapshot parseQuota = ProxyTransport.parseQuota(payload);
                // A frame without quota data keeps the current quota, so only a real change of
                // mode or quota triggers onModeChange.
                if (parseQuota == null) {
                    parseQuota = proxyTransport.quota;
                }
                if (!E2.j.a(mode, proxyTransport.mode) || !E2.j.a(parseQuota, proxyTransport.quota)) {
                    proxyTransport.mode = mode;
                    proxyTransport.quota = parseQuota;
                    proxyTransport.context.onModeChange(proxyTransport.mode, proxyTransport.quota);
                }
                if (type != null) {
                    switch (type) {
                        case "proxy.stream.end":
                            streamState.callbacks.connectWithFallback(proxyTransport.mode, proxyTransport.quota);
                            return;
                        case "proxy.stream.close":
                        case "proxy.stream.error":
                            // The stream is removed before its callback runs, so later frames for
                            // the same id find no entry and are ignored.
                            proxyTransport.streams.remove(Integer.valueOf(streamId));
                            TunnelConnection tunnelConnection = streamState.callbacks;
                            String closeMessage = payload.optString("message");
                            if (M2.p_2.Z0(closeMessage)) {
                                closeMessage = "proxy stream closed";
                            }
                            // The status defaults to 502 when "statusCode" is absent or not
                            // numeric.
                            int statusCode = payload.optInt("statusCode", 502);
                            tunnelConnection.setListener(new StreamError(statusCode, closeMessage, proxyTransport.mode));
                            return;
                        case "proxy.stream.pause":
                            streamState.callbacks.open();
                            return;
                        case "proxy.stream.opened":
                            streamState.callbacks.connect(proxyTransport.mode, proxyTransport.quota);
                            return;
                        case "proxy.stream.resume":
                            streamState.callbacks.close();
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }

    @Override
    public final void n(okhttp3.internal.ws.RealWebSocket webSocket, okio.ByteString bytes) {
        E2.j.e(webSocket, "webSocket");
        if (this.$session != this.this$0.generation.get()) {
            return;
        }
        this.this$0.lastFrameAt = System.currentTimeMillis();
        ProxyTransport proxyTransport = this.this$0;
        byte[] data = bytes.toByteArray();
        proxyTransport.getClass();
        Object result;
        try {
            result = ProxyConfigParser.parseFrame(data);
        } catch (Throwable th) {
            result = q2.a_2.b(th);
        }
        if (q2.l_2.a(result) == null) {
            DecodedCamouflageEnvelope frame = (DecodedCamouflageEnvelope) result;
            proxyTransport.lastFrameAt = System.currentTimeMillis();
            // streamCount grows once per decoded binary frame, and each frame's padding size is
            // added to bytesSent.
            proxyTransport.streamCount++;
            proxyTransport.bytesSent += (long) frame.paddingBytes;
            for (DecodedCamouflageSegment segment : (List<DecodedCamouflageSegment>) frame.segments) {
                // Only segments of kind "data" that carry a stream id belonging to a live stream
                // reach that stream's send callback; all other segments are skipped.
                if (!E2.j.a(segment.kind, "data")) {
                    continue;
                }
                Integer streamId = segment.streamId;
                if (streamId != null) {
                    StreamState stream = (StreamState) proxyTransport.streams.get(streamId);
                    if (stream == null) {
                        continue;
                    }
                    stream.callbacks.send(segment.payload);
                }
            }
        }
    }

    @Override
    public final void o(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        E2.j.e(webSocket, "webSocket");
        if (this.$session != this.this$0.generation.get()) {
            okhttp3.WebSocket iVar = webSocket;
            E2.j.b(iVar);
            iVar.cancel();
            return;
        }
        ProxyTransport.logMessage(this.this$0, "transport websocket opened code=" + response.code() + " message=" + response.message());
        PacketBuilder.logDiagnostics("websocket-lifecycle", "opened", r2.x_2.n(new kotlin.Pair[]{new kotlin.Pair("code", Integer.valueOf(response.code())), new kotlin.Pair("message", response.message())}), null, null, 24);
        ProxyTransport proxyTransport2 = this.this$0;
        proxyTransport2.client = this.$challenge;
        proxyTransport2.webSocket = webSocket;
        // Connect latency from connectedAt to this open, clamped at 0.
        proxyTransport2.defaultLimit = kotlin.ranges.RangesKt.coerceAtLeast(System.currentTimeMillis() - this.this$0.connectedAt, 0L);
        this.this$0.lastFrameAt = System.currentTimeMillis();
        ProxyTransport proxyTransport3 = this.this$0;
        long j = this.$session;
        // Any earlier auth timer is cancelled first, so at most one watchdog runs for the
        // transport.
        Timer previousTimer = proxyTransport3.timeoutTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        // A daemon timer thread, so it never keeps the process alive. TimeoutWatchdog first runs
        // 10 s after the open and then every 10 s until the auth.ok handling in m cancels the
        // timer.
        Timer timer = new Timer("proxy-auth-timeout", true);
        timer.schedule(new TimeoutWatchdog(j, proxyTransport3), 10000L, 10000L);
        proxyTransport3.timeoutTimer = timer;
        // Stamped right before the auth frame is sent, so m can measure the round trip.
        this.this$0.lastTouchedAt = System.currentTimeMillis();
        // The auth frame is {"v":1,"type":"proxy.auth","payload":{...}}; the payload carries the
        // token, the deviceId and a "client" object with fixed client identity, the userId, the
        // current camouflage settings, the two permission flags and three capability flags that
        // are always true.
        kotlin.Pair[] authFrame = {new kotlin.Pair("v", Integer.valueOf(1)), new kotlin.Pair("type", "proxy.auth"), new kotlin.Pair("payload", new JSONObject(r2.x_2.n(new kotlin.Pair[]{new kotlin.Pair("token", this.$protocol.token), new kotlin.Pair("deviceId", this.$protocol.deviceId), new kotlin.Pair("client", new JSONObject(r2.x_2.n(new kotlin.Pair[]{new kotlin.Pair("name", "smart-internet-android-proxy"), new kotlin.Pair("version", "3.0.0"), new kotlin.Pair("platform", "android"), new kotlin.Pair("userId", this.$protocol.userId), new kotlin.Pair("transport", ProxyConfigParser.buildCamouflageJson(this.this$0.camouflage)), new kotlin.Pair("vpnPermissionGranted", this.$protocol.vpnPermissionGranted), new kotlin.Pair("batteryOptimizationIgnored", this.$protocol.batteryOptimizationIgnored), new kotlin.Pair("transparentDataPlane", Boolean.TRUE), new kotlin.Pair("connectTunneling", Boolean.TRUE), new kotlin.Pair("dnsOverTcp", Boolean.TRUE)})))})))};
        String string = new JSONObject(r2.x_2.n(authFrame)).toString();
        E2.j.d(string, "toString(...)");
        ((okhttp3.internal.ws.RealWebSocket) webSocket).send(string);
    }
}
