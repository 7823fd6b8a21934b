/*
 * Holds a read-only snapshot of access state for the UI. It records whether data has loaded, a
 * state string, whether access is allowed, the subscription status, seconds remaining, trial,
 * subscription and server timestamps, and test-payment and demo flags. The main constructor
 * rejects a null state or subscriptionStatus and fills three alias fields from those values. The
 * two-argument constructor builds an expired, no-access default. Equality, hashing and the text
 * form use only the eleven constructor values, which is enough because the aliases always copy
 * them.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import util.HashHelper;

public final class ProxyState {
    public final boolean accessAllowed;
    public final boolean demoMode;
    public final boolean loaded;
    public final int secondsRemaining;
    public final String serverNow;
    public final String state;
    public final SubscriptionState subscriptionStatus;
    /**
     * The timestamp strings and serverNow may be null. The constructor does not check them, and
     * hashCode counts a null one as 0.
     */
    public final String subscriptionExpiresAt;
    public final boolean testPaymentEnabled;
    public final String trialExpiresAt;
    public final String trialStartedAt;
    // The names the plan card reads (ScreenContent case 4): when access ends (the subscription,
    // else the trial) and the seconds left.
    public final String endTime;
    public final String fallbackEndTime;
    public final int remainingSeconds;

    /**
     * Only state and subscriptionStatus are null-checked. secondsRemaining has no range check, so
     * a negative count is kept as given.
     */
    public ProxyState(boolean loaded, String state, boolean accessAllowed, SubscriptionState subscriptionStatus, int secondsRemaining, String trialStartedAt, String trialExpiresAt, String subscriptionExpiresAt, String serverNow, boolean testPaymentEnabled, boolean demoMode) {
        E2.Intrinsics.checkNotNullParameter(state, "state");
        E2.Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        this.loaded = loaded;
        this.state = state;
        this.accessAllowed = accessAllowed;
        this.subscriptionStatus = subscriptionStatus;
        this.secondsRemaining = secondsRemaining;
        this.trialStartedAt = trialStartedAt;
        this.trialExpiresAt = trialExpiresAt;
        this.subscriptionExpiresAt = subscriptionExpiresAt;
        this.serverNow = serverNow;
        this.testPaymentEnabled = testPaymentEnabled;
        this.demoMode = demoMode;
        // Because these three are plain copies of arguments, endTime, fallbackEndTime and
        // remainingSeconds can never disagree with subscriptionExpiresAt, trialExpiresAt and
        // secondsRemaining.
        this.endTime = subscriptionExpiresAt;
        this.fallbackEndTime = trialExpiresAt;
        this.remainingSeconds = secondsRemaining;
    }

    /**
     * Bit 0 of mask replaces the given loaded flag with false. ProxyState(1, true) gives
     * loaded=false, while ProxyState(0, true) gives loaded=true. Everything else is fixed: state
     * trial_expired, no access, SubscriptionState.NONE, zero seconds, null timestamps and both
     * flags false.
     */
    public ProxyState(int mask, boolean loaded) {
        this((mask & 1) != 0 ? false : loaded, "trial_expired", false, SubscriptionState.NONE, 0, null, null, null, null, false, false);
    }

    /**
     * The three alias fields are not compared, since they copy fields that are.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyState)) {
            return false;
        }
        ProxyState proxyState = (ProxyState) other;
        if (this.loaded != proxyState.loaded) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.state, proxyState.state) || this.accessAllowed != proxyState.accessAllowed) {
            return false;
        }
        if (this.subscriptionStatus != proxyState.subscriptionStatus) {
            return false;
        }
        if (this.secondsRemaining != proxyState.secondsRemaining) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.trialStartedAt, proxyState.trialStartedAt)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.trialExpiresAt, proxyState.trialExpiresAt)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.subscriptionExpiresAt, proxyState.subscriptionExpiresAt)) {
            return false;
        }
        if (!E2.Intrinsics.areEqual(this.serverNow, proxyState.serverNow)) {
            return false;
        }
        if (this.testPaymentEnabled != proxyState.testPaymentEnabled) {
            return false;
        }
        return this.demoMode == proxyState.demoMode;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal states produce
        // equal hashes. The helper calls fold in the loaded, state and accessAllowed values.
        int result = GeneralUtils.hashBooleanWith(HashHelper.hashString(Boolean.hashCode(this.loaded) * 31, 31, this.state), 31, this.accessAllowed);
        result = (this.subscriptionStatus.hashCode() + result) * 31;
        result = HashHelper.hashInt(this.secondsRemaining, result, 31);
        String trialStartedAt = this.trialStartedAt;
        result = (result + (trialStartedAt == null ? 0 : trialStartedAt.hashCode())) * 31;
        String trialExpiresAt = this.trialExpiresAt;
        result = (result + (trialExpiresAt == null ? 0 : trialExpiresAt.hashCode())) * 31;
        String subscriptionExpiresAt = this.subscriptionExpiresAt;
        result = (result + (subscriptionExpiresAt == null ? 0 : subscriptionExpiresAt.hashCode())) * 31;
        String serverNow = this.serverNow;
        result = GeneralUtils.hashBooleanWith((result + (serverNow != null ? serverNow.hashCode() : 0)) * 31, 31, this.testPaymentEnabled);
        // demoMode is added last, with no further multiply by 31.
        return Boolean.hashCode(this.demoMode) + result;
    }

    @Override
    public final String toString() {
        // The text is labelled ProxyEntitlementUiState and lists the eleven constructor values,
        // without the alias fields.
        StringBuilder sb = new StringBuilder("ProxyEntitlementUiState(loaded=");
        sb.append(this.loaded);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", accessAllowed=");
        sb.append(this.accessAllowed);
        sb.append(", subscriptionStatus=");
        sb.append(this.subscriptionStatus);
        sb.append(", secondsRemaining=");
        sb.append(this.secondsRemaining);
        sb.append(", trialStartedAt=");
        sb.append(this.trialStartedAt);
        sb.append(", trialExpiresAt=");
        sb.append(this.trialExpiresAt);
        sb.append(", subscriptionExpiresAt=");
        sb.append(this.subscriptionExpiresAt);
        sb.append(", serverNow=");
        sb.append(this.serverNow);
        sb.append(", testPaymentEnabled=");
        sb.append(this.testPaymentEnabled);
        sb.append(", demoMode=");
        sb.append(this.demoMode);
        sb.append(")");
        return sb.toString();
    }
}
