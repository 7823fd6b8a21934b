/*
 * Immutable routing rule. It holds an id, an enabled flag and a priority, the gateway group to
 * route to, optional transport preference and fallback behaviour strings, and five lists:
 * allowDomains, denyDomains, suffixes, keywords and regexes. Equality, hashing and the text form
 * cover all eleven fields, and lists are compared by content. SortingComparator with classId 0
 * orders rules by descending priority.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public final class RouteRule {
    public final String ruleId;
    public final boolean enabled;
    /**
     * Higher values sort first under SortingComparator with classId 0.
     */
    public final int priority;
    public final String gatewayGroupId;
    public final String transportPreference;
    public final String fallbackBehavior;
    public final List allowDomains;
    public final List denyDomains;
    public final List suffixes;
    public final List keywords;
    public final List regexes;

    /**
     * Only id and gatewayGroupId are checked for null. The lists are stored as passed, with no
     * copy, so later changes to those lists show through this rule.
     */
    public RouteRule(String id, boolean enabled, int priority, String gatewayGroupId, String transportPreference, String fallbackBehavior, ArrayList allowDomains, ArrayList denyDomains, ArrayList suffixes, ArrayList keywords, ArrayList regexes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(gatewayGroupId, "gatewayGroupId");
        this.ruleId = id;
        this.enabled = enabled;
        this.priority = priority;
        this.gatewayGroupId = gatewayGroupId;
        this.transportPreference = transportPreference;
        this.fallbackBehavior = fallbackBehavior;
        this.allowDomains = allowDomains;
        this.denyDomains = denyDomains;
        this.suffixes = suffixes;
        this.keywords = keywords;
        this.regexes = regexes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteRule)) {
            return false;
        }
        RouteRule routingRule = (RouteRule) obj;
        if (!Intrinsics.areEqual(this.ruleId, routingRule.ruleId)) {
            return false;
        }
        if (this.enabled != routingRule.enabled) {
            return false;
        }
        if (this.priority != routingRule.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayGroupId, routingRule.gatewayGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportPreference, routingRule.transportPreference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackBehavior, routingRule.fallbackBehavior)) {
            return false;
        }
        // Lists are compared with List.equals, so element order matters: [a, b] and [b, a] are not
        // equal.
        if (!Intrinsics.areEqual(this.allowDomains, routingRule.allowDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denyDomains, routingRule.denyDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffixes, routingRule.suffixes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, routingRule.keywords)) {
            return false;
        }
        return Intrinsics.areEqual(this.regexes, routingRule.regexes);
    }

    public final int hashCode() {
        // Starts from ruleId's hash times 31, then folds in enabled, priority and the three
        // strings before any of the lists.
        int withEnabled = GeneralUtils.hashBooleanWith(this.ruleId.hashCode() * 31, 31, this.enabled);
        int withScalars = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashIntWith(this.priority, withEnabled, 31), 31, this.gatewayGroupId), 31, this.transportPreference), 31, this.fallbackBehavior);
        int withAllow = GeneralUtils.hashListWith(this.allowDomains, withScalars, 31);
        int withDeny = GeneralUtils.hashListWith(this.denyDomains, withAllow, 31);
        int withSuffixes = GeneralUtils.hashListWith(this.suffixes, withDeny, 31);
        int withKeywords = GeneralUtils.hashListWith(this.keywords, withSuffixes, 31);
        // regexes is added last without a further multiply, and it must be non-null here or
        // hashCode throws.
        return this.regexes.hashCode() + withKeywords;
    }

    public final String toString() {
        // The text form is labelled GatewayRoutingRule and prints ruleId under the name id.
        StringBuilder sb = new StringBuilder("GatewayRoutingRule(id=");
        sb.append(this.ruleId);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", gatewayGroupId=");
        sb.append(this.gatewayGroupId);
        sb.append(", transportPreference=");
        sb.append(this.transportPreference);
        sb.append(", fallbackBehavior=");
        sb.append(this.fallbackBehavior);
        sb.append(", allowDomains=");
        sb.append(this.allowDomains);
        sb.append(", denyDomains=");
        sb.append(this.denyDomains);
        sb.append(", suffixes=");
        sb.append(this.suffixes);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", regexes=");
        sb.append(this.regexes);
        sb.append(")");
        return sb.toString();
    }
}
