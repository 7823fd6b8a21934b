// Stand-in for the app's backend server (REST API, the v1 browser WebSocket, the proxy tunnel at /v2/proxy); runs on 127.0.0.1.
package backend;

import com.evvirel.mvp.android.proxy.AuthSessionResponse;
import com.evvirel.mvp.android.proxy.AuthSessionResponseSerializer;
import com.evvirel.mvp.android.proxy.CredentialAuthResponse;
import com.evvirel.mvp.android.proxy.CredentialAuthResponseSerializer;
import com.evvirel.mvp.android.proxy.DeviceAuthStateResponse;
import com.evvirel.mvp.android.proxy.DeviceAuthStateResponseSerializer;
import com.evvirel.mvp.android.proxy.ErrorResponse;
import com.evvirel.mvp.android.proxy.ErrorResponseSerializer;
import com.evvirel.mvp.android.proxy.ProxyEntitlementResponse;
import com.evvirel.mvp.android.proxy.ProxyEntitlementResponseSerializer;
import com.evvirel.mvp.android.proxy.ProxyQuotaWarningResponse;
import com.evvirel.mvp.android.proxy.ProxyReferralSummaryResponse;
import com.evvirel.mvp.android.proxy.ProxyReferralSummaryResponseSerializer;
import com.evvirel.mvp.android.proxy.ProxySessionStatusResponse;
import com.evvirel.mvp.android.proxy.ProxyStatusResponse;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A small working replacement of the app's backend: accounts, sessions, device binding and recovery,
 * entitlement (unpaid until a test grants access), data saver and quota, referrals, runtime config,
 * and the WebSocket at /v2/proxy. Everything is kept in memory. Answers are written with the app's own
 * serializers, so the field names are the ones the app reads.
 */
public final class BackendStandIn {
    public static final long DEFAULT_QUOTA_BYTES = 1L << 30;
    static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** One account; the device fields are set by the first login that binds a device. */
    static final class Account {
        final String userId = UUID.randomUUID().toString();
        final String username;
        final String password;
        final String createdAt = Instant.now().toString();
        String deviceId;
        String deviceRecoveryKeyHash;
        String hardwareHash = "";
        String installationHash = "";
        String deviceClass = "";
        // entitlement: none until grantAccess
        boolean granted;
        String state;
        Instant trialStartedAt;
        Instant trialExpiresAt;
        Instant subscriptionExpiresAt;
        // referrals
        String referralCode;
        String referredBy;
        // quota, counted per UTC day
        long quotaLimitBytes = DEFAULT_QUOTA_BYTES;
        String quotaDay = "";
        long usedBytes;
        String warningEmittedAt;

        Account(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** One signed-in session (a token from /auth/login or /auth/recover-by-device). */
    static final class Session {
        final String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        final String sessionId = "sess-" + UUID.randomUUID();
        final Account account;
        final String deviceId;

        Session(Account account, String deviceId) {
            this.account = account;
            this.deviceId = deviceId;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private volatile boolean webSocketsRefused;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> v1Tokens = new HashMap<>();
    private final Map<String, Boolean> dataSaver = new HashMap<>();
    private final Map<String, String> modes = new HashMap<>();
    private final Map<String, BackendTunnel.HttpSession> httpTunnels = new java.util.concurrent.ConcurrentHashMap<>();

    public BackendStandIn() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return BackendStandIn.this.dispatch(request);
            }
        });
    }

    // ---- start and stop -------------------------------------------------------------------------

    public BackendStandIn start() throws IOException {
        return start(0);
    }

