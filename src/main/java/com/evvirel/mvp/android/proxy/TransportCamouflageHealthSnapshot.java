package com.evvirel.mvp.android.proxy;

import java.util.Objects;

/**
 * The shaping side of a transport's health: the profile in use and the frame counters (data frames received,
 * padding bytes received, frames the scheduler refused) with the scheduler's queue and delay figures.
 */
public final class TransportCamouflageHealthSnapshot {
    public final String profileId;
    public final String negotiationResult;
    public final String trafficClass;
    public final String region;
    public final String gatewayId;
    public final boolean advancedShapingEnabled;
    public final int dataFrameCount;
    public final long receivedBytes;
    public final int rejectedCount;
    public final int pendingBytes;
    public final int pendingSegments;
    public final int lastAppliedDelayMs;
    public final double overheadPercent;

    /**
     * Values are stored as given, with no checks; null strings are allowed, equals compares them
     * with Objects.equals, and toString prints them as "null".
     */
    public TransportCamouflageHealthSnapshot(String profileId, String negotiationResult, String trafficClass, String region, String gatewayId, boolean advancedShapingEnabled, int dataFrameCount, long receivedBytes, int rejectedCount, int pendingBytes, int pendingSegments, int lastAppliedDelayMs, double overheadPercent) {
        this.profileId = profileId;
        this.negotiationResult = negotiationResult;
        this.trafficClass = trafficClass;
        this.region = region;
        this.gatewayId = gatewayId;
        this.advancedShapingEnabled = advancedShapingEnabled;
        this.dataFrameCount = dataFrameCount;
        this.receivedBytes = receivedBytes;
        this.rejectedCount = rejectedCount;
        this.pendingBytes = pendingBytes;
        this.pendingSegments = pendingSegments;
        this.lastAppliedDelayMs = lastAppliedDelayMs;
        this.overheadPercent = overheadPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportCamouflageHealthSnapshot)) {
            return false;
        }
        TransportCamouflageHealthSnapshot that = (TransportCamouflageHealthSnapshot) other;
        // Double.compare makes a NaN overheadPercent equal to itself and tells 0.0 from -0.0,
        // which agrees with the boxed Double that hashCode hashes.
        return advancedShapingEnabled == that.advancedShapingEnabled && dataFrameCount == that.dataFrameCount
                && receivedBytes == that.receivedBytes && rejectedCount == that.rejectedCount && pendingBytes == that.pendingBytes
                && pendingSegments == that.pendingSegments && lastAppliedDelayMs == that.lastAppliedDelayMs
                && Double.compare(overheadPercent, that.overheadPercent) == 0 && Objects.equals(profileId, that.profileId)
                && Objects.equals(negotiationResult, that.negotiationResult) && Objects.equals(trafficClass, that.trafficClass)
                && Objects.equals(region, that.region) && Objects.equals(gatewayId, that.gatewayId);
    }

    @Override
    public int hashCode() {
        // This must hash exactly the fields equals compares; a field added to one and not the
        // other breaks hash-based collections.
        return Objects.hash(profileId, negotiationResult, trafficClass, region, gatewayId, advancedShapingEnabled, dataFrameCount,
                receivedBytes, rejectedCount, pendingBytes, pendingSegments, lastAppliedDelayMs, overheadPercent);
    }

    @Override
    public String toString() {
        return "TransportCamouflageHealthSnapshot(profileId=" + profileId + ", negotiationResult=" + negotiationResult
                + ", trafficClass=" + trafficClass + ", region=" + region + ", gatewayId=" + gatewayId
                + ", advancedShapingEnabled=" + advancedShapingEnabled + ", dataFrameCount=" + dataFrameCount
                + ", receivedBytes=" + receivedBytes + ", rejectedCount=" + rejectedCount + ", pendingBytes=" + pendingBytes
                + ", pendingSegments=" + pendingSegments + ", lastAppliedDelayMs=" + lastAppliedDelayMs
                + ", overheadPercent=" + overheadPercent + ")";
    }
}
