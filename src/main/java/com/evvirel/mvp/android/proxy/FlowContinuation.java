/*
 * Holds the suspended state of TransportClient.connectWithFallback between resumptions. The typed
 * fields keep its working values, result carries the resumed value, and label records where it
 * stopped.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public TransportClient L$0;
    public RouteDecision L$1;
    public String L$2;
    public TransportConfig L$3;
    public TransportCandidate L$4;
    public Iterator L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final TransportClient this$0;

    public FlowContinuation(TransportClient transportClient, Continuation continuation) {
        super(continuation);
        this.this$0 = transportClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume of this object rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectWithFallback(null, null, null, null, false, this);
    }
}
