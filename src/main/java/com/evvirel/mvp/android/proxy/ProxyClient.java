/*
 * Builds OkHttp clients, error objects, endpoint registry keys and a device fingerprint for calls
 * to the proxy control-plane API. createClient sets fixed timeouts. When a context exists and the
 * server host is local but not loopback, it also binds sockets and DNS to the best non-VPN network
 * with internet access, so the gateway is reached over that network; TLS adjustments are added
 * only when FeatureGate allows them. parseError turns an error body into ProxyStateException, and
 * registerEndpoint stores trimmed endpoints under every key endpointKeys derives.
 * persistResolvedServerUrl saves a resolved server URL only when ServerUrlResolver picks it over
 * the configured one, and the methods near the end are alias names that delegate to these.
 */
package com.evvirel.mvp.android.proxy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.evvirel.mvp.android.FeatureGate;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.data.serializers.AppSession;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import storage.SettingsStore;

/**
 * Network client for the proxy control-plane API.
 */
public final class ProxyClient {
    /**
     * JSON media type with a UTF-8 charset, also exposed under the name jsonMediaType.
     */
    public static final MediaType JSON_MEDIA_TYPE;
    /**
     * May be null; in that case createClient skips network binding, persistResolvedServerUrl does
     * nothing and buildFingerprintRequest returns null.
     */
    public final Context context;
    /**
     * Concurrent map from prefixed keys of the form ws:<url> and api:<url> to normalized
     * endpoints; each registration overwrites any entry with the same key.
     */
    public final ConcurrentHashMap<String, ApiEndpoint> endpointRegistry;
    /**
     * Configured once from the default Json through ProxyLogFunction.JSON_BUILDER_CONFIG;
     * parseError uses it to decode error bodies.
     */
    public final Json json;

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    }

    public ProxyClient(Context context) {
        this.context = context;
        endpointRegistry = new ConcurrentHashMap<>();
        json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) ProxyLogFunction.JSON_BUILDER_CONFIG);
    }

    public static final OkHttpClient createClient(ProxyClient client, String serverUrl, boolean allowInsecureTransport) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The whole call is capped at 10 seconds and connecting at 5; these limits apply whether
        // or not a network gets bound below.
        builder.callTimeout(10L, unit);
        builder.connectTimeout(5L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        Context context = client.context;
        // Breaking out of this labelled block leaves the builder on its default socket factory and
        // DNS.
        bindLocalGateway:
        {
            if (context != null) {
                String gatewayHost = ProxyTls.extractHost(serverUrl);
                // Only hosts that ProxyTls treats as local go through binding; if the normalized
                // host is null, the loopback test is skipped and binding is still attempted.
                if (gatewayHost != null && ProxyTls.isLocalHost(gatewayHost)) {
                    String normalizedHost = ProxyTls.normalizeHost(gatewayHost);
                    Network network = null;
                    if (normalizedHost != null) {
                        // Loopback targets need no underlying network binding.
                        if (normalizedHost.equals("localhost")) {
                            break bindLocalGateway;
                        }
                        InetAddress address;
                        // A failed lookup leaves address null, so the code falls through and still
                        // attempts binding.
                        try {
                            address = InetAddress.getByName(normalizedHost);
                        } catch (Throwable e) {
                            address = null;
                        }
                        if (address != null && (address.isLoopbackAddress() || address.isAnyLocalAddress())) {
                            break bindLocalGateway;
                        }
                    }
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        // Ordered set: the active network comes first, then all others, and
                        // duplicates are dropped so the active one keeps its front position.
                        LinkedHashSet<Network> networks = new LinkedHashSet<>();
                        Network activeNetwork = manager.getActiveNetwork();
                        if (activeNetwork != null) {
                            networks.add(activeNetwork);
                        }
                        Network[] allNetworks = manager.getAllNetworks();
                        for (Network candidate : allNetworks) {
                            networks.add(candidate);
                        }
                        ArrayList<Pair<Network, NetworkCapabilities>> withCapabilities = new ArrayList<>();
                        for (Network candidate : networks) {
                            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(candidate);
                            // Networks whose capabilities cannot be read are left out.
                            if (networkCapabilities != null) {
                                withCapabilities.add(new Pair<>(candidate, networkCapabilities));
                            }
                        }
                        // Keep non-VPN networks that provide internet access.
                        ArrayList<Pair<Network, NetworkCapabilities>> usable = new ArrayList<>();
                        for (Pair<Network, NetworkCapabilities> entry : withCapabilities) {
                            NetworkCapabilities capabilities = entry.getSecond();
                            if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                usable.add(entry);
                            }
                        }
                        // The comparator chain decides which usable network ranks first; if no
                        // network is usable, network stays null.
                        SortingComparator selector = new SortingComparator(2);
                        PrioritizedComparator firstComparator = new PrioritizedComparator(selector, 0);
                        PrioritizedComparator secondComparator = new PrioritizedComparator(firstComparator, 1);
                        Pair<Network, NetworkCapabilities> best = (Pair<Network, NetworkCapabilities>) CollectionsKt.firstOrNull(
                                CollectionsKt.sortedWith(usable, new PrioritizedComparator(secondComparator, 2)));
                        if (best != null) {
                            network = best.getFirst();
                        }
                    }
                    // Without a usable network the client is still built, only unbound, and a
                    // warning names the host.
                    if (network == null) {
                        Log.w("SmartInternetVpn",
                                "control plane local gateway host has no active non-VPN network: ".concat(gatewayHost));
                    } else {
                        final Network boundNetwork = network;
                        // Both sockets and name lookups go through the chosen network; an
                        // UnknownHostException from getAllByName reaches OkHttp as a failed
                        // lookup.
                        builder.socketFactory(boundNetwork.getSocketFactory());
                        builder.dns(hostname -> Arrays.asList(boundNetwork.getAllByName(hostname)));
                        Log.i("SmartInternetVpn",
                                "control plane bound local gateway host=" + gatewayHost + " via underlying network");
                    }
                }
            }
        }
        OkHttpClient httpClient;
        // Both branches build from the same builder, so the timeouts and any binding above carry
        // over.
        if (!FeatureGate.isEnabledAnd(allowInsecureTransport)) {
            httpClient = new OkHttpClient(builder);
        } else {
            // The insecure transport setup runs only when both the caller flag and
            // FeatureGate allow it.
            ProxyTls.configureTls(builder, serverUrl, ProxyLogFunction.TLS_HOST_LOGGER);
            httpClient = new OkHttpClient(builder);
        }
        return httpClient;
    }

    /**
     * Any decode failure, including a body that is not JSON, leaves response null. The message is
     * taken from getError, then getMessage, then a generic text. A non-null but blank getError
     * stops the fallback and ends in the generic text; for example, an HTML body with status 502
     * gives the message Request failed with status 502 and a null code.
     */
    public static final ProxyStateException parseError(ProxyClient client, String body, int status) {
        ErrorResponse response;
        try {
            response = (ErrorResponse) client.json.decodeFromString(ErrorResponse.Companion.serializer(), body);
        } catch (Throwable e) {
            response = null;
        }
        String error;
        if (response == null || (error = response.getError()) == null) {
            if (response != null) {
                error = response.getMessage();
            } else {
                error = null;
            }
        }
        if (error == null || StringsKt.isBlank(error)) {
            error = "Request failed with status " + status;
        }
        String code;
        // The code comes from getCode, falling back to getError, so a body with only an error
        // value of device_blocked yields that string as both message and code; a blank result
        // becomes null.
        if (response == null || (code = response.getCode()) == null) {
            if (response != null) {
                code = response.getError();
            } else {
                code = null;
            }
        }
        String errorCode = code != null && !StringsKt.isBlank(code) ? code : null;
        return new ProxyStateException(status, error, errorCode);
    }

    /**
     * Trims apiBaseUrl, wsUrl and source before storing, and a blank source becomes runtime. The
     * one normalized object is stored under every derived key, so a lookup by server URL or by API
     * base finds the same endpoint. A non-blank serverUrl without a host makes toApiBaseUrl throw
     * before anything is stored.
     */
    public static final void registerEndpoint(ProxyClient client, String serverUrl, ApiEndpoint endpoint) {
        String apiBaseUrl = StringsKt.trim((CharSequence) endpoint.apiBaseUrl).toString();
        String endpointServerUrl = StringsKt.trim((CharSequence) endpoint.wsUrl).toString();
        String runtimeName = StringsKt.trim((CharSequence) endpoint.source).toString();
        ApiEndpoint normalized = ApiEndpoint.copy$default(endpoint, apiBaseUrl, endpointServerUrl,
                StringsKt.isBlank(runtimeName) ? "runtime" : runtimeName, 24);
        for (String key : endpointKeys(serverUrl, normalized)) {
            client.endpointRegistry.put(key, normalized);
        }
    }

    /**
     * Returns the id with surrounding spaces removed; an empty or whitespace-only id throws
     * IllegalArgumentException.
     */
    public static final String requireDeviceId(ProxyClient client, String deviceId) {
        String trimmed = StringsKt.trim((CharSequence) deviceId).toString();
        if (StringsKt.isBlank(trimmed)) {
            throw new IllegalArgumentException("deviceId is required");
        }
        return trimmed;
    }

    /**
     * Saves only when ServerUrlResolver returns something other than the stored URL. When it keeps
     * the stored URL although the endpoint reported a different one, a diagnostics event records
     * both values instead.
     */
    public static final void persistResolvedServerUrl(ProxyClient client, ApiEndpoint endpoint) {
        Context context = client.context;
        if (context != null) {
            String resolvedServerUrl = StringsKt.trim((CharSequence) endpoint.wsUrl).toString();
            if (!StringsKt.isBlank(resolvedServerUrl)) {
                SettingsStore store = new SettingsStore(context);
                AppSession config = store.loadConfig();
                String configuredServerUrl = config.serverUrl;
                String stickyServerUrl = ServerUrlResolver.resolveServerUrl(configuredServerUrl, resolvedServerUrl);
                if (Objects.equals(stickyServerUrl, configuredServerUrl)) {
                    if (!resolvedServerUrl.equals(configuredServerUrl)) {
                        PacketBuilder.logDiagnostics("runtime-config", "sticky-runtime-url-ignored",
                                MapsKt.mapOf(new Pair<>("configuredServerUrl", configuredServerUrl),
                                        new Pair<>("resolvedServerUrl", resolvedServerUrl)),
                                context, null, 16);
                    }
                } else {
                    // The loaded config is copied with stickyServerUrl as its server URL and saved
                    // back.
                    store.saveConfig(AppSession.copy(config, stickyServerUrl, null, null, null, null, false,
                            false, 0L, null, null, 0L, 32766));
                }
            }
        }
    }

    /**
     * Key order is the ws and api forms of the trimmed serverUrl, then the endpoint's api and ws
     * URLs; the LinkedHashSet drops repeats and keeps first-seen order. A blank serverUrl with a
     * null endpoint yields an empty list.
     */
    public static List<String> endpointKeys(String serverUrl, ApiEndpoint endpoint) {
        Collection<String> keys = new LinkedHashSet<>();
        String trimmedServerUrl = StringsKt.trim((CharSequence) serverUrl).toString();
        if (!StringsKt.isBlank(trimmedServerUrl)) {
            keys.add("ws:".concat(trimmedServerUrl));
            // The api key for serverUrl is derived, not taken as given: a wss URL with port 8443
            // maps to an https base with the same host and :8443, and the path is dropped.
            keys.add("api:" + toApiBaseUrl(trimmedServerUrl));
        }
        if (endpoint != null) {
            String apiBaseUrl = StringsKt.trim((CharSequence) endpoint.apiBaseUrl).toString();
            String endpointServerUrl = StringsKt.trim((CharSequence) endpoint.wsUrl).toString();
            if (!StringsKt.isBlank(apiBaseUrl)) {
                keys.add("api:".concat(apiBaseUrl));
            }
            if (!StringsKt.isBlank(endpointServerUrl)) {
                keys.add("ws:".concat(endpointServerUrl));
            }
        }
        return CollectionsKt.toList(keys);
    }

    /**
     * A blank URL or one without a host throws IllegalStateException. Plain http is chosen only
     * for a local host whose scheme is http or ws; every other case, including wss and a missing
     * scheme, gets https.
     */
    public static String toApiBaseUrl(String serverUrl) {
        Uri uri = Uri.parse(StringsKt.trim((CharSequence) serverUrl).toString());
        String host = uri.getHost();
        if (host == null) {
            throw new IllegalStateException("Server URL must include a host.");
        }
        boolean shouldUseSecure = !ProxyTls.isLocalHost(host);
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        String apiScheme = "https";
        if (!shouldUseSecure && ("http".equals(lowerScheme) || "ws".equals(lowerScheme))) {
            apiScheme = "http";
        }
        // getPort is -1 when no port is written, so only an explicit port is kept; path, query and
        // fragment are dropped.
        return apiScheme + "://" + host + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
    }

    /**
     * Returns null without a context. The Build values and the Android ID are trimmed, a null
     * value or an unreadable ID becomes empty, and each empty field is sent as null.
     */
    public final DeviceFingerprintRequest buildFingerprintRequest() {
        Context context = this.context;
        if (context == null) {
            return null;
        }
        SettingsStore store = new SettingsStore(context);
        String rawAndroidId;
        try {
            rawAndroidId = Settings.Secure.getString(((Context) store.context).getContentResolver(), "android_id");
        } catch (Throwable e) {
            rawAndroidId = null;
        }
        String androidId = rawAndroidId != null ? StringsKt.trim((CharSequence) rawAndroidId).toString() : "";
        String deviceHash = "";
        String manufacturer = Build.MANUFACTURER != null
                ? StringsKt.trim((CharSequence) Build.MANUFACTURER).toString() : "";
        String model = Build.MODEL != null
                ? StringsKt.trim((CharSequence) Build.MODEL).toString() : "";
        String hardware = Build.HARDWARE != null
                ? StringsKt.trim((CharSequence) Build.HARDWARE).toString() : "";
        String buildFingerprint = Build.FINGERPRINT != null
                ? StringsKt.trim((CharSequence) Build.FINGERPRINT).toString() : "";
        String brand = Build.BRAND != null
                ? StringsKt.trim((CharSequence) Build.BRAND).toString() : "";
        String device = Build.DEVICE != null
                ? StringsKt.trim((CharSequence) Build.DEVICE).toString() : "";
        String installId = store.getInstallId();

        // The hash input joins the non-blank values with newlines in a fixed order; if all of them
        // are blank, deviceHash stays empty and is sent as null.
        List<String> hashParts = new ArrayList<>();
        for (String part : CollectionsKt.listOf(
                new String[]{androidId, buildFingerprint, manufacturer, model, hardware, brand, device})) {
            if (!StringsKt.isBlank(part)) {
                hashParts.add(part);
            }
        }
        String hashSource = String.join("\n", hashParts);
        if (StringsKt.isBlank(hashSource)) {
            hashSource = null;
        }
        String hashed = hashSource != null ? SettingsStore.hash(hashSource) : null;
        if (hashed != null) {
            deviceHash = hashed;
        }

        // The score counts presence only: Android ID 30, build fingerprint 25, manufacturer 15,
        // and model, hardware and device 10 each, with nothing for brand. All six present sum to
        // exactly 100, and min holds that as the cap.
        int deviceScore = Math.min(100,
                (!StringsKt.isBlank(androidId) ? 30 : 0) + (!StringsKt.isBlank(buildFingerprint) ? 25 : 0)
                + (!StringsKt.isBlank(manufacturer) ? 15 : 0) + (!StringsKt.isBlank(model) ? 10 : 0)
                + (!StringsKt.isBlank(hardware) ? 10 : 0) + (StringsKt.isBlank(device) ? 0 : 10));

        // Blank values still join here and leave extra spaces, which do not affect the substring
        // checks.
        String buildSummary = String.join(" ", CollectionsKt.listOf(
                new String[]{buildFingerprint, manufacturer, model, hardware, brand, device}));
        Locale locale = Locale.ROOT;
        String lowerSummary = buildSummary.toLowerCase(locale);
        // Emulator detection is a substring match over the lowercased summary, so any of these
        // words inside any build value sets the flag.
        boolean isEmulator = StringsKt.contains(lowerSummary, "generic", false)
                || StringsKt.contains(lowerSummary, "sdk", false)
                || StringsKt.contains(lowerSummary, "emulator", false)
                || StringsKt.contains(lowerSummary, "genymotion", false)
                || StringsKt.contains(lowerSummary, "google_sdk", false);

        // The install id is always hashed, unlike deviceHash, which needs non-blank input.
        String installHash = SettingsStore.hash(installId);
        String lowerManufacturer = manufacturer.toLowerCase(locale);
        String lowerModel = model.toLowerCase(locale);
        // On a detected emulator, the brand slot holds the word emulator in place of the brand.
        String brandOrEmulator = "emulator";
        if (!isEmulator) {
            brandOrEmulator = brand.toLowerCase(locale);
        }
        // Because android always leads, the signature is never blank; for example, manufacturer
        // Maker, model M1 and brand Brand give android:maker:m1:brand.
        List<String> signatureParts = new ArrayList<>();
        for (String part : CollectionsKt.listOf(
                new String[]{"android", lowerManufacturer, lowerModel, brandOrEmulator})) {
            if (!StringsKt.isBlank(part)) {
                signatureParts.add(part);
            }
        }
        String fallbackSignature = String.join(":", signatureParts);

        // Fingerprint version 1 and device class "android" are the data class's defaults.
        return new DeviceFingerprintRequest(1,
                StringsKt.isBlank(deviceHash) ? null : deviceHash,
                StringsKt.isBlank(installHash) ? null : installHash,
                deviceScore,
                StringsKt.isBlank(fallbackSignature) ? null : fallbackSignature,
                StringsKt.isBlank(manufacturer) ? null : manufacturer,
                StringsKt.isBlank(model) ? null : model,
                StringsKt.isBlank(hardware) ? null : hardware,
                StringsKt.isBlank(buildFingerprint) ? null : buildFingerprint,
                "android", isEmulator);
    }

    /**
     * Runs the ReachabilityProbe on the IO dispatcher through withContext; Java callers pass a
     * Continuation and get back either the result or the suspension marker.
     */
    public final Object isReachable(String serverUrl, boolean allowInsecureTransport, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ReachabilityProbe(serverUrl, this, allowInsecureTransport, null), continuation);
    }

    // The names the request files (RuntimeConfigResolver and the Kotlin calls) use for the members above.
    public static final MediaType jsonMediaType = JSON_MEDIA_TYPE;

    /**
     * These aliases all forward to createClient, so every name builds clients with the same
     * timeouts, binding and TLS rule.
     */
    public static OkHttpClient buildHttpClient(ProxyClient client, String serverUrl, boolean allowInsecureTransport) {
        return createClient(client, serverUrl, allowInsecureTransport);
    }

    public final OkHttpClient buildHttpClient(String serverUrl, boolean allowInsecureTransport) {
        return createClient(this, serverUrl, allowInsecureTransport);
    }

    public final OkHttpClient buildClient(String serverUrl, boolean allowInsecureTransport) {
        return createClient(this, serverUrl, allowInsecureTransport);
    }

    /**
     * Four names for parseError, all with identical behavior.
     */
    public final ProxyStateException parseErrorResponse(String body, int status) {
        return parseError(this, body, status);
    }

    public final ProxyStateException httpError(String body, int status) {
        return parseError(this, body, status);
    }

    public final ProxyStateException buildError(String body, int status) {
        return parseError(this, body, status);
    }

    public final ProxyStateException buildHttpError(String body, int status) {
        return parseError(this, body, status);
    }

    /**
     * Instance form of the static check, with the same trimming and exception.
     */
    public final String requireDeviceId(String deviceId) {
        return requireDeviceId(this, deviceId);
    }

    /**
     * Alias that builds a fresh request on each call; nothing is cached.
     */
    public final DeviceFingerprintRequest deviceFingerprint() {
        return buildFingerprintRequest();
    }

    /**
     * Alias for persistResolvedServerUrl.
     */
    public static void persistStickyUrl(ProxyClient client, ApiEndpoint endpoint) {
        persistResolvedServerUrl(client, endpoint);
    }

    /**
     * Alias for endpointKeys; the list holds prefixed registry keys, not bare URLs.
     */
    public static List<String> collectCandidateUrls(String serverUrl, ApiEndpoint endpoint) {
        return endpointKeys(serverUrl, endpoint);
    }
}