    /** Listens on 127.0.0.1 at port (0 picks a free one). */
    public BackendStandIn start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** The API base URL, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The WebSocket URL the app connects to, e.g. ws://127.0.0.1:8080/v2/proxy. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/v2/proxy";
    }

    public int port() {
        return server.getPort();
    }

    public void shutdown() throws IOException {
        for (BackendTunnel.HttpSession session : httpTunnels.values()) {
            session.ended = true;
            session.tunnel.closeAll();
        }
        try {
            server.shutdown();
        } catch (IOException stillServing) {
            // The listening and client sockets are closed by now; a task still finishing its answer ends on its own.
        }
    }

    // ---- calls for tests and start arguments ----------------------------------------------------

    public synchronized void addAccount(String username, String password) {
        accounts.put(username.trim().toLowerCase(Locale.ROOT), new Account(username.trim(), password));
    }

    /** A token the v1 browser can send in session.auth; the answer carries userId. */
    public synchronized void addV1Token(String token, String userId) {
        v1Tokens.put(token.trim(), userId);
    }

    /**
     * Grants access (the paywall opens): state is the entitlement state to report (e.g. "trial_active"
     * or "subscription_active"); a trial or subscription expiry may be given (null: none). After the
     * later of the two the account is unpaid again.
     */
    public synchronized void grantAccess(String username, String state, Instant trialExpiresAt, Instant subscriptionExpiresAt) {
        Account account = account(username);
        account.granted = true;
        account.state = state;
        account.trialStartedAt = trialExpiresAt != null ? Instant.now() : null;
        account.trialExpiresAt = trialExpiresAt;
        account.subscriptionExpiresAt = subscriptionExpiresAt;
    }

    /** For a test: refuse WebSocket upgrades, so that clients fall back to the HTTPS tunnel. */
    public void refuseWebSockets(boolean refused) {
        webSocketsRefused = refused;
    }

    public synchronized void revokeAccess(String username) {
        account(username).granted = false;
    }

    /** Signs the user out everywhere (as an admin or another device would): their tokens stop working. */
    public synchronized void endSessions(String username) {
        Account account = account(username);
        sessions.values().removeIf(session -> session.account == account);
    }

    /** Bytes relayed for the user by the tunnel; counts against the daily quota. */
    public synchronized void addRelayedBytes(String username, long bytes) {
        Account account = account(username);
        rollQuotaDay(account);
        account.usedBytes += bytes;
        if (account.warningEmittedAt == null && account.usedBytes * 5 >= account.quotaLimitBytes * 4) {
            account.warningEmittedAt = Instant.now().toString();
        }
    }

    public synchronized long relayedBytes(String username) {
        Account account = account(username);
        rollQuotaDay(account);
        return account.usedBytes;
    }

    public synchronized void setQuotaLimit(String username, long bytes) {
        account(username).quotaLimitBytes = bytes;
    }

    public synchronized long quotaLimit(String username) {
        return account(username).quotaLimitBytes;
    }

    /** Whether the account may use the proxy now (the entitlement answer's accessAllowed). */
    public synchronized boolean accessAllowed(String username) {
        return accessAllowed(account(username), Instant.now());
    }

    /** The user a v1 or REST token belongs to (its userId), or null. */
    synchronized String userIdForToken(String token) {
        String userId = v1Tokens.get(token);
        if (userId == null && sessions.get(token) != null) {
            userId = sessions.get(token).account.userId;
        }
        return userId;
    }

    private Account account(String username) {
        Account account = accounts.get(username.trim().toLowerCase(Locale.ROOT));
        if (account == null) {
            throw new IllegalArgumentException("no account " + username);
        }
        return account;
    }

    // ---- the tunnel (BackendTunnel) ------------------------------------------------------------

    /** Who a tunnel session belongs to, as proxy.auth.ok reports it. */
    static final class TunnelUser {
        final String username;
        final String userId;
        final String sessionId;
        final String plan;

        TunnelUser(String username, String userId, String sessionId, String plan) {
            this.username = username;
            this.userId = userId;
            this.sessionId = sessionId;
            this.plan = plan;
        }
    }

    /** The signed-in session of token (and of deviceId, when one is given), else null. */
    synchronized TunnelUser tunnelAuth(String token, String deviceId) {
        Session session = sessions.get(token);
        if (session == null || (deviceId != null && !deviceId.isBlank() && !session.deviceId.equals(deviceId.trim()))) {
            return null;
        }
        return new TunnelUser(session.account.username, session.account.userId, session.sessionId, plan(session.account));
    }

    /** Whether the signed-in session sessionId still stands (the tunnel checks it on each stream). */
    synchronized boolean sessionActive(String sessionId) {
        return sessions.values().stream().anyMatch(session -> session.sessionId.equals(sessionId));
    }

    synchronized String tunnelMode(String sessionId) {
        String mode = modes.get(sessionId);
        return mode == null ? "FULL" : mode;
    }

    /** The quota as the tunnel reports it: {limitBytes, usedBytes, remainingBytes, softLimitBytes, hardLimitBytes, stage, exhausted}. */
    synchronized JsonObject tunnelQuota(String username) {
        Account account = account(username);
        rollQuotaDay(account);
        long limit = account.quotaLimitBytes;
        long used = account.usedBytes;
        Map<String, JsonElement> quota = new LinkedHashMap<>();
        quota.put("limitBytes", JsonElementKt.JsonPrimitive(limit));
        quota.put("usedBytes", JsonElementKt.JsonPrimitive(used));
        quota.put("remainingBytes", JsonElementKt.JsonPrimitive(Math.max(0L, limit - used)));
        quota.put("softLimitBytes", JsonElementKt.JsonPrimitive(limit / 5 * 4));
        quota.put("hardLimitBytes", JsonElementKt.JsonPrimitive(limit));
        quota.put("stage", JsonElementKt.JsonPrimitive(used >= limit ? 2 : used * 5 >= limit * 4 ? 1 : 0));
        quota.put("exhausted", JsonElementKt.JsonPrimitive(used >= limit));
        return new JsonObject(quota);
    }

    synchronized boolean tunnelQuotaExhausted(String username) {
        Account account = account(username);
        rollQuotaDay(account);
        return account.usedBytes >= account.quotaLimitBytes;
    }

    /**
     * POST /v2/proxy, one HTTPS tunnel batch: {sessionId, waitForFrames, timeoutMs, close, frames} in,
     * {frames, sessionId, currentMode, quota, closed, closeReason} out. The bearer token must be a session.
     */
    private MockResponse httpsTunnel(RecordedRequest request) throws InterruptedException {
        String authorization = request.getHeader("Authorization");
        String token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : "";
        if (tunnelAuth(token, request.getHeader("X-Device-Id")) == null) {
            return error(401, "INVALID_SESSION", "Invalid or expired session");
        }
        JsonObject body;
        try {
            body = body(request);
        } catch (IllegalArgumentException e) {
            return error(400, "BAD_REQUEST", e.getMessage());
        }
        String sessionId = text(body, "sessionId");
        BackendTunnel.HttpSession session = sessionId == null || sessionId.isBlank() ? null : httpTunnels.get(sessionId.trim());
        if (session == null) {
            if (sessionId != null && !sessionId.isBlank()) {
                return error(404, "TUNNEL_SESSION_NOT_FOUND", "Unknown tunnel session");
            }
            session = new BackendTunnel.HttpSession(this);
            httpTunnels.put(session.id, session);
        }
        JsonElement frames = body.get("frames");
        if (frames instanceof kotlinx.serialization.json.JsonArray) {
            for (JsonElement element : (kotlinx.serialization.json.JsonArray) frames) {
                if (!(element instanceof JsonObject)) {
                    continue;
                }
                JsonObject frame = (JsonObject) element;
                String kind = String.valueOf(text(frame, "kind")).trim().toLowerCase(Locale.ROOT);
                if (kind.equals("binary")) {
                    session.tunnel.onBinary(java.util.Base64.getDecoder().decode(String.valueOf(text(frame, "data")).trim()));
                } else if (kind.equals("control") && frame.get("frame") instanceof JsonObject) {
                    JsonObject control = (JsonObject) frame.get("frame");
                    JsonElement payload = control.get("payload");
                    session.tunnel.onControl(String.valueOf(text(control, "type")),
                            payload instanceof JsonObject ? (JsonObject) payload : new JsonObject(Map.of()));
                }
            }
        }
        boolean close = "true".equals(text(body, "close"));
        String waitText = text(body, "timeoutMs");
        List<JsonElement> out = session.collect("true".equals(text(body, "waitForFrames")),
                waitText == null ? 0 : (long) Double.parseDouble(waitText));
        if (close || session.closeReason != null) {
            session.ended = true;
            session.tunnel.closeAll();
            httpTunnels.remove(session.id);
        }
        Map<String, JsonElement> answer = new LinkedHashMap<>();
        answer.put("frames", new kotlinx.serialization.json.JsonArray(out));
        answer.put("sessionId", JsonElementKt.JsonPrimitive(session.id));
        answer.put("currentMode", JsonElementKt.JsonPrimitive(session.tunnel.currentMode()));
        JsonObject quota = session.tunnel.quota();
        answer.put("quota", quota != null ? quota : JsonNull.INSTANCE);
        answer.put("closed", JsonElementKt.JsonPrimitive(close || session.closeReason != null));
        answer.put("closeReason", JsonElementKt.JsonPrimitive(session.closeReason));
        return json(200, new JsonObject(answer).toString());
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        // MockWebServer queues every request for takeRequest(); nobody takes them here, so drop them.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
        }
        String path = request.getRequestUrl() != null ? request.getRequestUrl().encodedPath() : "";
        if (path.startsWith("/v2/proxy") && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            if (webSocketsRefused) {
                return error(503, "WEBSOCKET_UNAVAILABLE", "WebSocket transport unavailable");
            }
            return new MockResponse().withWebSocketUpgrade(new BackendSocket(this));
        }
        if (path.startsWith("/v2/proxy") && request.getMethod().equals("POST")) {
            return httpsTunnel(request);
        }
        try {
            return route(request.getMethod() + " " + path, request);
        } catch (IllegalArgumentException e) {
            return error(400, "BAD_REQUEST", e.getMessage());
        }
    }

    private synchronized MockResponse route(String route, RecordedRequest request) {
        switch (route) {
            case "GET /health":
                return json(200, "{\"status\":\"ok\"}");
            case "GET /runtime/config":
                return runtimeConfig();
            case "POST /auth/login":
                return login(body(request));
            case "POST /auth/device-state":
                return deviceState(body(request));
            case "POST /auth/recover-by-device":
                return recoverByDevice(body(request));
            default:
                break;
        }
        Session session = session(request);
        if (session == null) {
            return error(401, "INVALID_SESSION", "Invalid or expired session");
        }
        switch (route) {
            case "POST /auth/logout":
                sessions.remove(session.token);
                return json(200, "{}");
            case "GET /auth/me":
                return json(200, JSON.encodeToString(AuthSessionResponseSerializer.INSTANCE, new AuthSessionResponse(
                        session.account.userId, session.account.username, plan(session.account),
                        session.sessionId, session.deviceId, null)));
            case "GET /entitlement/status":
                return json(200, JSON.encodeToString(ProxyEntitlementResponseSerializer.INSTANCE, entitlement(session.account)));
            case "GET /me/referrals/summary":
                return referralSummary(session.account);
            case "POST /me/referrals/link":
                body(request);
                if (session.account.referralCode == null) {
                    session.account.referralCode = newReferralCode();
                }
                return referralSummary(session.account);
            default:
                break;
        }
        if (route.startsWith("GET /me/proxy/") || route.startsWith("POST /me/proxy/")) {
            if (!accessAllowed(session.account, Instant.now())) {
                return error(403, "ENTITLEMENT_REQUIRED", "An active trial or subscription is required");
            }
            if (route.equals("GET /me/proxy/status")) {
                String sessionId = request.getRequestUrl().queryParameter("sessionId");
                return proxyStatus(session, sessionId == null || sessionId.isBlank() ? session.sessionId : sessionId.trim());
            }
            if (route.equals("POST /me/proxy/data-saver")) {
                JsonObject body = body(request);
                String sessionId = text(body, "sessionId");
                String enabled = text(body, "enabled");
                if (enabled == null || !(enabled.equals("true") || enabled.equals("false"))) {
                    throw new IllegalArgumentException("enabled is required");
                }
                String key = sessionId == null || sessionId.isBlank() ? session.sessionId : sessionId.trim();
                String mode = text(body, "mode");
                dataSaver.put(key, Boolean.parseBoolean(enabled));
                modes.put(key, mode != null && !mode.isBlank() ? mode.trim()
                        : Boolean.parseBoolean(enabled) ? "DATA_SAVER" : "FULL");
                return proxyStatus(session, key);
            }
        }
        return error(404, "NOT_FOUND", "No route " + route);
    }

    private MockResponse runtimeConfig() {
        Map<String, JsonElement> config = new LinkedHashMap<>();
        config.put("apiBaseUrl", JsonElementKt.JsonPrimitive(url()));
        config.put("wsUrl", JsonElementKt.JsonPrimitive(wsUrl()));
        return json(200, new JsonObject(config).toString());
    }

    private MockResponse login(JsonObject body) {
        String username = required(body, "username");
        String password = required(body, "password");
        String deviceId = required(body, "deviceId").trim();
        Account account = accounts.get(username.trim().toLowerCase(Locale.ROOT));
        if (account == null || !account.password.equals(password)) {
            return error(401, "INVALID_CREDENTIALS", "Invalid username or password");
        }
        Account bound = boundAccount(deviceId);
        if (bound != null && bound != account) {
            return error(409, "DEVICE_ALREADY_REGISTERED", "Device already registered to another account");
        }
        if (account.deviceId == null || account.deviceId.equals(deviceId)) {
            // The first login binds the device; a later login from it renews the recovery key hash.
            account.deviceId = deviceId;
            String keyHash = text(body, "deviceRecoveryKeyHash");
            if (keyHash != null && !keyHash.isBlank()) {
                account.deviceRecoveryKeyHash = keyHash.trim();
            }
            JsonElement fingerprint = body.get("deviceFingerprint");
            if (fingerprint instanceof JsonObject) {
                account.hardwareHash = orEmpty(text((JsonObject) fingerprint, "hardwareHash"));
                account.installationHash = orEmpty(text((JsonObject) fingerprint, "installationHash"));
                account.deviceClass = orEmpty(text((JsonObject) fingerprint, "deviceClass"));
            }
        }
        String referral = normalizeCode(text(body, "referralAttributionToken"));
        if (account.referredBy == null && referral != null) {
            for (Account referrer : accounts.values()) {
                if (referrer != account && referral.equals(referrer.referralCode)) {
                    account.referredBy = referrer.username;
                }
            }
        }
        return signedIn(account, deviceId);
    }

    private MockResponse deviceState(JsonObject body) {
        String deviceId = required(body, "deviceId").trim();
        Account bound = boundAccount(deviceId);
        DeviceAuthStateResponse state = bound != null
                ? new DeviceAuthStateResponse("REGISTERED", "DEVICE_REGISTERED", "Device is bound to an account",
                        bound.deviceRecoveryKeyHash != null ? List.of("password", "trusted_device") : List.of("password"))
                : new DeviceAuthStateResponse("NEW", "DEVICE_NEW", "Device is not bound to an account", List.of("password"));
        return json(200, JSON.encodeToString(DeviceAuthStateResponseSerializer.INSTANCE, state));
    }

    /**
     * Trusted-device recovery. The app sends its recovery key hash (as at login) and installationProof,
     * the hex SHA-256 of "deviceId\nhardwareHash\ninstallationHash\ndeviceClass" (deviceClass trimmed and
     * lowercased, "android" when blank; DeviceRecoveryAuthCoroutine.kt). Both are checked against what the
     * device registered at its binding login.
     */
    private MockResponse recoverByDevice(JsonObject body) {
        String deviceId = required(body, "deviceId").trim();
        String keyHash = required(body, "deviceRecoveryKeyHash").trim();
        String proof = required(body, "installationProof").trim();
        Account account = boundAccount(deviceId);
        if (account == null) {
            return error(404, "NO_DEVICE_BINDING", "No device binding for this device");
        }
        if (account.deviceRecoveryKeyHash == null || account.hardwareHash.isBlank() || account.installationHash.isBlank()) {
            return error(403, "DEVICE_RECOVERY_NOT_ELIGIBLE", "Device registered no recovery key or fingerprint");
        }
        if (!MessageDigest.isEqual(keyHash.getBytes(StandardCharsets.UTF_8),
                account.deviceRecoveryKeyHash.getBytes(StandardCharsets.UTF_8))) {
            return error(401, "INVALID_RECOVERY_KEY", "Recovery key does not match this device");
        }
        String deviceClass = account.deviceClass.trim().toLowerCase(Locale.ROOT);
        String expected = sha256Hex(deviceId + "\n" + account.hardwareHash.trim() + "\n" + account.installationHash.trim()
                + "\n" + (deviceClass.isEmpty() ? "android" : deviceClass));
        if (!MessageDigest.isEqual(proof.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8))) {
            return error(403, "DEVICE_FINGERPRINT_MISMATCH", "Installation proof does not match this device");
        }
        return signedIn(account, deviceId);
    }

    private MockResponse signedIn(Account account, String deviceId) {
        Session session = new Session(account, deviceId);
        sessions.put(session.token, session);
        return json(200, JSON.encodeToString(CredentialAuthResponseSerializer.INSTANCE, new CredentialAuthResponse(
                account.userId, account.username, session.token, null, plan(account), account.createdAt, null)));
    }

    private MockResponse proxyStatus(Session session, String sessionId) {
        Account account = session.account;
        rollQuotaDay(account);
        boolean saver = dataSaver.getOrDefault(sessionId, false);
        ProxyQuotaWarningResponse warning = new ProxyQuotaWarningResponse("quota_80",
                account.warningEmittedAt != null, account.quotaDay, account.warningEmittedAt);
        ProxyStatusResponse status = new ProxyStatusResponse(new ProxySessionStatusResponse(sessionId, saver), warning, saver,
                modes.getOrDefault(sessionId, "FULL"));
        return json(200, JSON.encodeToString(ProxyStatusResponse.Companion.serializer(), status));
    }

    private MockResponse referralSummary(Account account) {
        int active = 0;
        int pending = 0;
        Instant now = Instant.now();
        for (Account referred : accounts.values()) {
            if (referred.referredBy != null && referred.referredBy.equals(account.username)) {
                if (accessAllowed(referred, now)) {
                    active++;
                } else {
                    pending++;
                }
            }
        }
        String link = account.referralCode != null ? url() + "/r/" + account.referralCode : null;
        ProxyReferralSummaryResponse summary = new ProxyReferralSummaryResponse(account.referralCode, link, active, pending, 0,
                new ArrayList<>(), 10, 3);
        return json(200, JSON.encodeToString(ProxyReferralSummaryResponseSerializer.INSTANCE, summary));
    }

    // ---- entitlement ----------------------------------------------------------------------------

    private static Instant expiry(Account account) {
        if (account.trialExpiresAt == null) {
            return account.subscriptionExpiresAt;
        }
        if (account.subscriptionExpiresAt == null) {
            return account.trialExpiresAt;
        }
        return account.trialExpiresAt.isAfter(account.subscriptionExpiresAt) ? account.trialExpiresAt : account.subscriptionExpiresAt;
    }

    private static boolean accessAllowed(Account account, Instant now) {
        Instant expiry = expiry(account);
        return account.granted && (expiry == null || now.isBefore(expiry));
    }

    private static ProxyEntitlementResponse entitlement(Account account) {
        Instant now = Instant.now();
        boolean allowed = accessAllowed(account, now);
        boolean subscribed = account.subscriptionExpiresAt != null;
        String state = "trial_expired";
        String subscriptionStatus = "NONE";
        long seconds = 0;
        if (allowed) {
            state = account.state;
            subscriptionStatus = subscribed ? "ACTIVE" : "NONE";
            Instant expiry = expiry(account);
            seconds = expiry != null ? Duration.between(now, expiry).getSeconds() : 0;
        } else if (account.granted) {
            state = subscribed ? "subscription_expired" : "trial_expired";
            subscriptionStatus = subscribed ? "EXPIRED" : "NONE";
        }
        return new ProxyEntitlementResponse(state, allowed, (int) Math.min(seconds, Integer.MAX_VALUE),
                allowed && seconds > 0 && seconds < 86400, subscriptionStatus,
                account.granted ? str(account.trialStartedAt) : null, account.granted ? str(account.trialExpiresAt) : null,
                account.granted ? str(account.subscriptionExpiresAt) : null, now.toString(), false, false);
    }

    private static String plan(Account account) {
        if (!accessAllowed(account, Instant.now())) {
            return "NONE";
        }
        return account.subscriptionExpiresAt != null || account.trialExpiresAt == null ? "ACTIVE" : "TRIAL";
    }

    private static void rollQuotaDay(Account account) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (!today.equals(account.quotaDay)) {
            account.quotaDay = today;
            account.usedBytes = 0;
            account.warningEmittedAt = null;
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    private Account boundAccount(String deviceId) {
        for (Account account : accounts.values()) {
            if (deviceId.equals(account.deviceId)) {
                return account;
            }
        }
        return null;
    }

    /** The session named by "Authorization: Bearer" whose device matches X-Device-Id, else null. */
    private Session session(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        String deviceId = request.getHeader("X-Device-Id");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7) || deviceId == null) {
            return null;
        }
        Session session = sessions.get(authorization.substring(7).trim());
        return session != null && session.deviceId.equals(deviceId.trim()) ? session : null;
    }

    private String newReferralCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (Account account : accounts.values()) {
                taken |= code.toString().equals(account.referralCode);
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    /** Upper-case letters and digits only, at most 16, as the app normalizes referral tokens. */
    private static String normalizeCode(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder code = new StringBuilder();
        for (char c : value.trim().toUpperCase(Locale.ROOT).toCharArray()) {
            if (code.length() < 16 && ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                code.append(c);
            }
        }
        return code.length() == 0 ? null : code.toString();
    }

    private static JsonObject body(RecordedRequest request) {
        JsonElement element;
        try {
            element = Json.Default.parseToJsonElement(request.getBody().readUtf8());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Malformed JSON body");
        }
        if (!(element instanceof JsonObject)) {
            throw new IllegalArgumentException("JSON object expected");
        }
        return (JsonObject) element;
    }

    /** A primitive field's content, or null when absent, null or not a primitive. */
    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (!(element instanceof JsonPrimitive) || element == JsonNull.INSTANCE) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    private static String required(JsonObject object, String key) {
        String value = text(object, key);
        if (value == null || value.isBlank()) {
            throw new IllegalArgumentException(key + " is required");
        }
        return value;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String str(Instant instant) {
        return instant == null ? null : instant.toString();
    }

    static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static MockResponse error(int code, String errorCode, String message) {
        return json(code, JSON.encodeToString(ErrorResponseSerializer.INSTANCE,
                new ErrorResponse(message, message, errorCode)));
    }

    // ---- run ------------------------------------------------------------------------------------

    /**
     * Arguments: PORT [USERNAME:PASSWORD ...] [--v1-token=TOKEN:USERID ...]. Prints the address and
     * runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn();
        for (int i = 1; i < args.length; i++) {
            String arg = args[i];
            if (arg.startsWith("--v1-token=")) {
                String[] parts = arg.substring("--v1-token=".length()).split(":", 2);
                backend.addV1Token(parts[0], parts.length > 1 ? parts[1] : parts[0]);
            } else if (arg.contains(":")) {
                String[] parts = arg.split(":", 2);
                backend.addAccount(parts[0], parts[1]);
            } else {
                throw new IllegalArgumentException("unknown argument " + arg);
            }
        }
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url() + " (WebSocket " + backend.wsUrl() + ")");
        new CountDownLatch(1).await();
    }
}
