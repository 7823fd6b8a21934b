package com.evvirel.mvp.android.proxy;

import java.util.Objects;

/**
 * The gateway's data quota for the session, as proxy.auth.ok and stream events report it. A null limit means no
 * limit; stage counts the warning steps passed (0 none); exhausted means the hard limit was reached.
 */
public final class ProxyQuotaSnapshot {
    /**
     * The Long fields are boxed so that they can hold null, and a null limitBytes means no limit.
     * usedBytes is a primitive, so it always has a value.
     */
    public final Long limitBytes;
    public final long usedBytes;
    public final Long remainingBytes;
    public final Long softLimitBytes;
    public final Long hardLimitBytes;
    public final int stage;
    public final boolean exhausted;

    public ProxyQuotaSnapshot(Long limitBytes, long usedBytes, Long remainingBytes, Long softLimitBytes, Long hardLimitBytes, int stage, boolean exhausted) {
        this.limitBytes = limitBytes;
        this.usedBytes = usedBytes;
        this.remainingBytes = remainingBytes;
        this.softLimitBytes = softLimitBytes;
        this.hardLimitBytes = hardLimitBytes;
        this.stage = stage;
        this.exhausted = exhausted;
    }

    /** The limit under the name the quota panel reads. */
    public Long getQuotaLimit() {
        return this.limitBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyQuotaSnapshot)) {
            return false;
        }
        ProxyQuotaSnapshot that = (ProxyQuotaSnapshot) other;
        // Compares all seven fields. The boxed ones go through Objects.equals, so two nulls count
        // as equal and two equal Longs match even when they are different boxes.
        return usedBytes == that.usedBytes && stage == that.stage && exhausted == that.exhausted
                && Objects.equals(limitBytes, that.limitBytes) && Objects.equals(remainingBytes, that.remainingBytes)
                && Objects.equals(softLimitBytes, that.softLimitBytes) && Objects.equals(hardLimitBytes, that.hardLimitBytes);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares. A field added to one of the two must
        // also be added to the other.
        return Objects.hash(limitBytes, usedBytes, remainingBytes, softLimitBytes, hardLimitBytes, stage, exhausted);
    }

    @Override
    public String toString() {
        return "ProxyQuotaSnapshot(limitBytes=" + limitBytes + ", usedBytes=" + usedBytes + ", remainingBytes=" + remainingBytes
                + ", softLimitBytes=" + softLimitBytes + ", hardLimitBytes=" + hardLimitBytes + ", stage=" + stage
                + ", exhausted=" + exhausted + ")";
    }
}
