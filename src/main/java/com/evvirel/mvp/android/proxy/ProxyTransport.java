/*
 * Carries proxied TCP streams over a single OkHttp WebSocket. connect drops any previous
 * connection, starts a new generation and opens the socket with a listener bound to that
 * generation; the transport counts as ready only when the socket exists and authToken is
 * non-blank. openStream registers a StreamState under a fresh positive id and announces it with a
 * control frame. Stream data then goes out through the CamouflageScheduler held in heartbeat,
 * while control frames are written straight to the socket as JSON. disconnect wipes session state,
 * releases the client, fails every registered stream with status 503 and may notify the
 * ProxyContext.
 */
package com.evvirel.mvp.android.proxy;

import android.util.Log;

import com.evvirel.mvp.android.FeatureGate;

import common.ProxyDns;
import common.SchedulerHook;
import common.SchedulerListener;
import events.TransportEventListenerFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.SocketFactory;

import org.json.JSONObject;

public final class ProxyTransport implements HealthProbeFactory {
   public final ProxyContext context;
   /**
    * Holds the open streams by id. An entry exists from openStream until closeStream or a
    * disconnect removes it, and writeStream and endStream refuse any id that is not present.
    */
   public final ConcurrentHashMap<Integer, StreamState> streams = new ConcurrentHashMap<>();
   /**
    * The next id to try. openStream advances it and resets it to 1 when it wraps past the int
    * range.
    */
   public final AtomicInteger nextStreamId = new AtomicInteger(1);
   /**
    * Identifies the current connection attempt; connect hands its incremented value to the socket
    * listener.
    */
   public final AtomicLong generation = new AtomicLong(0L);
   public volatile okhttp3.OkHttpClient client;
   public volatile okhttp3.WebSocket webSocket;
   public volatile Timer timeoutTimer;
   /**
    * A blank token means not authenticated: isReady, and so openStream, need it to be non-blank,
    * and disconnect resets it to "".
    */
   public volatile String authToken = "";
   public volatile String sessionId;
   public volatile String sessionKey;
   public volatile TransportCamouflageProfile config;
   public volatile CamouflageScheduler heartbeat;
   public volatile long connectedAt;
   public volatile long lastTouchedAt;
   /**
    * Time of the last send attempt through sendFrame, including data frames that were dropped;
    * disconnect does not reset it, and probe reports it as null while it is still 0.
    */
   public volatile long lastFrameAt;
   public volatile int streamCount;
   public volatile long bytesSent;
   public volatile int droppedFrames;
   /**
    * Restored to "FULL" on every disconnect; resolveMode falls back to it.
    */
   public volatile String mode = "FULL";
   public volatile ProxyQuotaSnapshot quota;
   public volatile Long limitOverride;
   public volatile Long defaultLimit;
   public volatile RuntimeTransportCamouflage camouflage;

   public ProxyTransport(ProxyContext context) {
      this.context = context;
      // setConfig also builds the first CamouflageScheduler. heartbeat is still null here, so
      // there is nothing to shut down.
      this.config = new TransportCamouflageProfile((String)null, (String)null, (String)null, -1);
      this.setConfig(new TransportCamouflageProfile((String)null, (String)null, (String)null, -1));
   }

   public static void log(String message, Throwable throwable) {
      // All logging is skipped unless FeatureGate.isEnabled() is true; when a throwable is given,
      // it is attached to the debug entry.
      if (!FeatureGate.isEnabled()) {
         return;
      }

      if (throwable == null) {
         Log.d("SmartInternetVpn", message);
      } else {
         Log.d("SmartInternetVpn", message, throwable);
      }
   }

   public static void logMessage(ProxyTransport transport, String message) {
      log(message, null);
   }

