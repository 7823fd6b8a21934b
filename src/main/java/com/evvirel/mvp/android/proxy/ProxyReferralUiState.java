/*
 * Immutable snapshot of referral data for display: whether it has loaded and is visible, the
 * referral code and link, a preview-only flag, referral counts, earned days, limits and a reward
 * history list. A second constructor fills in defaults from a bit mask. equals, hashCode and
 * toString cover all eleven fields.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.HashCodes;

import java.util.List;

public final class ProxyReferralUiState {
    public final boolean loaded;
    public final boolean visible;
    public final String referralCode;
    public final String referralLink;
    public final boolean referralPreviewOnly;
    public final int activeReferralsCount;
    public final int pendingReferralsCount;
    public final int earnedDays;
    public final int maxActiveReferrals;
    public final int rewardDaysPerPayment;
    public final List rewardHistory;

    /**
     * Stores every argument as given with no range or null checks, so counts may be negative and
     * the strings null.
     */
    public ProxyReferralUiState(final boolean loaded, final boolean visible, final String referralCode, final String referralLink, final boolean referralPreviewOnly, final int activeReferralsCount, final int pendingReferralsCount, final int earnedDays, final int maxActiveReferrals, final int rewardDaysPerPayment, final List rewardHistory) {
        this.loaded = loaded;
        this.visible = visible;
        this.referralCode = referralCode;
        this.referralLink = referralLink;
        this.referralPreviewOnly = referralPreviewOnly;
        this.activeReferralsCount = activeReferralsCount;
        this.pendingReferralsCount = pendingReferralsCount;
        this.earnedDays = earnedDays;
        this.maxActiveReferrals = maxActiveReferrals;
        this.rewardDaysPerPayment = rewardDaysPerPayment;
        this.rewardHistory = rewardHistory;
    }

    /**
     * Each set mask bit replaces the matching argument with its default: bit 1 sets loaded false,
     * bit 2 visible false, bit 4 referralCode null, bit 8 referralLink null and bit 16
     * referralPreviewOnly false. The other fields are always fixed: zero active, pending and
     * earned, maxActiveReferrals 10, rewardDaysPerPayment 3, and rewardHistory from r2.t_2.j_2.
     * For example, mask 12 with loaded true keeps loaded and visible as passed but sets both
     * strings to null.
     */
    public ProxyReferralUiState(boolean z, boolean z2, String str, String str2, boolean z3, int mask) {
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? false : z2, (mask & 4) != 0 ? null : str, (mask & 8) != 0 ? null : str2, (mask & 16) != 0 ? false : z3,
                0, 0, 0,
                10, 3,
                r2.t_2.j_2);
    }

    @Override
    public final String toString() {
        return "ProxyReferralUiState(loaded=" + this.loaded + ", visible=" + this.visible + ", referralCode=" + this.referralCode + ", referralLink=" + this.referralLink + ", referralPreviewOnly=" + this.referralPreviewOnly + ", activeReferralsCount=" + this.activeReferralsCount + ", pendingReferralsCount=" + this.pendingReferralsCount + ", earnedDays=" + this.earnedDays + ", maxActiveReferrals=" + this.maxActiveReferrals + ", rewardDaysPerPayment=" + this.rewardDaysPerPayment + ", rewardHistory=" + this.rewardHistory + ")";
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.addBoolean(Boolean.hashCode(this.loaded) * 31, 31, this.visible);
        // referralCode and referralLink may be null, and then each contributes 0 to the hash.
        result = (result + (this.referralCode == null ? 0 : this.referralCode.hashCode())) * 31;
        result = HashCodes.addBoolean((result + (this.referralLink != null ? this.referralLink.hashCode() : 0)) * 31, 31, this.referralPreviewOnly);
        result = A.M_2.d(this.activeReferralsCount, result, 31);
        result = A.M_2.d(this.pendingReferralsCount, result, 31);
        result = A.M_2.d(this.earnedDays, result, 31);
        result = A.M_2.d(this.maxActiveReferrals, result, 31);
        result = A.M_2.d(this.rewardDaysPerPayment, result, 31);
        // rewardHistory must be non-null here, or hashCode throws NullPointerException.
        return this.rewardHistory.hashCode() + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProxyReferralUiState)) {
            return false;
        } else {
            ProxyReferralUiState that = (ProxyReferralUiState) other;
            if (this.loaded != that.loaded) {
                return false;
            } else if (this.visible != that.visible) {
                return false;
            } else if (!E2.j.a(this.referralCode, that.referralCode)) {
                return false;
            } else if (!E2.j.a(this.referralLink, that.referralLink)) {
                return false;
            } else if (this.referralPreviewOnly != that.referralPreviewOnly) {
                return false;
            } else if (this.activeReferralsCount != that.activeReferralsCount) {
                return false;
            } else if (this.pendingReferralsCount != that.pendingReferralsCount) {
                return false;
            } else if (this.earnedDays != that.earnedDays) {
                return false;
            } else if (this.maxActiveReferrals != that.maxActiveReferrals) {
                return false;
            } else if (this.rewardDaysPerPayment != that.rewardDaysPerPayment) {
                return false;
            } else {
                if (!E2.j.a(this.rewardHistory, that.rewardHistory)) {
                    return false;
                }
                return true;
            }
        }
    }
}
