/*
 * Holds a family name with a base delay and a jitter in milliseconds, compared, hashed and printed
 * by all three.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProbeTiming {
    public final long base;
    public final String family;
    public final long jitter;

    public ProbeTiming(String family, long baseDelayMs, long jitterMs) {
        // The family must be non-null before hashing. equals tolerates null through
        // Intrinsics.areEqual, but hashCode calls family.hashCode().
        this.family = family;
        this.base = baseDelayMs;
        this.jitter = jitterMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeTiming)) {
            return false;
        }
        ProbeTiming probeTiming = (ProbeTiming) obj;
        return Intrinsics.areEqual(this.family, probeTiming.family) && this.base == probeTiming.base && this.jitter == probeTiming.jitter;
    }

    public final int hashCode() {
        return Long.hashCode(this.jitter) + GeneralUtils.hashLongWith(this.family.hashCode() * 31, 31, this.base);
    }

    public final String toString() {
        // Printed under the label ReconnectTiming, not the class name.
        return "ReconnectTiming(family=" + this.family + ", baseDelayMs=" + this.base + ", jitterMs=" + this.jitter + ")";
    }
}
