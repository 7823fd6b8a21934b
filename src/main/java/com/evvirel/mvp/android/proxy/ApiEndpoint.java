/*
 * Holds one resolved set of endpoint settings: a required API base URL and WebSocket URL, plus an
 * optional source label, routing config and transport camouflage setting. Instances are immutable,
 * and copy$default builds a changed copy. equals, hashCode and toString cover all five fields, so
 * two endpoints are equal only when every field matches.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public final class ApiEndpoint {
    public final String apiBaseUrl;
    public final String wsUrl;
    public final String source;
    public final RoutingConfig gatewayRouting;
    public final RuntimeTransportCamouflage transportCamouflage;

    public ApiEndpoint(String apiBaseUrl, String wsUrl, String source, RoutingConfig gatewayRoutingConfig, RuntimeTransportCamouflage runtimeTransportCamouflage) {
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        Intrinsics.checkNotNullParameter(wsUrl, "wsUrl");
        this.apiBaseUrl = apiBaseUrl;
        this.wsUrl = wsUrl;
        this.source = source;
        this.gatewayRouting = gatewayRoutingConfig;
        this.transportCamouflage = runtimeTransportCamouflage;
    }

    /**
     * Bit 1 of i keeps the current apiBaseUrl and bit 2 keeps the current wsUrl. With i = 3 both
     * URLs come from the original, and with i = 0 both arguments are used. source is always taken
     * from the argument, while routing and camouflage are always carried over from the original.
     */
    public static ApiEndpoint copy$default(ApiEndpoint resolvedRuntimeConfig, String apiBaseUrl, String wsUrl, String source, int i) {
        if ((i & 1) != 0) {
            apiBaseUrl = resolvedRuntimeConfig.apiBaseUrl;
        }
        if ((i & 2) != 0) {
            wsUrl = resolvedRuntimeConfig.wsUrl;
        }
        String newWsUrl = wsUrl;
        // A null URL fails here, reporting the parameter name, before any object is built.
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        Intrinsics.checkNotNullParameter(newWsUrl, "wsUrl");
        return new ApiEndpoint(apiBaseUrl, newWsUrl, source, resolvedRuntimeConfig.gatewayRouting, resolvedRuntimeConfig.transportCamouflage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiEndpoint)) {
            return false;
        }
        ApiEndpoint resolvedRuntimeConfig = (ApiEndpoint) obj;
        if (!Intrinsics.areEqual(this.apiBaseUrl, resolvedRuntimeConfig.apiBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wsUrl, resolvedRuntimeConfig.wsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, resolvedRuntimeConfig.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayRouting, resolvedRuntimeConfig.gatewayRouting)) {
            return false;
        }
        return Intrinsics.areEqual(this.transportCamouflage, resolvedRuntimeConfig.transportCamouflage);
    }

    public final int hashCode() {
        // Folds apiBaseUrl, wsUrl and source in declaration order with multiplier 31, starting
        // from apiBaseUrl's hash times 31.
        int hash = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(this.apiBaseUrl.hashCode() * 31, 31, this.wsUrl), 31, this.source);
        RoutingConfig routingConfig = this.gatewayRouting;
        // A null routing or camouflage adds 0, which keeps the hash consistent with equals, where
        // two nulls compare equal.
        int withRouting = (hash + (routingConfig == null ? 0 : routingConfig.hashCode())) * 31;
        RuntimeTransportCamouflage camouflage = this.transportCamouflage;
        return withRouting + (camouflage != null ? camouflage.hashCode() : 0);
    }

    public final String toString() {
        // The text is labelled ResolvedRuntimeConfig, not ApiEndpoint, so log searches must use
        // that label.
        return "ResolvedRuntimeConfig(apiBaseUrl=" + this.apiBaseUrl + ", wsUrl=" + this.wsUrl + ", source=" + this.source + ", gatewayRouting=" + this.gatewayRouting + ", transportCamouflage=" + this.transportCamouflage + ")";
    }
}
