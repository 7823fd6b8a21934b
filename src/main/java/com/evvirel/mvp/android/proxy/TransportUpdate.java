/*
 * Immutable set of five optional hints about a candidate: two profile ids, a traffic class, a
 * region and a shaping flag. The constructor can null out two of them through a bit mask. Value
 * semantics cover all five fields, and toString prints them under the label
 * TransportCandidateHints.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

/** Optional hints describing a transport candidate. */
public final class TransportUpdate {
    public final String profileId;
    public final String requestedProfileId;
    public final String trafficClass;
    public final String region;
    /**
     * Nullable Boolean: null is a third value, unequal to both TRUE and FALSE in equals.
     */
    public final Boolean advancedShapingEnabled;

    // Bits 2 and 4 of defaultMask replace requestedProfileId and trafficClass with null.
    public TransportUpdate(String profileId, String requestedProfileId, String trafficClass, String region, Boolean advancedShapingEnabled, int defaultMask) {
        // Only values 2 and 4 are tested: mask 6 nulls both requestedProfileId and trafficClass,
        // mask 2 nulls only requestedProfileId, and mask 1 or 8 changes nothing.
        String requestedProfileIdValue = (defaultMask & 2) != 0 ? null : requestedProfileId;
        String trafficClassValue = (defaultMask & 4) != 0 ? null : trafficClass;
        // No argument is checked, so every field may be null.
        this.profileId = profileId;
        this.requestedProfileId = requestedProfileIdValue;
        this.trafficClass = trafficClassValue;
        this.region = region;
        this.advancedShapingEnabled = advancedShapingEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportUpdate)) {
            return false;
        }
        TransportUpdate other = (TransportUpdate) o;
        String profileId = other.profileId;
        if (!Intrinsics.areEqual(this.profileId, profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestedProfileId, other.requestedProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(trafficClass, other.trafficClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        // advancedShapingEnabled is compared by value through areEqual, so two separate Boolean
        // objects holding true are equal.
        if (!Intrinsics.areEqual(advancedShapingEnabled, other.advancedShapingEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        // A standard 31-multiplier chain over the five fields with null counted as 0; when every
        // field is null the hash is 0.
        int hash = (profileId == null ? 0 : profileId.hashCode()) * 31;
        String requestedProfileId = this.requestedProfileId;
        int hash1 = (hash + (requestedProfileId == null ? 0 : requestedProfileId.hashCode())) * 31;
        String trafficClass = this.trafficClass;
        int hash2 = (hash1 + (trafficClass == null ? 0 : trafficClass.hashCode())) * 31;
        String region = this.region;
        int hash3 = (hash2 + (region == null ? 0 : region.hashCode())) * 31;
        Boolean advancedShapingEnabled = this.advancedShapingEnabled;
        return hash3 + (advancedShapingEnabled != null ? advancedShapingEnabled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TransportCandidateHints(profileId=" + profileId + ", requestedProfileId=" + requestedProfileId + ", trafficClass=" + trafficClass
                + ", region=" + region + ", advancedShapingEnabled=" + advancedShapingEnabled + ")";
    }
}
