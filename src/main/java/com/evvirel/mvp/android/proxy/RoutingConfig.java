/*
 * Immutable gateway-routing configuration: an enabled flag, a version, a route cache lifetime in
 * milliseconds, a fallback depth limit, default and legacy gateway group ids, the gateway groups
 * and the rules. Equality compares every field, including list contents in order. Hashing chains
 * the same fields with multiplier 31 through the DataClassUtil and GeneralUtils helpers.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import com.evvirel.mvp.android.GeneralUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoutingConfig {
    public final List gatewayGroups;
    public final String legacyGatewayGroupId;
    public final int maxFallbackDepth;
    public final long routeCacheTtlMs;
    public final List rules;
    public final String version;
    public final boolean enabled;
    public final String defaultGatewayGroupId;

    /**
     * gatewayGroups must arrive as an ArrayList but is exposed as a List. Neither list is copied
     * or null-checked, so later changes to the passed lists show through this object.
     */
    public RoutingConfig(boolean enabled, String version, long routeCacheTtlMs, int maxFallbackDepth, String defaultGatewayGroupId, String legacyGatewayGroupId, ArrayList gatewayGroups, List rules) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(defaultGatewayGroupId, "defaultGatewayGroupId");
        Intrinsics.checkNotNullParameter(legacyGatewayGroupId, "legacyGatewayGroupId");
        this.enabled = enabled;
        this.version = version;
        this.routeCacheTtlMs = routeCacheTtlMs;
        this.maxFallbackDepth = maxFallbackDepth;
        this.defaultGatewayGroupId = defaultGatewayGroupId;
        this.legacyGatewayGroupId = legacyGatewayGroupId;
        this.gatewayGroups = gatewayGroups;
        this.rules = rules;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutingConfig)) {
            return false;
        }
        RoutingConfig routingConfig = (RoutingConfig) obj;
        // A differing enabled flag or version returns false before any list is compared.
        if (this.enabled != routingConfig.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, routingConfig.version)) {
            return false;
        }
        return this.routeCacheTtlMs == routingConfig.routeCacheTtlMs && this.maxFallbackDepth == routingConfig.maxFallbackDepth && Intrinsics.areEqual(this.defaultGatewayGroupId, routingConfig.defaultGatewayGroupId) && Intrinsics.areEqual(this.legacyGatewayGroupId, routingConfig.legacyGatewayGroupId) && Intrinsics.areEqual(this.gatewayGroups, routingConfig.gatewayGroups) && Intrinsics.areEqual(this.rules, routingConfig.rules);
    }

    public final int hashCode() {
        // The hash starts from Boolean.hashCode(enabled)*31 and then folds in the version and
        // routeCacheTtlMs.
        int hash = GeneralUtils.hashLongWith(DataClassUtil.hashStringWith(Boolean.hashCode(this.enabled) * 31, 31, this.version), 31, this.routeCacheTtlMs);
        // The helpers take their arguments in different orders: hashIntWith takes the value first
        // and the running hash second, hashStringWith takes the running hash first, and
        // hashListWith takes the list first. gatewayGroups is folded in last in this chain.
        int listHash = GeneralUtils.hashListWith(this.gatewayGroups, DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashIntWith(this.maxFallbackDepth, hash, 31), 31, this.defaultGatewayGroupId), 31, this.legacyGatewayGroupId), 31);
        // The rules hash is added without a null guard, so a null rules list throws here.
        return this.rules.hashCode() + listHash;
    }

    public final String toString() {
        // Printed under the label GatewayRoutingConfig with every field in constructor order.
        return "GatewayRoutingConfig(enabled=" + this.enabled + ", version=" + this.version + ", routeCacheTtlMs=" + this.routeCacheTtlMs + ", maxFallbackDepth=" + this.maxFallbackDepth + ", defaultGatewayGroupId=" + this.defaultGatewayGroupId + ", legacyGatewayGroupId=" + this.legacyGatewayGroupId + ", gatewayGroups=" + this.gatewayGroups + ", rules=" + this.rules + ")";
    }
}
