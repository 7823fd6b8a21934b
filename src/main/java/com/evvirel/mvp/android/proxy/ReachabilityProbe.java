package com.evvirel.mvp.android.proxy;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Coroutine body of ProxyClient.isReachable: true when GET {api}/health of the server answers with
 * a 2xx status, false on any other status or failure.
 */
public final class ReachabilityProbe extends w2.i_2 implements D2.e_2 {
    public final String serverUrl;
    public final ProxyClient client;
    public final boolean allowInsecureTransport;

    public ReachabilityProbe(String serverUrl, ProxyClient client, boolean allowInsecureTransport, Continuation continuation) {
        super(2, continuation);
        this.serverUrl = serverUrl;
        this.client = client;
        this.allowInsecureTransport = allowInsecureTransport;
    }

    @Override
    public final Object k(Object coroutineScope, Object continuation) {
        // A fresh probe is built from the captured arguments for each start, then run once with
        // Unit.
        return ((ReachabilityProbe) n(coroutineScope, (Continuation) continuation)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object value, Continuation completion) {
        return new ReachabilityProbe(serverUrl, client, allowInsecureTransport, completion);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        // Each probe builds its own client with the server's TLS settings, and the finally block
        // stops that client's dispatcher and empties its pool, so no thread or socket outlives one
        // probe.
        OkHttpClient httpClient = ProxyClient.createClient(client, serverUrl, allowInsecureTransport);
        try {
            Request request = new Request.Builder().url(ProxyClient.toApiBaseUrl(serverUrl) + "/health").get().build();
            // Try-with-resources closes the response, and with it the body, which is never read;
            // only the status decides.
            try (Response response = httpClient.newCall(request).execute()) {
                return Boolean.valueOf(response.isSuccessful());
            }
        } catch (Throwable e) {
            return Boolean.FALSE;
        } finally {
            ((ThreadPoolExecutor) httpClient.dispatcher().executorService()).shutdown();
            httpClient.connectionPool().evictAll();
        }
    }
}
