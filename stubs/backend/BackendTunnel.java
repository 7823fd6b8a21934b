// Stand-in for the app backend's proxy tunnel (/v2/proxy): proxy.auth, proxy.stream.* relayed to real TCP connections, over the WebSocket or HTTPS batches.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * One tunnel session, whichever way its frames travel. Control frames are {v:1, type, payload}; stream data
 * travels in data envelopes, the app's binary format:
 *
 * <pre>
 *   u8 version (1), u8 mode (0 plain, 1 padded), u16 segment count,
 *   per segment: u8 kind (0 data, 1 padding), u32 stream id, u32 length, bytes   (big-endian)
 * </pre>
 *
 * proxy.auth answers proxy.auth.ok or ends the session with INVALID_SESSION (unknown token) or
 * ENTITLEMENT_REQUIRED (no access); proxy.stream.open connects to host:port for real and answers
 * proxy.stream.opened, then relays both ways; the remote end's EOF is proxy.stream.end, a failure
 * proxy.stream.error {statusCode 502}. Relayed bytes count against the account's quota.
 */
final class BackendTunnel {
    /** WebSocket close codes for the two refusals. */
    static final int CLOSE_INVALID_SESSION = 4401;
    static final int CLOSE_ENTITLEMENT_REQUIRED = 4403;
    private static final int MAX_PADDING = 32;
    private static final int READ_CHUNK = 16 * 1024;

    /** Where the session's outgoing frames go. */
    interface Sink {
        void control(String json);

        void binary(byte[] envelope);

        void close(int code, String reason);
    }

    private final BackendStandIn backend;
    private final Sink sink;
    /** The tunnel session id proxy.auth.ok reports (over HTTPS also the batches' sessionId). */
    final String id;
    private final Map<Integer, Socket> streams = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile BackendStandIn.TunnelUser user;
    private volatile boolean closed;

    BackendTunnel(BackendStandIn backend, Sink sink, String id) {
        this.backend = backend;
        this.sink = sink;
        this.id = id;
    }

    String currentMode() {
        return backend.tunnelMode(id);
    }

    JsonObject quota() {
        BackendStandIn.TunnelUser current = user;
        return current == null ? null : backend.tunnelQuota(current.username);
    }

    void onControl(String type, JsonObject payload) {
        if (closed) {
            return;
        }
        if (type.equals("proxy.auth")) {
            String token = orEmpty(BackendStandIn.text(payload, "token")).trim();
            BackendStandIn.TunnelUser authenticated = backend.tunnelAuth(token, BackendStandIn.text(payload, "deviceId"));
            if (authenticated == null) {
                end(CLOSE_INVALID_SESSION, "INVALID_SESSION");
            } else if (!backend.accessAllowed(authenticated.username)) {
                end(CLOSE_ENTITLEMENT_REQUIRED, "ENTITLEMENT_REQUIRED");
            } else {
                user = authenticated;
                Map<String, JsonElement> ok = new LinkedHashMap<>();
                ok.put("userId", JsonElementKt.JsonPrimitive(authenticated.userId));
                ok.put("sessionId", JsonElementKt.JsonPrimitive(id));
                ok.put("plan", JsonElementKt.JsonPrimitive(authenticated.plan));
                ok.put("currentMode", JsonElementKt.JsonPrimitive(currentMode()));
                ok.put("quota", quota());
                Map<String, JsonElement> camouflage = new LinkedHashMap<>();
                camouflage.put("profileId", JsonElementKt.JsonPrimitive("standin-padded"));
                camouflage.put("family", JsonElementKt.JsonPrimitive("padding"));
                camouflage.put("version", JsonElementKt.JsonPrimitive(1));
                camouflage.put("maxPaddingBytes", JsonElementKt.JsonPrimitive(MAX_PADDING));
                ok.put("camouflage", new JsonObject(camouflage));
                send("proxy.auth.ok", ok);
            }
            return;
        }
        if (user == null) {
            end(CLOSE_INVALID_SESSION, "INVALID_SESSION");
            return;
        }
        // Each new stream checks the session and the plan again: a signed-out session or a withdrawn
        // entitlement ends the tunnel.
        if (type.equals("proxy.stream.open")) {
            if (!backend.sessionActive(user.sessionId)) {
                end(CLOSE_INVALID_SESSION, "INVALID_SESSION");
                return;
            }
            if (!backend.accessAllowed(user.username)) {
                end(CLOSE_ENTITLEMENT_REQUIRED, "ENTITLEMENT_REQUIRED");
                return;
            }
        }
        int streamId = intOf(BackendStandIn.text(payload, "streamId"));
        switch (type) {
            case "proxy.stream.open":
                open(streamId, orEmpty(BackendStandIn.text(payload, "host")).trim(), intOf(BackendStandIn.text(payload, "port")));
                break;
            case "proxy.stream.end": {
                Socket socket = streams.get(streamId);
                if (socket != null) {
                    try {
                        socket.shutdownOutput();
                    } catch (IOException ignored) {
                        // already closed
                    }
                }
                break;
            }
            case "proxy.stream.close": {
                Socket socket = streams.remove(streamId);
                closeQuietly(socket);
                break;
            }
            default:
                break;
        }
    }

