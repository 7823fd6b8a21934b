package com.evvirel.mvp.android.proxy;

import java.util.Objects;

/**
 * The traffic-shaping profile a transport sends its data frames with, as the gateway negotiated it in
 * proxy.auth.ok ("camouflage"). A version of 0 or less is no shaping at all: data goes out as plain envelopes
 * (-1 before authentication, -16 after a disconnect).
 */
public final class TransportCamouflageProfile {
    public final String profileId;
    public final String profileName;
    public final String family;
    public final int version;
    public final String source;
    public final String phase;
    public final String negotiationResult;
    public final String trafficClass;
    public final String region;
    public final String gatewayId;
    public final boolean advancedShapingEnabled;
    /** Upper bound of the random padding added to each data envelope. */
    public final int maxPaddingBytes;

    public TransportCamouflageProfile(String profileId, String profileName, String family, int version) {
        // The short form always has maxPaddingBytes 0, so isShaping is false whatever the version;
        // phase follows the version's sign (1 gives "active", 0 or -1 gives "inactive").
        this(profileId, profileName, family, version, "default", version > 0 ? "active" : "inactive", "none", "interactive", "", null, false, 0);
    }

    public TransportCamouflageProfile(String profileId, String profileName, String family, int version, String source, String phase, String negotiationResult, String trafficClass, String region, String gatewayId, boolean advancedShapingEnabled, int maxPaddingBytes) {
        this.profileId = profileId;
        this.profileName = profileName;
        this.family = family;
        this.version = version;
        this.source = source;
        this.phase = phase;
        this.negotiationResult = negotiationResult;
        this.trafficClass = trafficClass;
        this.region = region;
        this.gatewayId = gatewayId;
        this.advancedShapingEnabled = advancedShapingEnabled;
        this.maxPaddingBytes = maxPaddingBytes;
    }

    /** Whether data frames are shaped (padded) at all. */
    public boolean isShaping() {
        // Both parts are needed: a positive version with a padding bound of 0 still adds no
        // padding, so it counts as not shaping.
        return this.version > 0 && this.maxPaddingBytes > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportCamouflageProfile)) {
            return false;
        }
        TransportCamouflageProfile that = (TransportCamouflageProfile) other;
        // All twelve fields take part, so two profiles that differ only in phase or source are
        // unequal.
        return version == that.version && advancedShapingEnabled == that.advancedShapingEnabled && maxPaddingBytes == that.maxPaddingBytes
                && Objects.equals(profileId, that.profileId) && Objects.equals(profileName, that.profileName)
                && Objects.equals(family, that.family) && Objects.equals(source, that.source) && Objects.equals(phase, that.phase)
                && Objects.equals(negotiationResult, that.negotiationResult) && Objects.equals(trafficClass, that.trafficClass)
                && Objects.equals(region, that.region) && Objects.equals(gatewayId, that.gatewayId);
    }

    @Override
    public int hashCode() {
        // This must cover the same fields as equals; change both together.
        return Objects.hash(profileId, profileName, family, version, source, phase, negotiationResult, trafficClass, region, gatewayId,
                advancedShapingEnabled, maxPaddingBytes);
    }

    @Override
    public String toString() {
        return "TransportCamouflageProfile(profileId=" + profileId + ", profileName=" + profileName + ", family=" + family
                + ", version=" + version + ", source=" + source + ", phase=" + phase + ", negotiationResult=" + negotiationResult
                + ", trafficClass=" + trafficClass + ", region=" + region + ", gatewayId=" + gatewayId
                + ", advancedShapingEnabled=" + advancedShapingEnabled + ", maxPaddingBytes=" + maxPaddingBytes + ")";
    }
}
