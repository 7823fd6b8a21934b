/*
 * Mutable per-connection record for one TCP flow, identified by its TcpFlowKey. It holds sequence
 * counters, state flags, a queue of data waiting to be sent and an optional coroutine Job. Several
 * accessors expose the same field under different names, so a write through one name is visible
 * through the others.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.collections.ArrayDeque;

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

    public TcpConnectionState(TcpFlowKey key, long initialSequence, long sendWindowStart) {
        this.key = key;
        this.sendWindowStart = sendWindowStart;
        // Sequence numbers wrap around at 32 bits
        this.nextSendSeq = (initialSequence + 1L) & 4294967295L;
        // Acknowledgement tracking begins at the window start, not at nextSendSeq.
        this.ackedSeq = sendWindowStart;
        this.pendingSend = new ArrayDeque();
    }

    // The packet router (VpnPacketRouter.kt) reads and writes these fields under its own names.
    public Integer getStreamId() {
        // Same field as getPendingAck, so the stream id and the pending-ack value can never
        // differ.
        return this.pendingAckValue;
    }

    public void setStreamId(Integer streamId) {
        this.pendingAckValue = streamId;
    }

    public boolean getUpstreamReady() {
        // Backed by finSent.
        return this.finSent;
    }

    public void setUpstreamReady(boolean upstreamReady) {
        this.finSent = upstreamReady;
    }

    public boolean getClientEnded() {
        // Backed by synReceived, which getCloseSent also returns.
        return this.synReceived;
    }

    public void setClientEnded(boolean clientEnded) {
        this.synReceived = clientEnded;
    }

    public boolean getRemoteEnded() {
        // Backed by finReceived, shared with getTerminalSeen.
        return this.finReceived;
    }

    public void setRemoteEnded(boolean remoteEnded) {
        this.finReceived = remoteEnded;
    }

    public boolean getFinAckPending() {
        // Backed by closeRequested.
        return this.closeRequested;
    }

    public void setFinAckPending(boolean finAckPending) {
        this.closeRequested = finAckPending;
    }

    public boolean getLocalFinSent() {
        // Backed by writable.
        return this.writable;
    }

    public void setLocalFinSent(boolean localFinSent) {
        this.writable = localFinSent;
    }

    public ArrayDeque getPendingClientData() {
        // Returns the live queue itself, so callers enqueue and drain pending data directly on
        // this state.
        return this.pendingSend;
    }

    public kotlinx.coroutines.Job getLingerJob() {
        return this.activeTask;
    }

    public void setLingerJob(kotlinx.coroutines.Job lingerJob) {
        this.activeTask = lingerJob;
    }

    // The linger job (LingerExpiryJob.kt) logs the stream id, the remote end and the client end by these names.
    public Integer getPendingAck() {
        return this.pendingAckValue;
    }

    public boolean getTerminalSeen() {
        return this.finReceived;
    }

    public boolean getCloseSent() {
        return this.synReceived;
    }
}
