/*
 * Read-only pair of a stream id and its TunnelConnection callbacks, with value equality on both
 * fields and a matching hash.
 */
package com.evvirel.mvp.android.proxy;

public final class StreamState2 {
    public final TunnelConnection callbacks;

    public final int streamId;

    public StreamState2(int streamId, TunnelConnection tunnelConnection) {
        this.streamId = streamId;
        this.callbacks = tunnelConnection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamState2)) {
            return false;
        }
        StreamState2 streamState = (StreamState2) other;
        return this.streamId == streamState.streamId && E2.Intrinsics.areEqual(this.callbacks, streamState.callbacks);
    }

    @Override
    public final int hashCode() {
        // callbacks is dereferenced here, so an instance built with null callbacks throws
        // NullPointerException when hashed, although equals accepts it.
        return this.callbacks.hashCode() + (Integer.hashCode(this.streamId) * 31);
    }

    @Override
    public final String toString() {
        return "StreamState(streamId=" + this.streamId + ", callbacks=" + this.callbacks + ")";
    }
}
