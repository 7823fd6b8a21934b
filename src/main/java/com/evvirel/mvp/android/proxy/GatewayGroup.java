/*
 * Immutable, named group of gateway endpoints that carries an id, a display label and the id of a
 * group to fall back to. Equality and hashing cover all four fields, including the endpoint list
 * contents.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GatewayGroup {
    /**
     * The list is untyped and stored as given. List.equals compares it, so the same endpoints in a
     * different order make the groups unequal.
     */
    public final List endpoints;
    public final String fallbackGroupId;
    public final String id;
    public final String label;

    public GatewayGroup(String id, String label, String fallbackGroupId, List endpoints) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(fallbackGroupId, "fallbackGroupId");
        this.id = id;
        this.label = label;
        this.fallbackGroupId = fallbackGroupId;
        // The endpoint list is not null-checked. A null list is accepted here and only fails when
        // hashCode calls endpoints.hashCode().
        this.endpoints = endpoints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayGroup)) {
            return false;
        }
        GatewayGroup gatewayGroup = (GatewayGroup) obj;
        return this.id.equals(gatewayGroup.id) && this.label.equals(gatewayGroup.label) && this.fallbackGroupId.equals(gatewayGroup.fallbackGroupId) && Intrinsics.areEqual(this.endpoints, gatewayGroup.endpoints);
    }

    public final int hashCode() {
        // The id, label and fallbackGroupId are chained with multiplier 31 through hashStringWith,
        // then the list hash is added unscaled.
        return this.endpoints.hashCode() + DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(this.id.hashCode() * 31, 31, this.label), 31, this.fallbackGroupId);
    }

    public final String toString() {
        return "GatewayRoutingGroup(id=" + this.id + ", label=" + this.label + ", fallbackGroupId=" + this.fallbackGroupId + ", endpoints=" + this.endpoints + ")";
    }
}