    /** A data envelope from the client: each data segment goes to its stream's connection. */
    void onBinary(byte[] envelope) {
        if (closed || user == null) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.wrap(envelope);
        if (buffer.remaining() < 4 || buffer.get() != 1) {
            return;
        }
        buffer.get();
        int count = buffer.getShort() & 0xFFFF;
        for (int i = 0; i < count && buffer.remaining() >= 9; i++) {
            int kind = buffer.get() & 0xFF;
            int streamId = buffer.getInt();
            int length = buffer.getInt();
            if (length < 0 || length > buffer.remaining()) {
                return;
            }
            byte[] data = new byte[length];
            buffer.get(data);
            Socket socket = kind == 0 ? streams.get(streamId) : null;
            if (socket == null) {
                continue;
            }
            try {
                OutputStream out = socket.getOutputStream();
                out.write(data);
                out.flush();
                backend.addRelayedBytes(user.username, length);
            } catch (IOException e) {
                fail(streamId, "write to upstream failed: " + e.getMessage());
            }
        }
    }

    /** The session is over (socket closed, HTTPS close): drop every stream. */
    void closeAll() {
        closed = true;
        for (Integer id : new ArrayList<>(streams.keySet())) {
            closeQuietly(streams.remove(id));
        }
    }

    private void open(int streamId, String host, int port) {
        if (streamId <= 0 || host.isEmpty() || port <= 0 || port > 65535) {
            error(streamId, "host and port are required", 400);
            return;
        }
        if (backend.tunnelQuotaExhausted(user.username)) {
            error(streamId, "QUOTA_EXHAUSTED", 429);
            return;
        }
        Thread thread = new Thread(() -> relay(streamId, host, port), "tunnel-stream-" + streamId);
        thread.setDaemon(true);
        thread.start();
    }

