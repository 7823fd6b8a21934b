/*
 * Immutable gateway endpoint made of a required id and URL plus an integer weight, with value
 * equality and hashing over all three.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GatewayEndpoint {
    public final String gatewayUrl;
    public final String id;
    public final int weight;

    /**
     * The argument order is weight, id, URL, which differs from the order of the fields and of
     * toString.
     */
    public GatewayEndpoint(int weight, String id, String gatewayUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(gatewayUrl, "gatewayUrl");
        this.id = id;
        this.gatewayUrl = gatewayUrl;
        this.weight = weight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayEndpoint)) {
            return false;
        }
        GatewayEndpoint gatewayEndpoint = (GatewayEndpoint) obj;
        return this.id.equals(gatewayEndpoint.id) && this.gatewayUrl.equals(gatewayEndpoint.gatewayUrl) && this.weight == gatewayEndpoint.weight;
    }

    public final int hashCode() {
        // The id and gatewayUrl are chained through DataClassUtil.hashStringWith, then
        // Integer.hashCode(weight) is added, which is the weight value itself.
        return Integer.hashCode(this.weight) + DataClassUtil.hashStringWith(this.id.hashCode() * 31, 31, this.gatewayUrl);
    }

    public final String toString() {
        // Printed under the label GatewayRoutingEndpoint.
        return "GatewayRoutingEndpoint(id=" + this.id + ", gatewayUrl=" + this.gatewayUrl + ", weight=" + this.weight + ")";
    }
}
