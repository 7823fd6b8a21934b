/*
 * Value holder for one referral reward: a transaction id, an award timestamp string and a number
 * of reward days, with field-wise equals, hashCode and toString.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyReferralRewardState {
    public final long rewardTransactionId;
    public final String awardedAt;
    public final int rewardDays;

    /**
     * The constructor takes rewardDays first, unlike the field order, so positional callers pass
     * days, then id, then awardedAt.
     */
    public ProxyReferralRewardState(int rewardDays, long rewardTransactionId, String awardedAt) {
        this.rewardTransactionId = rewardTransactionId;
        this.awardedAt = awardedAt;
        this.rewardDays = rewardDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyReferralRewardState)) {
            return false;
        }
        ProxyReferralRewardState proxyReferralRewardState = (ProxyReferralRewardState) obj;
        if (this.rewardTransactionId != proxyReferralRewardState.rewardTransactionId) {
            return false;
        }
        // awardedAt may be null; Intrinsics.areEqual treats two nulls as equal, and hashCode
        // counts null as 0.
        if (!Intrinsics.areEqual(this.awardedAt, proxyReferralRewardState.awardedAt)) {
            return false;
        }
        if (this.rewardDays != proxyReferralRewardState.rewardDays) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, awardedAt null and rewardDays 7 give 1 * 31 = 31, plus 0 for the null
        // string, times 31 = 961, plus 7 = 968.
        int hashCode = Long.hashCode(this.rewardTransactionId) * 31;
        String awardedAt = this.awardedAt;
        return Integer.hashCode(this.rewardDays) + ((hashCode + (awardedAt == null ? 0 : awardedAt.hashCode()))
                * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(
                "ProxyReferralRewardUiState(rewardTransactionId=");
        sb.append(this.rewardTransactionId);
        sb.append(", awardedAt=");
        sb.append(this.awardedAt);
        sb.append(", rewardDays=");
        sb.append(this.rewardDays);
        sb.append(")");
        return sb.toString();
    }
}
