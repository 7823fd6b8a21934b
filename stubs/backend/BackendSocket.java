// Stand-in for the app backend's WebSocket at /v2/proxy: the v1 browser protocol (session.auth, internet.request) and the proxy tunnel (proxy.auth).
package backend;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One WebSocket connection. The first message picks the protocol: session.auth is the v1 browser
 * (MainActivity); proxy.auth is the proxy tunnel (BackendTunnel).
 * v1 envelopes are {v, kind, type, messageId, requestId, sessionId, ts, payload}; answers echo the
 * request's requestId.
 */
final class BackendSocket extends WebSocketListener {
    /** Fetches pages for internet.request; redirects are left to the app, which follows 3xx itself. */
    private static final OkHttpClient FETCHER = new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build();
    private static final int CHUNK = 16 * 1024;
    private static final List<String> HOP_BY_HOP = List.of("host", "connection", "content-length", "transfer-encoding",
            "accept-encoding", "keep-alive", "upgrade", "te", "trailer", "proxy-connection");

    private final BackendStandIn backend;
    private String protocol;
    private BackendTunnel tunnel;
    private volatile String sessionId = "";

    BackendSocket(BackendStandIn backend) {
        this.backend = backend;
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject envelope;
        try {
            envelope = (JsonObject) Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            socket.close(1003, "malformed envelope");
            return;
        }
        String type = orEmpty(BackendStandIn.text(envelope, "type"));
        if (protocol == null) {
            protocol = type.equals("proxy.auth") ? "proxy" : "v1";
        }
        if (protocol.equals("proxy")) {
            if (tunnel == null) {
                tunnel = new BackendTunnel(backend, new BackendTunnel.Sink() {
                    @Override
                    public void control(String json) {
                        socket.send(json);
                    }

                    @Override
                    public void binary(byte[] envelope) {
                        socket.send(okio.ByteString.of(envelope));
                    }

                    @Override
                    public void close(int code, String reason) {
                        socket.close(code, reason);
                    }
                }, "proxy-" + UUID.randomUUID());
            }
            JsonElement proxyPayload = envelope.get("payload");
            tunnel.onControl(type, proxyPayload instanceof JsonObject ? (JsonObject) proxyPayload : new JsonObject(Map.of()));
            return;
        }
        String requestId = orEmpty(BackendStandIn.text(envelope, "requestId"));
        JsonElement payloadElement = envelope.get("payload");
        JsonObject payload = payloadElement instanceof JsonObject ? (JsonObject) payloadElement : new JsonObject(Map.of());
        if (type.equals("session.auth")) {
            String token = orEmpty(BackendStandIn.text(payload, "token")).trim();
            String userId = token.isEmpty() ? null : backend.userIdForToken(token);
            if (userId == null) {
                sendError(socket, requestId, "AUTH_FAILED", "Invalid access token", 401);
                return;
            }
            sessionId = "v1-" + UUID.randomUUID();
            Map<String, JsonElement> ok = new LinkedHashMap<>();
            ok.put("sessionId", JsonElementKt.JsonPrimitive(sessionId));
            ok.put("userId", JsonElementKt.JsonPrimitive(userId));
            send(socket, "response", "session.auth.ok", requestId, ok);
        } else if (type.equals("internet.request")) {
            if (sessionId.isEmpty() || !sessionId.equals(BackendStandIn.text(envelope, "sessionId"))) {
                sendError(socket, requestId, "AUTH_REQUIRED", "Session is not authenticated", 401);
                return;
            }
            fetch(socket, requestId, payload);
        } else {
            sendError(socket, requestId, "UNSUPPORTED_TYPE", "Unsupported message type " + type, 400);
        }
    }

    @Override
    public void onMessage(WebSocket socket, okio.ByteString bytes) {
        if (tunnel != null) {
            tunnel.onBinary(bytes.toByteArray());
        }
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        socket.close(code, reason);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (tunnel != null) {
            tunnel.closeAll();
        }
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        if (tunnel != null) {
            tunnel.closeAll();
        }
    }

