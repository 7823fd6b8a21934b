/*
 * Continuation object for ReconnectManager.runConnectLoop. It has fields for a manager, two
 * transport configs, dial options, a host, an iterator, a candidate, a session, a probe factory,
 * an index and a deadline, plus the resume result and a label.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpstreamContinuation extends ContinuationImpl {
    public ReconnectManager savedManager;
    public TransportConfig savedFlow;
    public DialOptions savedRoute;
    public String savedHost;
    public Iterator savedIterator;
    public TransportCandidate savedTarget;
    public ProxyManagerSession savedEntry;
    public HealthProbeFactory savedSlot;
    public TransportConfig savedPending;
    public int savedIndex;
    public long savedDeadline;
    public Object result;
    public final ReconnectManager owner;
    public int label;

    public UpstreamContinuation(ReconnectManager reconnectManager,
                                Continuation continuation) {
        super(continuation);
        this.owner = reconnectManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, the sign bit of label is set and runConnectLoop is re-entered with 0 and
        // nulls for its other arguments and this object last.
        return ReconnectManager.runConnectLoop(this.owner, 0, null, null,
                null, null, this);
    }
}
