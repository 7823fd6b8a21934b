/*
 * Value type that pairs a fingerprint string with a mutable timestamp and a metadata map, with
 * equality, hashing and printing over all three fields.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final String fingerprint;
    /**
     * This is the only mutable field, and it is part of equals and hashCode, so changing it while
     * the entry sits in a hash-based collection leaves it under a stale hash.
     */
    public long timestamp;
    public final Map metadata;

    public CacheEntry(long timestamp, String fingerprint, LinkedHashMap metadata) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.fingerprint = fingerprint;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        return this.fingerprint.equals(cacheEntry.fingerprint) && this.timestamp == cacheEntry.timestamp && Intrinsics.areEqual(this.metadata, cacheEntry.metadata);
    }

    public final int hashCode() {
        // The fingerprint and timestamp are folded through GeneralUtils.hashLongWith, then the
        // metadata hash is added. Metadata must be non-null here, because only the fingerprint is
        // checked at construction.
        return this.metadata.hashCode() + GeneralUtils.hashLongWith(this.fingerprint.hashCode() * 31, 31, this.timestamp);
    }

    public final String toString() {
        return "Entry(fingerprint=" + this.fingerprint + ", timestamp=" + this.timestamp + ", metadata=" + this.metadata + ")";
    }
}