    /** Fetches target.url for real and streams the answer back as internet.response start, chunk(s), end. */
    private void fetch(WebSocket socket, String requestId, JsonObject payload) {
        JsonElement targetElement = payload.get("target");
        JsonObject target = targetElement instanceof JsonObject ? (JsonObject) targetElement : new JsonObject(Map.of());
        HttpUrl url = HttpUrl.parse(orEmpty(BackendStandIn.text(target, "url")).trim());
        if (url == null) {
            sendError(socket, requestId, "INVALID_TARGET", "target.url must be an http or https URL", 400);
            return;
        }
        String method = orEmpty(BackendStandIn.text(target, "method")).trim().toUpperCase(Locale.ROOT);
        method = method.isEmpty() ? "GET" : method;
        Request.Builder request = new Request.Builder().url(url);
        JsonElement headers = target.get("headers");
        if (headers instanceof JsonArray) {
            for (JsonElement header : (JsonArray) headers) {
                if (header instanceof JsonObject) {
                    String name = orEmpty(BackendStandIn.text((JsonObject) header, "name")).trim();
                    String value = orEmpty(BackendStandIn.text((JsonObject) header, "value")).trim();
                    if (!name.isEmpty() && !HOP_BY_HOP.contains(name.toLowerCase(Locale.ROOT))) {
                        request.header(name, value);
                    }
                }
            }
        }
        String body = BackendStandIn.text(payload, "body");
        boolean hasBody = !method.equals("GET") && !method.equals("HEAD");
        try {
            request.method(method, hasBody ? RequestBody.create(orEmpty(body), (MediaType) null) : null);
        } catch (IllegalArgumentException e) {
            sendError(socket, requestId, "INVALID_TARGET", e.getMessage(), 400);
            return;
        }
        FETCHER.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(socket, requestId, "UPSTREAM_FETCH_FAILED", "Fetch failed: " + e.getMessage(), 502);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    String contentType = orEmpty(response.header("Content-Type"));
                    List<JsonElement> headerList = new ArrayList<>();
                    for (int i = 0; i < response.headers().size(); i++) {
                        Map<String, JsonElement> header = new LinkedHashMap<>();
                        header.put("name", JsonElementKt.JsonPrimitive(response.headers().name(i)));
                        header.put("value", JsonElementKt.JsonPrimitive(response.headers().value(i)));
                        headerList.add(new JsonObject(header));
                    }
                    Map<String, JsonElement> meta = new LinkedHashMap<>();
                    meta.put("url", JsonElementKt.JsonPrimitive(response.request().url().toString()));
                    meta.put("contentType", JsonElementKt.JsonPrimitive(contentType));
                    Map<String, JsonElement> start = new LinkedHashMap<>();
                    start.put("stage", JsonElementKt.JsonPrimitive("start"));
                    start.put("status", JsonElementKt.JsonPrimitive(response.code()));
                    start.put("reason", JsonElementKt.JsonPrimitive(response.message()));
                    start.put("headers", new JsonArray(headerList));
                    start.put("meta", new JsonObject(meta));
                    send(socket, "response", "internet.response", requestId, start);

                    byte[] raw = responseBody != null ? responseBody.bytes() : new byte[0];
                    if (isText(contentType)) {
                        // Text goes as utf8 chunks cut between characters, so each chunk decodes on its own.
                        MediaType mediaType = responseBody != null ? responseBody.contentType() : null;
                        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                        String text = new String(raw, charset);
                        for (int from = 0; from < text.length(); ) {
                            int to = Math.min(text.length(), from + CHUNK);
                            if (to < text.length() && Character.isHighSurrogate(text.charAt(to - 1))) {
                                to--;
                            }
                            sendChunk(socket, requestId, text.substring(from, to), "utf8");
                            from = to;
                        }
                    } else {
                        for (int from = 0; from < raw.length; from += CHUNK) {
                            byte[] part = Arrays.copyOfRange(raw, from, Math.min(raw.length, from + CHUNK));
                            sendChunk(socket, requestId, Base64.getEncoder().encodeToString(part), "base64");
                        }
                    }
                    Map<String, JsonElement> stats = new LinkedHashMap<>();
                    stats.put("bytes", JsonElementKt.JsonPrimitive(raw.length));
                    Map<String, JsonElement> end = new LinkedHashMap<>();
                    end.put("stage", JsonElementKt.JsonPrimitive("end"));
                    end.put("status", JsonElementKt.JsonPrimitive(response.code()));
                    end.put("stats", new JsonObject(stats));
                    send(socket, "response", "internet.response", requestId, end);
                }
            }
        });
    }

    private static boolean isText(String contentType) {
        String type = contentType.toLowerCase(Locale.ROOT);
        return type.startsWith("text/") || type.contains("json") || type.contains("xml") || type.contains("javascript");
    }

    private void sendChunk(WebSocket socket, String requestId, String data, String encoding) {
        Map<String, JsonElement> chunk = new LinkedHashMap<>();
        chunk.put("stage", JsonElementKt.JsonPrimitive("chunk"));
        chunk.put("data", JsonElementKt.JsonPrimitive(data));
        chunk.put("encoding", JsonElementKt.JsonPrimitive(encoding));
        send(socket, "response", "internet.response", requestId, chunk);
    }

    /** Errors as the app reads them (AuthPresenter.toBrowserException): payload {code, message, httpStatus}. */
    private void sendError(WebSocket socket, String requestId, String code, String message, int httpStatus) {
        Map<String, JsonElement> error = new LinkedHashMap<>();
        error.put("code", JsonElementKt.JsonPrimitive(code));
        error.put("message", JsonElementKt.JsonPrimitive(message));
        error.put("httpStatus", JsonElementKt.JsonPrimitive(httpStatus));
        send(socket, "error", "error", requestId, error);
    }

    private void send(WebSocket socket, String kind, String type, String requestId, Map<String, JsonElement> payload) {
        Map<String, JsonElement> envelope = new LinkedHashMap<>();
        envelope.put("v", JsonElementKt.JsonPrimitive(1));
        envelope.put("kind", JsonElementKt.JsonPrimitive(kind));
        envelope.put("type", JsonElementKt.JsonPrimitive(type));
        envelope.put("messageId", JsonElementKt.JsonPrimitive(UUID.randomUUID().toString()));
        envelope.put("requestId", JsonElementKt.JsonPrimitive(requestId));
        envelope.put("sessionId", JsonElementKt.JsonPrimitive(sessionId));
        envelope.put("ts", JsonElementKt.JsonPrimitive(System.currentTimeMillis()));
        envelope.put("payload", new JsonObject(payload));
        socket.send(new JsonObject(envelope).toString());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
