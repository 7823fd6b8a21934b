/*
 * Pairs a stream id with the TunnelConnection that serves it; equals and hashCode both use both
 * fields, so two states match only when the id and the connection are equal.
 */
package com.evvirel.mvp.android.proxy;

public final class StreamState {
    public final TunnelConnection callbacks;
    public final int streamId;

    public StreamState(int streamId, TunnelConnection callbacks) {
        this.streamId = streamId;
        this.callbacks = callbacks;
    }

    @Override
    public final int hashCode() {
        // callbacks.hashCode() is called directly, so hashing needs a non-null callbacks. Example:
        // streamId 1 gives 1 * 31 plus the connection's hash.
        int i = Integer.hashCode(this.streamId) * 31 + this.callbacks.hashCode();
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamState)) {
            return false;
        }
        StreamState state = (StreamState) other;
        int thisId = this.streamId;
        int otherId = state.streamId;
        if (thisId == otherId && E2.j.a(this.callbacks, state.callbacks)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "StreamState(streamId=" + this.streamId + ", callbacks=" + this.callbacks + ")";
    }
}
