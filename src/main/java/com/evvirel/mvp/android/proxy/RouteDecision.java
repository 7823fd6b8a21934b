/*
 * Immutable routing result for a hostname: the chosen gateway group, transport preference,
 * fallback behavior, an optional rule id, a reason string and whether a rule matched. asCacheHit
 * builds the cache-hit form by copying every field except the reason, which becomes "cache-hit".
 * Equality and hashing include the reason, so a cache-hit copy equals its source only when the
 * source's reason was already "cache-hit".
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDecision {
    public final String fallbackBehavior;
    public final String gatewayGroupId;
    public final String hostname;
    public final boolean matched;
    public final String reason;
    public final String ruleId;
    public final String transportPreference;

    /**
     * Only gatewayGroupId and reason are checked here. hostname, transportPreference,
     * fallbackBehavior and ruleId may be null at construction, although hashCode dereferences
     * hostname and asCacheHit rejects the first three.
     */
    public RouteDecision(String hostname, String gatewayGroupId, String transportPreference, String fallbackBehavior, String ruleId, String reason, boolean matched) {
        Intrinsics.checkNotNullParameter(gatewayGroupId, "gatewayGroupId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.hostname = hostname;
        this.gatewayGroupId = gatewayGroupId;
        this.transportPreference = transportPreference;
        this.fallbackBehavior = fallbackBehavior;
        this.ruleId = ruleId;
        this.reason = reason;
        this.matched = matched;
    }

    /** Copy of the given decision marked as served from the route cache. */
    public static RouteDecision asCacheHit(RouteDecision routeDecision) {
        String hostname = routeDecision.hostname;
        String gatewayGroupId = routeDecision.gatewayGroupId;
        String transportPreference = routeDecision.transportPreference;
        String fallbackBehavior = routeDecision.fallbackBehavior;
        String ruleId = routeDecision.ruleId;
        boolean matched = routeDecision.matched;
        // The checks run on the values copied from the source, so a source built with a null
        // hostname, gatewayGroupId, transportPreference or fallbackBehavior throws here. ruleId
        // passes through unchecked and may stay null.
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(gatewayGroupId, "gatewayGroupId");
        Intrinsics.checkNotNullParameter(transportPreference, "transportPreference");
        Intrinsics.checkNotNullParameter(fallbackBehavior, "fallbackBehavior");
        // Every field is kept except the reason. For example, a decision with reason "rule-match"
        // and matched=true comes back with reason "cache-hit" and matched still true.
        return new RouteDecision(hostname, gatewayGroupId, transportPreference, fallbackBehavior, ruleId, "cache-hit", matched);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDecision)) {
            return false;
        }
        RouteDecision routeDecision = (RouteDecision) obj;
        return Intrinsics.areEqual(this.hostname, routeDecision.hostname) && Intrinsics.areEqual(this.gatewayGroupId, routeDecision.gatewayGroupId) && Intrinsics.areEqual(this.transportPreference, routeDecision.transportPreference) && Intrinsics.areEqual(this.fallbackBehavior, routeDecision.fallbackBehavior) && Intrinsics.areEqual(this.ruleId, routeDecision.ruleId) && Intrinsics.areEqual(this.reason, routeDecision.reason) && this.matched == routeDecision.matched;
    }

    public final int hashCode() {
        int hash = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(this.hostname.hashCode() * 31, 31, this.gatewayGroupId), 31, this.transportPreference), 31, this.fallbackBehavior);
        String rule = this.ruleId;
        // ruleId is the only field with a null guard and contributes 0 when absent. The reason is
        // folded in next, and Boolean.hashCode(matched) is added last without another multiply.
        return Boolean.hashCode(this.matched) + DataClassUtil.hashStringWith((hash + (rule == null ? 0 : rule.hashCode())) * 31, 31, this.reason);
    }

    public final String toString() {
        return "GatewayRoutingDecision(hostname=" + this.hostname + ", gatewayGroupId=" + this.gatewayGroupId + ", transportPreference=" + this.transportPreference + ", fallbackBehavior=" + this.fallbackBehavior + ", ruleId=" + this.ruleId + ", reason=" + this.reason + ", matched=" + this.matched + ")";
    }
}
