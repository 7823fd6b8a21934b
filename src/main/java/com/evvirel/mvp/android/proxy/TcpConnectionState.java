package com.evvirel.mvp.android.proxy;

import kotlin.collections.ArrayDeque;

/**
 * Mutable per-flow state with no synchronization, so callers must confine each instance to one
 * thread or lock around it.
 */
public final class TcpConnectionState {
    public Integer pendingAckValue;
    public boolean synReceived;
    public boolean established;
    public boolean finReceived;
    public boolean readable;
    public boolean writable;
    public boolean finSent;
    public boolean closeRequested;
    public boolean reset;
    public kotlinx.coroutines.Job activeTask;
    public final TcpFlowKey key;
    public final long sendWindowStart;
    public long nextSendSeq;
    public long ackedSeq;
    public final ArrayDeque pendingSend;

    /**
     * For example, initialSequence 4294967295 gives nextSendSeq 0.
     */
    public TcpConnectionState(TcpFlowKey key, long initialSequence, long sendWindowStart) {
        this.key = key;
        this.sendWindowStart = sendWindowStart;
        // Sequence numbers wrap around at 32 bits
        this.nextSendSeq = (initialSequence + 1L) & 4294967295L;
        // Nothing has been acknowledged yet, so the acknowledged point starts at the window start.
        this.ackedSeq = sendWindowStart;
        this.pendingSend = new ArrayDeque();
    }
}