   /**
    * Returns null when the payload or its "quota" object is missing. Missing or JSON-null limits
    * and remaining bytes become null, zero or negative limits become null, and negative counts are
    * raised to 0. Example: limitBytes 0, remainingBytes -5, usedBytes 100 and stage -2 give a
    * limit of null, remaining 0, used 100, stage 0 and exhausted false.
    */
   public static ProxyQuotaSnapshot parseQuota(JSONObject payload) {
      JSONObject quota;
      if (payload != null) {
         quota = payload.optJSONObject("quota");
      } else {
         quota = null;
      }

      if (quota == null) {
         return null;
      } else {
         Long limitBytes = null;
         if (!quota.isNull("limitBytes")) {
            long value = quota.optLong("limitBytes");
            if (value > 0L) {
               limitBytes = value;
            }
         }

         Long remainingBytes = null;
         if (!quota.isNull("remainingBytes")) {
            remainingBytes = RangesKt.coerceAtLeast(quota.optLong("remainingBytes"), 0L);
         }

         Long softLimitBytes = null;
         if (!quota.isNull("softLimitBytes")) {
            long value = quota.optLong("softLimitBytes");
            if (value > 0L) {
               softLimitBytes = value;
            }
         }

         Long hardLimitBytes = null;
         if (!quota.isNull("hardLimitBytes")) {
            long value = quota.optLong("hardLimitBytes");
            if (value > 0L) {
               hardLimitBytes = value;
            }
         }

         long usedBytes = RangesKt.coerceAtLeast(quota.optLong("usedBytes"), 0L);
         return new ProxyQuotaSnapshot(limitBytes, usedBytes, remainingBytes, softLimitBytes, hardLimitBytes, Math.max(quota.optInt("stage", 0), 0), quota.optBoolean("exhausted", false));
      }
   }

   /**
    * Builds a read-only report. The first and third flags both equal isReady(), while the second
    * only checks that a socket object exists. Shaping figures come from the live scheduler's
    * snapshot; with no scheduler, the queue and delay values are 0 and advancedShapingEnabled
    * comes from config.
    */
   @Override
   public final ProbeResult probe() {
      boolean authenticated;
      if (this.webSocket != null && !StringsKt.isBlank(this.authToken)) {
         authenticated = true;
      } else {
         authenticated = false;
      }

      boolean connected;
      if (this.webSocket != null) {
         connected = true;
      } else {
         connected = false;
      }

      boolean isAuthenticated = this.isReady();
      Long limit = this.limitOverride;
      if (limit == null) {
         limit = this.defaultLimit;
      }

      Long lastFrame = this.lastFrameAt;
      Long lastFrameOrNull;
      // 0 means no frame has gone through sendFrame since the transport was created, and it is
      // reported as null rather than 0.
      if (lastFrame.longValue() > 0L) {
         lastFrameOrNull = lastFrame;
      } else {
         lastFrameOrNull = null;
      }

      CamouflageScheduler scheduler = this.heartbeat;
      TransportCamouflageDiagnostics diagnostics;
      if (scheduler != null) {
         diagnostics = scheduler.snapshot();
      } else {
         diagnostics = null;
      }

      TransportCamouflageHealthSnapshot snapshot = new TransportCamouflageHealthSnapshot(this.config.profileId, this.config.negotiationResult, this.config.trafficClass, this.config.region, this.config.gatewayId,
            diagnostics != null ? diagnostics.advancedShapingEnabled : this.config.advancedShapingEnabled, this.streamCount, this.bytesSent, this.droppedFrames,
            diagnostics != null ? diagnostics.pendingBytes : 0, diagnostics != null ? diagnostics.pendingSegments : 0,
            diagnostics != null ? diagnostics.lastAppliedDelayMs : 0, diagnostics != null ? diagnostics.camouflageOverheadPercent : 0.0D);
      return new ProbeResult(authenticated, connected, isAuthenticated, limit, lastFrameOrNull, "websocket", snapshot);
   }

   @Override
   public final boolean isReady() {
      boolean authenticated;
      if (this.webSocket != null && !StringsKt.isBlank(this.authToken)) {
         authenticated = true;
      } else {
         authenticated = false;
      }

      return authenticated;
   }

