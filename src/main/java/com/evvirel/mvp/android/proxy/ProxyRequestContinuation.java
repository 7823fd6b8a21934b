/*
 * Resumes TransportConfig.fetchSession after a suspension by re-entering it with this continuation
 * object. The object keeps the resumed value and a label between the calls.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyRequestContinuation extends ContinuationImpl {
    public TransportConfig state;
    public RetryPolicy request;
    public ReconnectManager service;
    public Object result;
    public int label;
    public final TransportConfig owner;

    public ProxyRequestContinuation(TransportConfig owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets the top bit of label, then calls fetchSession with null
     * arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchSession(null, null, this);
    }
}
