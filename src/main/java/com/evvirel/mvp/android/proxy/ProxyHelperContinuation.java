/*
 * Suspended state for ProxyViewModel.handleAuthResponse. invokeSuspend stores the resumed value,
 * sets label's sign bit to mark a resume, and re-enters that static method with this object so it
 * continues where label says.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyHelperContinuation extends ContinuationImpl {
    public ProxyViewModel L$0;
    public Object result;
    public int label;
    public final ProxyViewModel this$0;

    public ProxyHelperContinuation(ProxyViewModel proxyViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = proxyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProxyViewModel.handleAuthResponse(this.this$0, null, null, null, null, this);
    }
}
