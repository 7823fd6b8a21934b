/*
 * Coroutine body that resolves which API endpoint to use for a server URL. It first requests
 * /runtime/config from the default API base URL, and a successful, parsable reply becomes a
 * runtime endpoint that is registered, persisted and returned. If the request fails, it falls back
 * to the first endpoint already registered for one of the candidate URLs, and with none found it
 * returns the default endpoint. Each path logs a runtime-config diagnostic event, and a finally
 * block tears down the temporary HTTP client whichever path is taken.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.serialization.json.JsonObject;

public final class RuntimeConfigResolver extends w2.i_2 implements D2.e_2 {
    /**
     * Set by n to the incoming coroutine scope value before r runs.
     */
    public Object scope;
    public final String $serverUrl;
    public final ProxyClient resolver;
    public final boolean $allowSelfSigned;

    public RuntimeConfigResolver(String serverUrl, ProxyClient resolver, boolean allowSelfSigned, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$serverUrl = serverUrl;
        this.resolver = resolver;
        this.$allowSelfSigned = allowSelfSigned;
    }

    @Override
    public final Object k(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through n on each call, so the fields of this instance are never
        // reused across runs.
        return ((RuntimeConfigResolver) n((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).r(q2.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        ProxyClient apiClient = this.resolver;
        boolean allowSelfSigned = this.$allowSelfSigned;
        RuntimeConfigResolver result = new RuntimeConfigResolver(this.$serverUrl, apiClient, allowSelfSigned, completion);
        result.scope = value;
        return result;
    }

    @Override
    public final Object r(Object result) {
        q2.a_2.e(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        String normalizedServerUrl = M2.h_2.A1(this.$serverUrl).toString();
        // A rejected serverUrl throws IllegalArgumentException before any logging, client building
        // or network call.
        if (M2.p_2.Z0(normalizedServerUrl)) {
            throw new IllegalArgumentException("serverUrl is required");
        }
        okhttp3.MediaType jsonMedia = ProxyClient.jsonMediaType;
        ProxyClient apiClient = this.resolver;
        String defaultApiBaseUrl = ProxyClient.toApiBaseUrl(normalizedServerUrl);
        // The fallback endpoint is built up front from the server URL, so every path below has a
        // value to return. Its source label is fallback.
        RoutingConfig defaultRouting = ProxyConfigParser.parseDefaults(new RoutingOptions(normalizedServerUrl, null, null, 14));
        ApiEndpoint defaultEndpoint = new ApiEndpoint(defaultApiBaseUrl, normalizedServerUrl, "fallback", defaultRouting, null);
        kotlin.Pair[] startPairs = new kotlin.Pair[2];
        startPairs[0] = new kotlin.Pair("serverUrl", normalizedServerUrl);
        boolean allowSelfSigned = this.$allowSelfSigned;
        startPairs[1] = new kotlin.Pair("allowSelfSigned", Boolean.valueOf(allowSelfSigned));
        PacketBuilder.logDiagnostics$default("runtime-config", "resolve-start", r2.x_2.n(startPairs), apiClient.context, null, 16);
        // A client built for this call only. The finally block shuts down its dispatcher executor
        // and evicts its pooled connections, including on early returns and thrown errors.
        okhttp3.OkHttpClient httpClient = ProxyClient.buildHttpClient(apiClient, normalizedServerUrl, allowSelfSigned);
        okhttp3.ConnectionPool connectionPool = httpClient.connectionPool();
        okhttp3.Dispatcher dispatcher = httpClient.dispatcher();
        try {
            try {
                A0.l_2 requestBuilder = new A0.l_2();
                requestBuilder.w(defaultApiBaseUrl.concat("/runtime/config"));
                requestBuilder.m();
                okhttp3.Request request = requestBuilder.d();
                okhttp3.Response response = new okhttp3.internal.connection.RealCall(httpClient, request, false).execute();
                ApiEndpoint resolvedEndpoint = null;
                try {
                    okhttp3.ResponseBody responseBody = response.body();
                    // A missing body becomes an empty string. The body is only parsed when the
                    // status is successful.
                    String body = responseBody != null ? responseBody.string() : null;
                    if (body == null) {
                        body = "";
                    }
                    RuntimeConfigResponse runtimeConfig = null;
                    if (response.isSuccessful()) {
                        Object parsed;
                        try {
                            // A decode error is caught here rather than passed on, and a
                            // kotlin.Result.Failure then leaves runtimeConfig null.
                            parsed = (RuntimeConfigResponse) apiClient.json.decodeFromString(RuntimeConfigResponse.Companion.serializer(), body);
                        } catch (Throwable parseError) {
                            parsed = q2.a_2.b(parseError);
                        }
                        runtimeConfig = (RuntimeConfigResponse) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    }
                    if (runtimeConfig != null) {
                        String apiBaseUrl = runtimeConfig.getApiBaseUrl();
                        // A missing apiBaseUrl becomes an empty string and then goes through the
                        // same check as serverUrl. When that check matches, the default API base
                        // URL is used instead; wsUrl falls back to the normalized server URL the
                        // same way.
                        String endpoint = apiBaseUrl != null ? M2.h_2.A1(apiBaseUrl).toString() : null;
                        if (endpoint == null) {
                            endpoint = "";
                        }
                        if (M2.p_2.Z0(endpoint)) {
                            endpoint = defaultApiBaseUrl;
                        }
                        String rawWsUrl = runtimeConfig.getWsUrl();
                        String wsUrl = rawWsUrl != null ? M2.h_2.A1(rawWsUrl).toString() : null;
                        if (wsUrl == null) {
                            wsUrl = "";
                        }
                        if (M2.p_2.Z0(wsUrl)) {
                            wsUrl = normalizedServerUrl;
                        }
                        JsonObject gatewayRouting = runtimeConfig.getGatewayRouting();
                        // Routing is parsed against the resolved wsUrl, not the server URL, so
                        // gateway routing follows any WebSocket URL that the runtime config
                        // supplies.
                        RoutingConfig routing = ProxyConfigParser.parseGroup(gatewayRouting, new RoutingOptions(wsUrl, null, null, 14));
                        RuntimeTransportCamouflage transportCamouflage = runtimeConfig.getTransportCamouflage();
                        resolvedEndpoint = new ApiEndpoint(endpoint, wsUrl, "runtime", routing, transportCamouflage);
                        // Registration and persistence happen before the success log. If either
                        // throws, the error reaches the outer catch and resolution goes on to the
                        // cache lookup.
                        ProxyClient.registerEndpoint(apiClient, normalizedServerUrl, resolvedEndpoint);
                        ProxyClient.persistStickyUrl(apiClient, resolvedEndpoint);
                        kotlin.Pair[] successPairs = new kotlin.Pair[5];
                        successPairs[0] = new kotlin.Pair("serverUrl", normalizedServerUrl);
                        successPairs[1] = new kotlin.Pair("apiBaseUrl", endpoint);
                        successPairs[2] = new kotlin.Pair("wsUrl", wsUrl);
                        successPairs[3] = new kotlin.Pair("source", "runtime");
                        successPairs[4] = new kotlin.Pair("runtimeOverrideLocked", Boolean.FALSE);
                        PacketBuilder.logDiagnostics$default("runtime-config", "resolve-success", r2.x_2.n(successPairs), apiClient.context, null, 16);
                    }
                } catch (Throwable error) {
                    a.a_2.q(response, error);
                    // Rethrowing sends the error to the outer catch, so a failure while reading or
                    // handling the body also ends in the cache lookup rather than the default
                    // return.
                    throw error;
                }
                a.a_2.q(response, null);
                // An unsuccessful status or an unparsable body falls back to the default endpoint.
                return resolvedEndpoint != null ? resolvedEndpoint : defaultEndpoint;
            } catch (Throwable requestError) {
                // Any failure of the request falls through to the endpoints cached for candidate URLs.
            }
            ApiEndpoint cachedEndpoint = null;
            // Candidates are checked in the order collectCandidateUrls returns them, and the first
            // URL with a registered endpoint wins.
            Iterator iterator = ProxyClient.collectCandidateUrls(normalizedServerUrl, null).iterator();
            while (iterator.hasNext()) {
                String candidateUrl = (String) iterator.next();
                ApiEndpoint registered = (ApiEndpoint) apiClient.endpointRegistry.get(candidateUrl);
                if (registered != null) {
                    String source = M2.h_2.A1(registered.source).toString();
                    // The cached copy keeps its own source label unless the trimmed label matches
                    // the same check used on serverUrl. In that case it is relabelled runtime.
                    cachedEndpoint = ApiEndpoint.copy$default(registered, null, null, M2.p_2.Z0(source) ? "runtime" : source, 27);
                    break;
                }
            }
            if (cachedEndpoint != null) {
                // A cache hit is persisted again as the sticky URL before it is returned.
                ProxyClient.persistStickyUrl(apiClient, cachedEndpoint);
                kotlin.Pair[] cachePairs = new kotlin.Pair[3];
                cachePairs[0] = new kotlin.Pair("serverUrl", normalizedServerUrl);
                cachePairs[1] = new kotlin.Pair("apiBaseUrl", cachedEndpoint.apiBaseUrl);
                cachePairs[2] = new kotlin.Pair("wsUrl", cachedEndpoint.wsUrl);
                PacketBuilder.logDiagnostics$default("runtime-config", "resolve-cache-hit", r2.x_2.n(cachePairs), apiClient.context, null, 16);
                return cachedEndpoint;
            }
            // Reached only when the request failed and no candidate URL had a registered endpoint.
            PacketBuilder.logDiagnostics$default("runtime-config", "resolve-fallback",
                    r2.x_2.n(new kotlin.Pair("serverUrl", normalizedServerUrl), new kotlin.Pair("apiBaseUrl", defaultApiBaseUrl),
                            new kotlin.Pair("wsUrl", normalizedServerUrl)),
                    apiClient.context, null, 16);
            return defaultEndpoint;
        } finally {
            ((ThreadPoolExecutor) dispatcher.executorService()).shutdown();
            connectionPool.evictAll();
        }
    }
}
