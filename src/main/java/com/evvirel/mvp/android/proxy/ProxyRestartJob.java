package com.evvirel.mvp.android.proxy;

/**
 * Coroutine that runs the packet loop (runProxyJob in ProxyRestartJob.kt) as the router's tun job.
 */
public final class ProxyRestartJob extends w2.i_2 implements D2.e_2 {
    /**
     * 0 until runProxyJob has been started. It is set to 1 before the call, so a resume after a
     * suspension only checks the result and does not start the loop a second time.
     */
    public int label;
    public final VpnPacketRouter router;

    public ProxyRestartJob(VpnPacketRouter router, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.router = router;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // This instance is never run itself. The fresh copy from n is run instead, so every
        // invocation starts at label 0.
        return ((ProxyRestartJob) n(scope, (kotlin.coroutines.Continuation) continuation)).r(q2.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        // Only the router is carried over. label starts at 0 in the new instance.
        return new ProxyRestartJob(this.router, completion);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // First entry: the result is checked first, then the loop is started. A suspension is
        // handed back to the caller unchanged.
        if (this.label == 0) {
            q2.a_2.e(result);
            this.label = 1;
            if (ProxyRestartJobKt.runProxyJob(this.router, this) == suspended) {
                return suspended;
            }
        } else {
            q2.a_2.e(result);
        }
        return q2.y_2.a;
    }
}
