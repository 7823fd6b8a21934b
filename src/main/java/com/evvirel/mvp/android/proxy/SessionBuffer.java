/*
 * Mutable per-session holder of an ArrayDeque queue, a LinkedHashMap index and a last-touched time
 * in epoch milliseconds. All three start empty or set to the construction time.
 */
package com.evvirel.mvp.android.proxy;

import java.util.LinkedHashMap;

public final class SessionBuffer {
    public final LinkedHashMap index;
    /**
     * This is the only reassignable field. Because equals and hashCode include it, two empty
     * buffers created in different milliseconds are unequal.
     */
    public long lastTouchedAt;
    public final kotlin.collections.ArrayDeque queue;

    public SessionBuffer() {
        kotlin.collections.ArrayDeque newQueue = new kotlin.collections.ArrayDeque();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long currentTimeMillis = System.currentTimeMillis();
        this.queue = newQueue;
        this.index = linkedHashMap;
        this.lastTouchedAt = currentTimeMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionBuffer)) {
            return false;
        }
        SessionBuffer sessionBuffer = (SessionBuffer) obj;
        // Compares contents rather than identity, so adding to the queue or index changes both
        // equality and the hash.
        return this.queue.equals(sessionBuffer.queue) && this.index.equals(sessionBuffer.index) && this.lastTouchedAt == sessionBuffer.lastTouchedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.lastTouchedAt) + ((this.index.hashCode() + (this.queue.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionBuffer(queue=" + this.queue + ", index=" + this.index + ", lastTouchedAt=" + this.lastTouchedAt + ")";
    }
}