   /**
    * Order matters here: the old connection is torn down first and the generation is incremented
    * after that, so the listener for the new socket holds a value that no earlier listener can
    * match.
    */
   @Override
   public final void connect(TransportConfig transportConfig, DialOptions dialOptions) {
      Intrinsics.checkNotNullParameter(transportConfig, "transportConfig");
      Intrinsics.checkNotNullParameter(dialOptions, "dialOptions");
      // Passing false fails the old streams with 503 but does not tell the ProxyContext about the
      // replacement.
      this.disconnect("replaced", false);
      long connectionGeneration = this.generation.incrementAndGet();
      this.camouflage = transportConfig.runtimeTransportCamouflage;
      this.connectedAt = System.currentTimeMillis();
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      // Pings every 20 seconds keep the socket active. A read timeout of 0 turns off OkHttp's read
      // timeout, so a quiet socket is never timed out by reads, and OkHttp does not retry failed
      // connections.
      builder.pingInterval(20L, unit);
      builder.retryOnConnectionFailure(false);
      builder.connectTimeout(20L, unit);
      builder.readTimeout(0L, TimeUnit.MILLISECONDS);
      if (FeatureGate.isEnabled()) {
         builder.eventListenerFactory(new TransportEventListenerFactory(2, this));
      }

      log("transport connect start url=" + transportConfig.serverUrl + " networkBound=" + (dialOptions.network != null)
            + " protectedSockets=" + (dialOptions.socketFactory != null) + " customDns=" + (dialOptions.dns != null)
            + " allowSelfSigned=" + transportConfig.allowSelfSigned, null);
      Map connectDetails = MapsKt.mapOf(new Pair[]{new Pair("serverUrl", transportConfig.serverUrl), new Pair("networkBound", dialOptions.network != null), new Pair("protectedSockets", dialOptions.socketFactory != null), new Pair("customDns", dialOptions.dns != null)});
      // 24 is the default-argument mask for the two trailing parameters.
      PacketBuilder.logDiagnostics("websocket-lifecycle", "connect-start", connectDetails, null, null, 24);
      SocketFactory socketFactory = dialOptions.socketFactory;
      if (socketFactory != null) {
         builder.socketFactory(socketFactory);
      }

      okhttp3.Dns dns = dialOptions.dns;
      if (dns != null) {
         builder.dns(new ProxyDns(this, 22, dns));
      }

      if (FeatureGate.isEnabledAnd(transportConfig.allowSelfSigned)) {
         ProxyTls.configureTls(builder, transportConfig.serverUrl, TransportHooks.PROXY_TLS);
      }

      okhttp3.OkHttpClient newClient = new okhttp3.OkHttpClient(builder);
      A0.l_2 requestBuilder = new A0.l_2();
      requestBuilder.w(transportConfig.serverUrl);
      okhttp3.internal.ws.RealWebSocket newWebSocket = (okhttp3.internal.ws.RealWebSocket) newClient.newWebSocket(requestBuilder.d(), new ProxyWebSocketListener(connectionGeneration, this, newClient, transportConfig));
      // The fields are set only after newWebSocket returns. authToken stays blank, so isReady
      // remains false until the token is set.
      this.client = newClient;
      this.webSocket = newWebSocket;
   }

   /**
    * Requires an authenticated transport, a non-blank host after trimming, and a port in 1..65535.
    * Example: host " example.org " with port 0 is rejected; with port 443 it is sent as
    * "example.org".
    */
   @Override
   public final int openStream(String host, int port, String sni, TunnelConnection callbacks) {
      Intrinsics.checkNotNullParameter(host, "host");
      if (!this.isReady()) {
         throw new IllegalStateException("Proxy transport is not authenticated");
      } else {
         String trimmedHost = StringsKt.trim((CharSequence)host).toString();
         if (StringsKt.isBlank(trimmedHost) || 1 > port || port >= 65536) {
            throw new IllegalArgumentException("host and port are required");
         }

         // Tries up to 100000 candidate ids, skipping any still in use, before giving up.
         for (int attempt = 0; attempt < 100000; attempt++) {
            AtomicInteger counter = this.nextStreamId;
            int streamId = counter.getAndIncrement();
            // Stream ids must stay positive; restart from 1 after overflow.
            if (streamId <= 0) {
               // Example: once Integer.MAX_VALUE has been handed out, the counter wraps to
               // Integer.MIN_VALUE, so the next call lands here and takes 1 instead.
               counter.set(1);
               streamId = counter.getAndIncrement();
            }

            ConcurrentHashMap<Integer, StreamState> activeStreams = this.streams;
            if (!activeStreams.containsKey(streamId)) {
               log("proxy tcp stream open streamId=" + streamId + " host=" + trimmedHost + " port=" + port, null);
               // The entry is added before the open frame is sent. If sendFrame throws, for
               // instance because there is no socket, the entry is removed and the error rethrown,
               // so a failed open leaves no registered stream.
               activeStreams.put(streamId, new StreamState(streamId, callbacks));

               try {
                  Map openDetails = MapsKt.mapOf(new Pair[]{new Pair("streamId", streamId), new Pair("kind", "tcp"), new Pair("host", trimmedHost), new Pair("port", port)});
                  JSONObject payload = new JSONObject(openDetails);
                  this.sendFrame(new ControlFrame("proxy.stream.open", payload));
                  return streamId;
               } catch (Throwable error) {
                  activeStreams.remove(Integer.valueOf(streamId));
                  throw error;
               }
            }
         }

         throw new IllegalStateException("No proxy stream ids are available");
      }
   }

