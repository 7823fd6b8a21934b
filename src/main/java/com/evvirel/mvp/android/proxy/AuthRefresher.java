/*
 * Holds a proxy client, a coroutine scope and at most one running job; reset advances a generation
 * counter and cancels and clears that job.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRefresher {
    public final ProxyClient authApi;
    public volatile kotlinx.coroutines.Job call;
    public volatile int generation;
    public final kotlinx.coroutines.CoroutineScope scope;

    public AuthRefresher(ProxyClient authApi) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        this.authApi = authApi;
        this.scope = O2.A_2.a(n2.k.j(O2.A_2.b(), O2.I_2.b));
    }

    public final void reset() {
        // Each reset bumps the counter and then cancels and clears the job; with no job, it only
        // bumps the counter.
        this.generation++;
        kotlinx.coroutines.Job current = this.call;
        if (current != null) {
            current.cancel(null);
        }
        this.call = null;
    }
}
