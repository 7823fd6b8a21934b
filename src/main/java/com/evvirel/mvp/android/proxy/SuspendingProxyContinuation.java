/*
 * Continuation object for ProxyViewModel.fetchRemoteStatus. It holds saved values and the resume
 * result between suspensions, and re-enters fetchRemoteStatus with itself when resumed.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingProxyContinuation extends ContinuationImpl {
    public ProxyViewModel savedCache;
    public kotlinx.coroutines.Deferred savedState;
    public Object result;
    public int label;
    public final ProxyViewModel owner;

    public SuspendingProxyContinuation(ProxyViewModel proxyViewModel,
                                       Continuation continuation) {
        super(continuation);
        this.owner = proxyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return ProxyViewModel.fetchRemoteStatus(this.owner, this);
    }
}
