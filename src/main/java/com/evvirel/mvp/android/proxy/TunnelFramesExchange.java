/*
 * Runs one HTTPS round trip for a tunnel session inside a coroutine. It turns the queued outgoing
 * frames and session flags into a JSON POST body, sends it with the config's bearer token and
 * device id, and parses the reply into an HttpTunnelBatchResponse. create copies every captured
 * argument into a fresh instance and invoke starts it, so each run sends the frames captured at
 * construction. The HTTP call is blocking, so the running thread waits for the reply.
 */
package com.evvirel.mvp.android.proxy;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TunnelFramesExchange extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HttpsTunnel this$0;
    public final String $url;
    public final String $sessionId;
    public final boolean $waitForFrames;
    public final int $timeoutMs;
    public final boolean $closeSession;
    public final List<HttpTunnelQueuedFrame> $frames;
    public final OkHttpClient $client;
    public final TransportConfig $config;

    public TunnelFramesExchange(HttpsTunnel httpsTunnel, String url, String sessionId, boolean waitForFrames, int timeoutMs, boolean closeSession, List<HttpTunnelQueuedFrame> frames, OkHttpClient client, TransportConfig config, Continuation continuation) {
        super(2, continuation);
        this.this$0 = httpsTunnel;
        this.$url = url;
        this.$sessionId = sessionId;
        this.$waitForFrames = waitForFrames;
        this.$timeoutMs = timeoutMs;
        this.$closeSession = closeSession;
        this.$frames = frames;
        this.$client = client;
        this.$config = config;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new TunnelFramesExchange(this.this$0, this.$url, this.$sessionId, this.$waitForFrames, this.$timeoutMs, this.$closeSession, this.$frames, this.$client, this.$config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TunnelFramesExchange) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any request is built.
            ResultKt.throwOnFailure(obj);
            OkHttpClient httpClient = this.$client;
            // Both client and config are required; if either is null, the call fails with
            // IllegalStateException and no request is sent.
            if (httpClient == null) {
                throw new IllegalStateException("HTTPS tunnel client is unavailable");
            }
            TransportConfig transportConfig = this.$config;
            if (transportConfig == null) {
                throw new IllegalStateException("Transport config is missing");
            }
            JSONObject requestJson = new JSONObject();
            Object sessionId = this.$sessionId;
            // JSONObject.NULL keeps the key present with a JSON null; putting plain null would
            // remove the key instead.
            requestJson.put("sessionId", sessionId == null ? JSONObject.NULL : sessionId);
            requestJson.put("waitForFrames", this.$waitForFrames);
            requestJson.put("timeoutMs", this.$timeoutMs);
            requestJson.put("close", this.$closeSession);
            JSONArray framesArray = new JSONArray();
            // Frame order is preserved. Only a kind exactly equal to binary is base64 encoded; any
            // other kind is treated as control, and its payload must parse as UTF-8 JSON object
            // text or a JSONException aborts the whole exchange.
            for (HttpTunnelQueuedFrame frame : this.$frames) {
                if (Intrinsics.areEqual(frame.kind, "binary")) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("kind", "binary");
                    // NO_WRAP keeps the base64 text on one line so no newlines enter the JSON
                    // string.
                    String data = Base64.encodeToString(frame.payload, Base64.NO_WRAP);
                    pairs[1] = new Pair("data", data);
                    Map map = MapsKt.mapOf(pairs);
                    framesArray.put(new JSONObject(map));
                    continue;
                }
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("kind", "control");
                JSONObject controlFrame = new JSONObject(new String(frame.payload, Charsets.UTF_8));
                pairs[1] = new Pair("frame", controlFrame);
                Map map = MapsKt.mapOf(pairs);
                framesArray.put(new JSONObject(map));
            }
            requestJson.put("frames", framesArray);
            Request.Builder builder = new Request.Builder();
            builder.url(this.$url);
            builder.header("Authorization", "Bearer " + transportConfig.token);
            builder.header("X-Device-Id", transportConfig.deviceId);
            String requestBody = requestJson.toString();
            builder.method("POST", RequestBody.create(requestBody, HttpsTunnel.JSON_MEDIA_TYPE));
            Request request = builder.build();
            // Executes synchronously on the current thread; the try block and closeFinally below
            // close the response on every path.
            Response response = new RealCall(httpClient, request, false).execute();
            HttpsTunnel httpsTunnel = this.this$0;
            HttpTunnelBatchResponse exchangeResult;
            try {
                ResponseBody responseBody = response.body();
                String body;
                if (responseBody != null) {
                    // Reads the whole body into memory; a missing body is treated as empty text.
                    body = responseBody.string();
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
                // A non-2xx status turns the body into an exception through
                // HttpsTunnel.parseError, which is thrown; the catch block still closes the
                // response.
                if (!response.isSuccessful()) {
                    throw HttpsTunnel.parseError(httpsTunnel, response.code(), body);
                }
                // A blank body becomes {}, so an empty successful response yields no frames and
                // null optional fields rather than a parse error.
                JSONObject responseJson = new JSONObject(StringsKt.isBlank(body) ? "{}" : body);
                JSONArray responseFrames = responseJson.optJSONArray("frames");
                if (responseFrames == null) {
                    responseFrames = new JSONArray();
                }
                ArrayList list = new ArrayList();
                int length = responseFrames.length();
                for (int i = 0; i < length; i++) {
                    JSONObject frameJson = responseFrames.optJSONObject(i);
                    if (frameJson != null) {
                        // Kinds are trimmed and lowercased with Locale.ROOT, so " Control "
                        // matches. Entries that are not objects, have another kind, or are control
                        // frames without a frame object are skipped silently.
                        String kind = StringsKt.trim((CharSequence) frameJson.optString("kind")).toString().toLowerCase(Locale.ROOT);
                        if (kind.equals("control")) {
                            JSONObject controlFrame = frameJson.optJSONObject("frame");
                            if (controlFrame != null) {
                                byte[] bytes = controlFrame.toString().getBytes(Charsets.UTF_8);
                                list.add(new HttpTunnelQueuedFrame("control", bytes));
                            }
                        } else if (kind.equals("binary")) {
                            String data = frameJson.optString("data");
                            // DEFAULT decoding accepts line breaks. A missing data field gives an
                            // empty payload, and malformed base64 makes Base64.decode throw
                            // IllegalArgumentException.
                            byte[] bytes = Base64.decode(StringsKt.trim((CharSequence) data).toString(), Base64.DEFAULT);
                            list.add(new HttpTunnelQueuedFrame("binary", bytes));
                        }
                    }
                }
                // optString returns an empty string for absent keys, so a missing or blank
                // sessionId, currentMode or closeReason becomes null.
                String responseSessionId = responseJson.optString("sessionId");
                String newSessionId = !StringsKt.isBlank(responseSessionId) ? responseSessionId : null;
                String currentModeValue = responseJson.optString("currentMode");
                String currentMode = !StringsKt.isBlank(currentModeValue) ? currentModeValue : null;
                Object quotaValue = responseJson.opt("quota");
                ProxyQuotaSnapshot quota;
                if (quotaValue != null) {
                    // A quota that is present but not a JSON object reaches parseQuota as null.
                    JSONObject quotaJson = quotaValue instanceof JSONObject ? (JSONObject) quotaValue : null;
                    quota = HttpsTunnel.parseQuota(quotaJson);
                } else {
                    quota = null;
                }
                // Defaults to false when absent or not convertible to a boolean.
                boolean closed = responseJson.optBoolean("closed", false);
                String closeReasonValue = responseJson.optString("closeReason");
                String closeReason = !StringsKt.isBlank(closeReasonValue) ? closeReasonValue : null;
                exchangeResult = new HttpTunnelBatchResponse(newSessionId, currentMode, quota, closed, closeReason, list);
            } catch (Throwable th) {
                // Rethrows the original error while closeFinally closes the response and attaches
                // any close failure as suppressed.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
            // The success path closes the response with no cause before returning the parsed
            // result.
            CloseableKt.closeFinally(response, null);
            return exchangeResult;
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves invokeSuspend unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
