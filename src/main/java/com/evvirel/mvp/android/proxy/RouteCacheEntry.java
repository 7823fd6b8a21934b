/*
 * Immutable record of one routing decision for a hostname. It holds the manager, gateway group and
 * transport preference that apply, an optional gateway URL and rule id, a reason, and the times
 * the entry was cached and expires. equals, hashCode and toString cover all nine stored fields.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public final class RouteCacheEntry {
    public final String hostname;
    public final String managerKey;
    public final String gatewayGroupId;
    public final String transportPreference;
    public final String gatewayUrl;
    public final String reason;
    public final String ruleId;
    public final long cachedAt;
    public final long expiresAt;

    /**
     * hostname, managerKey, gatewayGroupId, transportPreference and reason must be non-null;
     * gatewayUrl and ruleId may be null. cachedAt and expiresAt are stored exactly as given.
     */
    public RouteCacheEntry(String hostname, String managerKey, String gatewayGroupId, String transportPreference, String gatewayUrl, String reason, String ruleId, long cachedAt, long expiresAt) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(managerKey, "managerKey");
        Intrinsics.checkNotNullParameter(gatewayGroupId, "gatewayGroupId");
        Intrinsics.checkNotNullParameter(transportPreference, "transportPreference");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.hostname = hostname;
        this.managerKey = managerKey;
        this.gatewayGroupId = gatewayGroupId;
        this.transportPreference = transportPreference;
        this.gatewayUrl = gatewayUrl;
        this.reason = reason;
        this.ruleId = ruleId;
        this.cachedAt = cachedAt;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteCacheEntry)) {
            return false;
        }
        RouteCacheEntry routeCacheEntry = (RouteCacheEntry) obj;
        // Fields are compared in declaration order and the method returns at the first mismatch.
        // The nullable gatewayUrl and ruleId compare equal when both are null.
        if (!Intrinsics.areEqual(this.hostname, routeCacheEntry.hostname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.managerKey, routeCacheEntry.managerKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayGroupId, routeCacheEntry.gatewayGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportPreference, routeCacheEntry.transportPreference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayUrl, routeCacheEntry.gatewayUrl)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.reason, routeCacheEntry.reason) && Intrinsics.areEqual(this.ruleId, routeCacheEntry.ruleId) && this.cachedAt == routeCacheEntry.cachedAt) {
            return this.expiresAt == routeCacheEntry.expiresAt;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from hostname's hash times 31 and folds in managerKey, gatewayGroupId and
        // transportPreference with multiplier 31.
        int hash = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(this.hostname.hashCode() * 31, 31, this.managerKey), 31, this.gatewayGroupId), 31, this.transportPreference);
        String url = this.gatewayUrl;
        // 961 = 31 * 31 also covers the always-null sessionId slot
        int withReason = DataClassUtil.hashStringWith((hash + (url == null ? 0 : url.hashCode())) * 961, 31, this.reason);
        String rule = this.ruleId;
        // A null ruleId adds 0. cachedAt is folded in with multiplier 31, and expiresAt's
        // Long.hashCode is added last without a multiply.
        return Long.hashCode(this.expiresAt) + GeneralUtils.hashLongWith((withReason + (rule != null ? rule.hashCode() : 0)) * 31, 31, this.cachedAt);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RouteCacheEntry(hostname=");
        sb.append(this.hostname);
        sb.append(", managerKey=");
        sb.append(this.managerKey);
        sb.append(", gatewayGroupId=");
        sb.append(this.gatewayGroupId);
        sb.append(", transportPreference=");
        sb.append(this.transportPreference);
        sb.append(", gatewayUrl=");
        sb.append(this.gatewayUrl);
        sb.append(", sessionId=");
        // sessionId is always printed as null, since the class has no such field.
        sb.append((Object) null);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", ruleId=");
        sb.append(this.ruleId);
        sb.append(", cachedAt=");
        sb.append(this.cachedAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
