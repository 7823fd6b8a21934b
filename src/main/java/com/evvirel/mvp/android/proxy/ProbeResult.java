/*
 * Immutable health snapshot holding three flags, two optional timing values, a mode string and an
 * optional camouflage snapshot. Value semantics cover all seven fields, and toString prints them
 * under the label TransportHealthSnapshot.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import com.evvirel.mvp.android.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

/** Snapshot of the transport's health. */
public final class ProbeResult {
    public final boolean healthy;
    public final boolean connected;
    public final boolean authenticated;
    public final Long latencyMs;
    public final Long lastActivityAt;
    public final String transportMode;
    public final TransportCamouflageHealthSnapshot transportCamouflage;

    /**
     * A snapshot with nothing established: all three flags false, both timings and the camouflage
     * null, and transportMode set to "none".
     */
    public ProbeResult() {
        this(false, false, false, null, null, "none", null);
    }

    /**
     * No argument is null-checked, so latencyMs, lastActivityAt, transportMode and
     * transportCamouflage may all be null.
     */
    public ProbeResult(boolean healthy, boolean connected, boolean authenticated, Long latencyMs, Long lastActivityAt, String transportMode, TransportCamouflageHealthSnapshot transportCamouflage) {
        this.healthy = healthy;
        this.connected = connected;
        this.authenticated = authenticated;
        this.latencyMs = latencyMs;
        this.lastActivityAt = lastActivityAt;
        this.transportMode = transportMode;
        this.transportCamouflage = transportCamouflage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProbeResult)) {
            return false;
        }
        ProbeResult other = (ProbeResult) o;
        boolean healthy = other.healthy;
        if (this.healthy != healthy) {
            return false;
        }
        if (this.connected != other.connected) {
            return false;
        }
        if (this.authenticated != other.authenticated) {
            return false;
        }
        // Latencies and activity times are boxed Longs, so areEqual compares them by value and
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.latencyMs, other.latencyMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActivityAt, other.lastActivityAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportMode, other.transportMode)) {
            return false;
        }
        // Camouflage snapshots are compared with their own equals after a null check on this side.
        if (!Intrinsics.areEqual(this.transportCamouflage, other.transportCamouflage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(Boolean.hashCode(this.healthy) * 31, 31, this.connected), 31, this.authenticated);
        Long latencyMs = this.latencyMs;
        // Absent values contribute 0: with a running hash of 2 and no latency, hash1 is 2 * 31 =
        // 62.
        int hash1 = (hash + (latencyMs == null ? 0 : latencyMs.hashCode())) * 31;
        Long lastActivityAt = this.lastActivityAt;
        int hash2 = DataClassUtil.mixStringHash((hash1 + (lastActivityAt == null ? 0 : lastActivityAt.hashCode())) * 31, 31, this.transportMode);
        TransportCamouflageHealthSnapshot transportCamouflage = this.transportCamouflage;
        // The camouflage hash is added last, without a further multiply by 31.
        return hash2 + (transportCamouflage != null ? transportCamouflage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TransportHealthSnapshot(healthy=" + this.healthy + ", connected=" + this.connected + ", authenticated=" + this.authenticated + ", latencyMs=" + this.latencyMs
                + ", lastActivityAt=" + this.lastActivityAt + ", transportMode=" + this.transportMode + ", transportCamouflage=" + this.transportCamouflage + ")";
    }
}