    private void relay(int streamId, String host, int port) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), 10_000);
        } catch (IOException e) {
            closeQuietly(socket);
            error(streamId, "connect to " + host + ":" + port + " failed: " + e.getMessage(), 502);
            return;
        }
        streams.put(streamId, socket);
        Map<String, JsonElement> opened = new LinkedHashMap<>();
        opened.put("streamId", JsonElementKt.JsonPrimitive(streamId));
        send("proxy.stream.opened", opened);
        byte[] chunk = new byte[READ_CHUNK];
        try {
            InputStream in = socket.getInputStream();
            int read;
            while ((read = in.read(chunk)) >= 0) {
                if (read == 0) {
                    continue;
                }
                sink.binary(envelope(streamId, java.util.Arrays.copyOf(chunk, read)));
                backend.addRelayedBytes(user.username, read);
            }
            if (streams.containsKey(streamId)) {
                Map<String, JsonElement> end = new LinkedHashMap<>();
                end.put("streamId", JsonElementKt.JsonPrimitive(streamId));
                send("proxy.stream.end", end);
            }
        } catch (IOException e) {
            if (streams.containsKey(streamId)) {
                fail(streamId, "upstream read failed: " + e.getMessage());
            }
        }
    }

    private byte[] envelope(int streamId, byte[] data) {
        int padding = random.nextInt(MAX_PADDING + 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + padding + 22);
        out.write(1);
        out.write(padding > 0 ? 1 : 0);
        List<byte[]> segments = new ArrayList<>();
        segments.add(segment(0, streamId, data));
        if (padding > 0) {
            byte[] noise = new byte[padding];
            random.nextBytes(noise);
            segments.add(segment(1, 0, noise));
        }
        out.write(segments.size() >>> 8);
        out.write(segments.size() & 0xFF);
        for (byte[] segment : segments) {
            out.writeBytes(segment);
        }
        return out.toByteArray();
    }

    private static byte[] segment(int kind, int streamId, byte[] data) {
        return ByteBuffer.allocate(9 + data.length).put((byte) kind).putInt(streamId).putInt(data.length).put(data).array();
    }

    private void fail(int streamId, String message) {
        closeQuietly(streams.remove(streamId));
        error(streamId, message, 502);
    }

    private void error(int streamId, String message, int statusCode) {
        Map<String, JsonElement> error = new LinkedHashMap<>();
        error.put("streamId", JsonElementKt.JsonPrimitive(streamId));
        error.put("message", JsonElementKt.JsonPrimitive(message));
        error.put("statusCode", JsonElementKt.JsonPrimitive(statusCode));
        send("proxy.stream.error", error);
    }

    private void send(String type, Map<String, JsonElement> payload) {
        Map<String, JsonElement> envelope = new LinkedHashMap<>();
        envelope.put("v", JsonElementKt.JsonPrimitive(1));
        envelope.put("type", JsonElementKt.JsonPrimitive(type));
        envelope.put("payload", new JsonObject(payload));
        sink.control(new JsonObject(envelope).toString());
    }

    private void end(int code, String reason) {
        closeAll();
        sink.close(code, reason);
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
    /**
     * One HTTPS tunnel session (POST /v2/proxy): its frames wait in a queue until a batch request collects
     * them, as {kind:"control", frame} or {kind:"binary", data:base64}.
     */
    static final class HttpSession implements Sink {
        final String id = "https-" + java.util.UUID.randomUUID();
        final BackendTunnel tunnel;
        final java.util.concurrent.LinkedBlockingQueue<JsonObject> outgoing = new java.util.concurrent.LinkedBlockingQueue<>();
        volatile String closeReason;
        volatile boolean ended;

        HttpSession(BackendStandIn backend) {
            this.tunnel = new BackendTunnel(backend, this, id);
        }

        @Override
        public void control(String json) {
            Map<String, JsonElement> frame = new LinkedHashMap<>();
            frame.put("kind", JsonElementKt.JsonPrimitive("control"));
            frame.put("frame", kotlinx.serialization.json.Json.Default.parseToJsonElement(json));
            outgoing.add(new JsonObject(frame));
        }

        @Override
        public void binary(byte[] envelope) {
            Map<String, JsonElement> frame = new LinkedHashMap<>();
            frame.put("kind", JsonElementKt.JsonPrimitive("binary"));
            frame.put("data", JsonElementKt.JsonPrimitive(java.util.Base64.getEncoder().encodeToString(envelope)));
            outgoing.add(new JsonObject(frame));
        }

        @Override
        public void close(int code, String reason) {
            closeReason = reason;
        }

        /** Frames for the client: at once, or after up to waitMs when asked to wait and none are queued. */
        List<JsonElement> collect(boolean wait, long waitMs) throws InterruptedException {
            List<JsonElement> frames = new ArrayList<>();
            long deadline = System.currentTimeMillis() + Math.max(0, Math.min(waitMs, 25_000));
            while (wait && outgoing.isEmpty() && closeReason == null && !ended && System.currentTimeMillis() < deadline) {
                JsonObject first = outgoing.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                if (first != null) {
                    frames.add(first);
                    break;
                }
            }
            JsonObject next;
            while ((next = outgoing.poll()) != null) {
                frames.add(next);
            }
            return frames;
        }
    }
}
