/*
 * Keeps a mutable record of one locally opened stream. It holds a fixed id, target host and port,
 * an optional routing host and callbacks, and manager state and a manager-side stream id that both
 * start as null. It also holds a queue of pending chunks with a running byte count and an end
 * flag. The class only stores these values, so the code that queues and drains chunks must keep
 * pendingBytes equal to the bytes held in pendingChunks. equals, hashCode and toString cover all
 * ten fields, including the mutable ones.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import util.HashHelper;

/**
 * A locally opened stream together with the target it is routed to.
 */
public final class StreamRequest {
    public final int localStreamId;
    public final String host;
    public final int port;
    public final String routingHost;
    public final TunnelConnection callbacks;

    /** Manager state that serves this stream. */
    public RoutedManagerState managerState;

    /** Stream id on the manager side. */
    public Integer managerStreamId;

    /** Chunks waiting to be delivered. */
    public final kotlin.collections.ArrayDeque pendingChunks = new kotlin.collections.ArrayDeque();

    /** Total bytes currently in pendingChunks. */
    public int pendingBytes = 0;

    /** Whether the end of the stream is still pending. */
    public boolean pendingEnd = false;

    /**
     * Only host is null-checked. routingHost may be null, and callbacks is not checked here even
     * though hashCode dereferences it.
     */
    public StreamRequest(int localStreamId, String host, int port, String routingHost, TunnelConnection callbacks) {
        E2.Intrinsics.checkNotNullParameter(host, "host");
        this.localStreamId = localStreamId;
        this.host = host;
        this.port = port;
        this.routingHost = routingHost;
        this.callbacks = callbacks;
    }

    /**
     * Equality includes the mutable queue and manager fields, so two requests that once compared
     * equal stop doing so when chunks are queued or a manager is bound to one of them.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamRequest)) {
            return false;
        }
        StreamRequest request = (StreamRequest) other;
        if (this.localStreamId != request.localStreamId) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.host, request.host)) {
            return false;
        }
        if (this.port != request.port) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.routingHost, request.routingHost)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.callbacks, request.callbacks)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.managerState, request.managerState)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.managerStreamId, request.managerStreamId)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.pendingChunks, request.pendingChunks)) {
            return false;
        }
        if (this.pendingBytes != request.pendingBytes) {
            return false;
        }
        return this.pendingEnd == request.pendingEnd;
    }

    @Override
    public final int hashCode() {
        int result = HashHelper.hashString(Integer.hashCode(this.localStreamId) * 31, 31, this.host);
        result = HashHelper.hashString(HashHelper.hashInt(this.port, result, 31), 31, this.routingHost);
        result = (this.callbacks.hashCode() + result) * 31;
        RoutedManagerState managerState = this.managerState;
        result = (result + (managerState == null ? 0 : managerState.hashCode())) * 31;
        Integer managerStreamId = this.managerStreamId;
        result = (result + (managerStreamId != null ? managerStreamId.hashCode() : 0)) * 31;
        // The deque's hash depends on the chunks it holds, so the result changes whenever chunks
        // are added or removed.
        result = (this.pendingChunks.hashCode() + result) * 31;
        result = HashHelper.hashInt(this.pendingBytes, result, 31);
        return Boolean.hashCode(this.pendingEnd) + result;
    }

    @Override
    public final String toString() {
        // The text is labelled RoutedStreamBinding and lists all ten fields, including the full
        // pendingChunks contents.
        return "RoutedStreamBinding(localStreamId=" + this.localStreamId + ", host=" + this.host + ", port=" + this.port
                + ", routingHost=" + this.routingHost + ", callbacks=" + this.callbacks + ", managerState="
                + this.managerState + ", managerStreamId=" + this.managerStreamId + ", pendingChunks="
                + this.pendingChunks + ", pendingBytes=" + this.pendingBytes + ", pendingEnd=" + this.pendingEnd + ")";
    }
}
