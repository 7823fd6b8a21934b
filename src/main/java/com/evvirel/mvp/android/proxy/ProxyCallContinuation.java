/*
 * Continuation for the suspending TransportClient.forwardStream call. It keeps the stream binding,
 * the manager, the result and a step label across suspensions, and when resumed it stores the
 * delivered value and calls forwardStream again with itself.
 */
package com.evvirel.mvp.android.proxy;

public final class ProxyCallContinuation extends w2.ContinuationImpl {
    public StreamRequest binding;
    public TransportClient manager;
    public Object result;
    public int resumeLabel;
    public final TransportClient this$0;

    public ProxyCallContinuation(TransportClient transportClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = transportClient;
    }

    /** Resumes forwardStream with the delivered result. */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of resumeLabel and keeps its lower bits, as a flag seen by the
        // forwardStream call that follows.
        this.resumeLabel |= Integer.MIN_VALUE;
        return TransportClient.forwardStream(this.this$0, null, this);
    }
}