   @Override
   public final void disconnect(String reason, boolean notifyListener) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // Bumps the generation every time, then tears down without failure notification; the
      // three-argument form may bump it again.
      this.generation.incrementAndGet();
      this.disconnect(reason, false, notifyListener);
   }

   /**
    * Returns false and sends nothing when there is no socket or the id is not registered.
    * Otherwise the result shows whether the scheduler accepted the bytes, not whether they were
    * delivered.
    */
   @Override
   public final boolean writeStream(int streamId, byte[] chunk) {
      Intrinsics.checkNotNullParameter(chunk, "chunk");
      if (this.webSocket == null) {
         return false;
      } else if (!this.streams.containsKey(streamId)) {
         return false;
      } else {
         if (chunk.length == 0) {
            chunk = new byte[0];
         }

         boolean sent = this.sendFrame(new DataFrame(streamId, chunk));
         log("proxy tcp stream data streamId=" + streamId + " bytes=" + chunk.length + " sent=" + sent, null);
         return sent;
      }
   }

   @Override
   public final String currentMode() {
      return this.mode;
   }

   @Override
   public final boolean closeStream(String reason, int streamId) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // Removing the stream first makes a repeated close return false without sending a second
      // frame.
      StreamState stream = (StreamState)this.streams.remove(Integer.valueOf(streamId));
      if (stream == null) {
         return false;
      }

      log("proxy tcp stream close streamId=" + streamId + " statusCode=499 reason=" + reason, null);
      CamouflageScheduler scheduler = this.heartbeat;
      if (scheduler != null) {
         scheduler.cancelAndFlush();
      }

      Map closeDetails = MapsKt.mapOf(new Pair[]{new Pair("streamId", streamId), new Pair("code", "proxy.stream.closed"), new Pair("message", reason), new Pair("statusCode", 499)});
      JSONObject payload = new JSONObject(closeDetails);
      this.sendFrame(new ControlFrame("proxy.stream.close", payload));
      // The local side gets a StreamError with status 499 and the current mode, only after the
      // close frame has been sent.
      TunnelConnection callbacks = stream.callbacks;
      String currentMode = this.mode;
      callbacks.setListener(new StreamError(499, reason, currentMode));
      return true;
   }

   /**
    * Unlike closeStream, this keeps the stream registered and raises no StreamError; it only
    * flushes the scheduler and sends a proxy.stream.end frame.
    */
   @Override
   public final boolean endStream(int streamId) {
      if (!this.streams.containsKey(streamId)) {
         return false;
      }

      log("proxy tcp stream end streamId=" + streamId, null);
      CamouflageScheduler scheduler = this.heartbeat;
      if (scheduler != null) {
         scheduler.cancelAndFlush();
      }

      Map endDetails = MapsKt.mapOf(new Pair("streamId", streamId));
      JSONObject payload = new JSONObject(endDetails);
      this.sendFrame(new ControlFrame("proxy.stream.end", payload));
      return true;
   }

   /**
    * Same as disconnect(reason, false), so no listener is notified.
    */
   @Override
   public final void close(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.disconnect(reason, false);
   }

   public final void disconnect(String reason, boolean notifyFailure, boolean notifyListener) {
      // The generation moves only when there is something to tear down, so repeated disconnects of
      // an idle transport leave it unchanged.
      if (this.webSocket != null || this.client != null || !StringsKt.isBlank(this.authToken) || !this.streams.isEmpty()) {
         this.generation.incrementAndGet();
      }

      Timer timer = this.timeoutTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.timeoutTimer = null;
      this.authToken = "";
      this.sessionId = null;
      this.sessionKey = null;
      this.mode = "FULL";
      this.quota = null;
      this.camouflage = null;
      this.streamCount = 0;
      this.bytesSent = 0L;
      this.droppedFrames = 0;
      // Installing the disconnected profile also replaces the scheduler, shutting down the one the
      // old connection used.
      this.setConfig(new TransportCamouflageProfile("legacy", "legacy-disconnected", "legacy", -16));
      okhttp3.WebSocket socket = this.webSocket;
      this.webSocket = null;
      if (socket != null) {
         okhttp3.WebSocket call = socket;
         call.cancel();
      }

      okhttp3.OkHttpClient currentClient = this.client;
      if (currentClient != null) {
         // Shutting down the dispatcher's executor and evicting pooled connections frees the
         // client's threads and sockets before the reference is dropped.
         okhttp3.Dispatcher dispatcher = currentClient.dispatcher();
         if (dispatcher != null) {
            ((ThreadPoolExecutor)dispatcher.executorService()).shutdown();
         }
      }

      okhttp3.OkHttpClient clientToRelease = this.client;
      if (clientToRelease != null) {
         okhttp3.ConnectionPool cache = clientToRelease.connectionPool();
         if (cache != null) {
            cache.evictAll();
         }
      }

      this.client = null;
      log("transport disconnect reason=" + reason + " activeStreams=" + this.streams.size() + " notifyFailure=" + notifyFailure, null);
      Map disconnectDetails = MapsKt.mapOf(new Pair[]{new Pair("reason", reason), new Pair("activeStreams", this.streams.size()), new Pair("notifyFailure", notifyFailure), new Pair("notifyListener", notifyListener)});
      PacketBuilder.logDiagnostics("websocket-lifecycle", "disconnect", disconnectDetails, null, null, 24);
      // The streams are copied and the map is cleared before any callback runs, so a callback that
      // calls closeStream or writeStream finds no registered stream.
      Collection<StreamState> values = this.streams.values();
      List<StreamState> remaining = CollectionsKt.toList((Iterable<StreamState>)values);
      this.streams.clear();

      for (StreamState stream : remaining) {
         // mode was already reset to "FULL" above, so every stream gets status 503 with mode
         // "FULL".
         stream.callbacks.setListener(new StreamError(503, reason, this.mode));
      }

      // The context hears nothing unless notifyListener is true; when it is, notifyFailure chooses
      // onError over onDisconnect.
      if (notifyListener) {
         if (notifyFailure) {
            this.context.onError(reason);
         } else {
            this.context.onDisconnect(reason);
         }
      }

   }

   /**
    * Each call shuts down the previous scheduler and creates a new one bound to the given profile,
    * so heartbeat matches config once it returns.
    */
   public final void setConfig(TransportCamouflageProfile config) {
      this.config = config;
      CamouflageScheduler scheduler = this.heartbeat;
      if (scheduler != null) {
         scheduler.shutdown();
      }

      this.heartbeat = new CamouflageScheduler(config, "android:websocket", new SchedulerHook(22, this), new SchedulerListener(25, this));
   }

   // Prefers "currentMode", then "policy.mode", then the mode already known.
   public final String resolveMode(JSONObject payload) {
      String policyMode = null;
      String currentMode;
      // optString returns "" for a missing key, so blank values count as absent. Example:
      // currentMode "" with policy.mode "X" returns "X"; if both are blank, the stored mode is
      // returned.
      if (payload == null || (currentMode = payload.optString("currentMode")) == null || StringsKt.isBlank(currentMode)) {
         currentMode = null;
      }

      if (currentMode != null) {
         return currentMode;
      }

      if (payload != null) {
         JSONObject policy = payload.optJSONObject("policy");
         if (policy != null) {
            String value = policy.optString("mode");
            if (value != null && !StringsKt.isBlank(value)) {
               policyMode = value;
            }
         }
      }

      if (policyMode != null) {
         return policyMode;
      }

      return this.mode;
   }

   /**
    * Data frames never touch the socket directly: they go to the scheduler, and a missing
    * scheduler or a refused trySend returns false and counts a dropped frame. Control frames are
    * sent at once as a text envelope with v, type and payload, and return true. They throw
    * IllegalStateException when there is no socket or send refuses them. lastFrameAt is updated on
    * every attempt.
    */
   public final boolean sendFrame(ProxyFrame frame) {
      boolean isData = frame instanceof DataFrame;
      boolean sent = true;
      if (isData) {
         DataFrame dataFrame = (DataFrame)frame;
         byte[] bytes = dataFrame.bytes;
         this.lastFrameAt = System.currentTimeMillis();
         CamouflageScheduler scheduler = this.heartbeat;
         sent = false;
         if (scheduler != null && scheduler.trySend(dataFrame.streamId, bytes)) {
            sent = true;
         }

         if (!sent) {
            ++this.droppedFrames;
         }
      } else {
         if (!(frame instanceof ControlFrame)) {
            throw new NoWhenBranchMatchedException();
         }

         ControlFrame controlFrame = (ControlFrame)frame;
         JSONObject payload = controlFrame.payload;
         this.lastFrameAt = System.currentTimeMillis();
         String type = controlFrame.type;
         okhttp3.WebSocket socket = this.webSocket;
         if (socket == null) {
            throw new IllegalStateException("Proxy transport is unavailable");
         }

         Map envelope = MapsKt.mapOf(new Pair[]{new Pair("v", 1), new Pair("type", type), new Pair("payload", payload)});
         String text = new JSONObject(envelope).toString();
         okhttp3.internal.ws.RealWebSocket realSocket = (okhttp3.internal.ws.RealWebSocket)socket;
         if (!realSocket.send(text)) {
            throw new IllegalStateException("Failed to send proxy frame");
         }
      }

      return sent;
   }
}
