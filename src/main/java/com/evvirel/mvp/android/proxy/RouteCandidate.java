package com.evvirel.mvp.android.proxy;

/** A route candidate as PrioritizedComparator's case 6 orders it: by sortKey, lowest first. */
public final class RouteCandidate {
    /**
     * Lower values sort first; the key is the only ordering field.
     */
    public final long sortKey;

    public RouteCandidate(long sortKey) {
        this.sortKey = sortKey;
    }
}
