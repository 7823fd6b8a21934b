/*
 * Mutable per-candidate record of transport outcomes. It holds three identity strings fixed at
 * construction, four descriptive strings, a shaping flag, seven counters, two optional latencies,
 * three timestamps and a score. Callers update the public fields in place, and the class adds
 * nothing beyond value semantics. equals, hashCode and toString cover all twenty-one fields, so
 * two records with the same key but different counters are unequal, and any field change alters
 * the hash. An instance should therefore not be mutated while it is a key in a HashMap or an
 * element of a HashSet.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import com.evvirel.mvp.android.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CandidateScore {
    /**
     * This is the only final field, and the constructor's null check keeps it non-null, which lets
     * hashCode call key.hashCode() directly.
     */
    public final String key;
    public String mode;
    public String gatewayUrl;
    public String profileId;
    public String trafficClass;
    public String region;
    public String reconnectFamily;
    public boolean advancedShapingEnabled;
    public int successCount;
    public int failureCount;
    public int consecutiveFailures;
    public int reconnectSuccessCount;
    public int stableConnectCount;
    public int handshakeFailureCount;
    public int timeoutCount;
    /**
     * Null after construction and whenever no value is set; equals treats two nulls as equal and
     * hashCode adds 0 for null.
     */
    public Long lastLatencyMs;
    public Long latencyEwmaMs;
    /**
     * Zero until set; like the other two timestamps it is compared and hashed as a plain long.
     */
    public long cooldownUntil;
    public long lastFailureAt;
    public long lastSuccessAt;
    public int score;

    /**
     * key, mode and gatewayUrl must be non-null; checkNotNullParameter throws at once otherwise,
     * before any field is set. The other four strings start non-null, the counters and timestamps
     * at zero and both latencies at null, and advancedShapingEnabled is the one field that starts
     * true.
     */
    public CandidateScore(String key, String mode, String gatewayUrl) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(gatewayUrl, "gatewayUrl");
        this.key = key;
        this.mode = mode;
        this.gatewayUrl = gatewayUrl;
        this.profileId = "";
        this.trafficClass = "";
        this.region = "";
        this.reconnectFamily = "";
        this.advancedShapingEnabled = true;
        this.successCount = 0;
        this.failureCount = 0;
        this.consecutiveFailures = 0;
        this.reconnectSuccessCount = 0;
        this.stableConnectCount = 0;
        this.handshakeFailureCount = 0;
        this.timeoutCount = 0;
        this.lastLatencyMs = null;
        this.latencyEwmaMs = null;
        this.cooldownUntil = 0L;
        this.lastFailureAt = 0L;
        this.lastSuccessAt = 0L;
        this.score = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The pattern match binds that; because the class is final no subclass can exist, so
        // instanceof acts as an exact type test.
        if (!(o instanceof CandidateScore that)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false; the
        // order changes how soon a mismatch is found, not the result.
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayUrl, that.gatewayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, that.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trafficClass, that.trafficClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconnectFamily, that.reconnectFamily)) {
            return false;
        }
        if (this.advancedShapingEnabled != that.advancedShapingEnabled) {
            return false;
        }
        if (this.successCount != that.successCount) {
            return false;
        }
        if (this.failureCount != that.failureCount) {
            return false;
        }
        if (this.consecutiveFailures != that.consecutiveFailures) {
            return false;
        }
        if (this.reconnectSuccessCount != that.reconnectSuccessCount) {
            return false;
        }
        if (this.stableConnectCount != that.stableConnectCount) {
            return false;
        }
        if (this.handshakeFailureCount != that.handshakeFailureCount) {
            return false;
        }
        if (this.timeoutCount != that.timeoutCount) {
            return false;
        }
        // The boxed latencies go through areEqual, which compares by value and accepts null,
        // rather than ==, which would compare Long references.
        if (!Intrinsics.areEqual(this.lastLatencyMs, that.lastLatencyMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latencyEwmaMs, that.latencyEwmaMs)) {
            return false;
        }
        if (this.cooldownUntil != that.cooldownUntil) {
            return false;
        }
        if (this.lastFailureAt != that.lastFailureAt) {
            return false;
        }
        if (this.lastSuccessAt != that.lastSuccessAt) {
            return false;
        }
        return this.score == that.score;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31 and folds the other six strings and the flag through the
        // helpers in declaration order; the same order continues through the counters, latencies
        // and timestamps below.
        int hash = GeneralUtils.hashBooleanWith(DataClassUtil.mixStringHash(DataClassUtil.mixStringHash(DataClassUtil.mixStringHash(DataClassUtil.mixStringHash(DataClassUtil.mixStringHash(DataClassUtil.mixStringHash(this.key.hashCode() * 31, 31, this.mode), 31, this.gatewayUrl), 31, this.profileId), 31, this.trafficClass), 31, this.region), 31, this.reconnectFamily), 31, this.advancedShapingEnabled);
        int successHash = DataClassUtil.mixIntHash(this.successCount, hash, 31);
        int failureHash = DataClassUtil.mixIntHash(this.failureCount, successHash, 31);
        int consecutiveHash = DataClassUtil.mixIntHash(this.consecutiveFailures, failureHash, 31);
        int reconnectHash = DataClassUtil.mixIntHash(this.reconnectSuccessCount, consecutiveHash, 31);
        int stableHash = DataClassUtil.mixIntHash(this.stableConnectCount, reconnectHash, 31);
        int handshakeHash = DataClassUtil.mixIntHash(this.handshakeFailureCount, stableHash, 31);
        int timeoutHash = DataClassUtil.mixIntHash(this.timeoutCount, handshakeHash, 31);
        Long lastLatency = this.lastLatencyMs;
        // Adds lastLatencyMs, or 0 when it is null, and multiplies by 31; with timeoutHash 10 and
        // a null latency this gives 310.
        int lastLatencyHash = (timeoutHash + (lastLatency == null ? 0 : lastLatency.hashCode())) * 31;
        Long latencyEwma = this.latencyEwmaMs;
        int timestampHash = GeneralUtils.hashLongWith(GeneralUtils.hashLongWith(GeneralUtils.hashLongWith((lastLatencyHash + (latencyEwma != null ? latencyEwma.hashCode() : 0)) * 31, 31, this.cooldownUntil), 31, this.lastFailureAt), 31, this.lastSuccessAt);
        // score is added last with no multiplier, since Integer.hashCode returns the int itself: a
        // running hash of 1000 and a score of 7 give 1007.
        return Integer.hashCode(this.score) + timestampHash;
    }

    @Override
    public final String toString() {
        String mode = this.mode;
        String gatewayUrl = this.gatewayUrl;
        String profileId = this.profileId;
        String trafficClass = this.trafficClass;
        String region = this.region;
        String reconnectFamily = this.reconnectFamily;
        boolean advancedShapingEnabled = this.advancedShapingEnabled;
        int successCount = this.successCount;
        int failureCount = this.failureCount;
        int consecutiveFailures = this.consecutiveFailures;
        int reconnectSuccessCount = this.reconnectSuccessCount;
        int stableConnectCount = this.stableConnectCount;
        int handshakeFailureCount = this.handshakeFailureCount;
        int timeoutCount = this.timeoutCount;
        Long lastLatencyMs = this.lastLatencyMs;
        Long latencyEwmaMs = this.latencyEwmaMs;
        long cooldownUntil = this.cooldownUntil;
        long lastFailureAt = this.lastFailureAt;
        long lastSuccessAt = this.lastSuccessAt;
        int score = this.score;
        // The output is labelled TransportCandidateState and lists key, mode, gatewayUrl and then
        // every other field in declaration order; a null latency prints as null.
        StringBuilder sb = new StringBuilder("TransportCandidateState(key=");
        GeneralUtils.appendFourStrings(sb, this.key, ", mode=", mode, ", gatewayUrl=");
        GeneralUtils.appendFourStrings(sb, gatewayUrl, ", profileId=", profileId, ", trafficClass=");
        GeneralUtils.appendFourStrings(sb, trafficClass, ", region=", region, ", reconnectFamily=");
        return sb.append(reconnectFamily).append(", advancedShapingEnabled=").append(advancedShapingEnabled).append(", successCount=").append(successCount)
                .append(", failureCount=").append(failureCount).append(", consecutiveFailures=").append(consecutiveFailures)
                .append(", reconnectSuccessCount=").append(reconnectSuccessCount).append(", stableConnectCount=").append(stableConnectCount)
                .append(", handshakeFailureCount=").append(handshakeFailureCount).append(", timeoutCount=").append(timeoutCount)
                .append(", lastLatencyMs=").append(lastLatencyMs).append(", latencyEwmaMs=").append(latencyEwmaMs).append(", cooldownUntil=")
                .append(cooldownUntil).append(", lastFailureAt=").append(lastFailureAt).append(", lastSuccessAt=").append(lastSuccessAt).append(", score=")
                .append(score).append(")").toString();
    }
}
