/*
 * Immutable proxy transport configuration covering primary and secondary server URLs, gateway URLs
 * and weights, a preferred transport mode, optional routing and camouflage settings, user and
 * device identity with a token, several flags and a record of the last successful transport.
 * copy$default builds a modified copy in which a bitmask decides, per field, whether the
 * receiver's value is kept or the argument is used. fetchSession reads the dial options a
 * ReconnectManager stored from its last connect and hands them, with this config and a retry
 * policy, to reconnectAttempt. A connect therefore has to have run on that manager first.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;
import com.evvirel.mvp.android.GeneralUtils;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransportConfig {
    public final String deviceId;
    /**
     * Stored as passed. copy$default reuses this same list instance when bit 4 is set, so copies
     * share it.
     */
    public final List gatewayUrls;
    /**
     * May be null. equals treats null as its own value and hashCode counts it as 0.
     */
    public final RoutingConfig gatewayRouting;
    /**
     * copy$default shares this map instance with the copy when bit 8 is set.
     */
    public final Map gatewayWeights;
    /**
     * May be null, and copy$default keeps it when bit 1024 is set.
     */
    public final RuntimeTransportCamouflage runtimeTransportCamouflage;
    public final String secondaryServerUrl;
    public final String serverUrl;
    public final String token;
    public final String userId;
    public final boolean allowSelfSigned;
    public final String preferredTransportMode;
    public final boolean transportFallbackEnabled;
    public final long transportModeCacheTtlMs;
    /**
     * These last-success fields (mode, gateway URL and time) are the only fields after
     * runtimeTransportCamouflage that copy$default can replace, through bits 8192, 16384 and
     * 32768.
     */
    public final String lastSuccessfulTransportMode;
    public final String lastSuccessfulGatewayUrl;
    public final long lastSuccessfulTransportAt;
    public final boolean vpnPermissionGranted;
    public final boolean batteryOptimizationIgnored;

    /**
     * Eight arguments are null-checked. secondaryServerUrl, gatewayRouting, deviceId and
     * runtimeTransportCamouflage may be null, and the remaining six are primitives. Collections
     * are stored without copying.
     */
    public TransportConfig(String serverUrl, String secondaryServerUrl, List gatewayUrls, Map gatewayWeights, String preferredTransportMode, RoutingConfig gatewayRouting, String userId, String deviceId, String token, boolean allowSelfSigned, RuntimeTransportCamouflage runtimeTransportCamouflage, boolean transportFallbackEnabled, long transportModeCacheTtlMs, String lastSuccessfulTransportMode, String lastSuccessfulGatewayUrl, long lastSuccessfulTransportAt, boolean vpnPermissionGranted, boolean batteryOptimizationIgnored) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(gatewayUrls, "gatewayUrls");
        Intrinsics.checkNotNullParameter(gatewayWeights, "gatewayWeights");
        Intrinsics.checkNotNullParameter(preferredTransportMode, "preferredTransportMode");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(lastSuccessfulTransportMode, "lastSuccessfulTransportMode");
        Intrinsics.checkNotNullParameter(lastSuccessfulGatewayUrl, "lastSuccessfulGatewayUrl");
        this.serverUrl = serverUrl;
        this.secondaryServerUrl = secondaryServerUrl;
        this.gatewayUrls = gatewayUrls;
        this.gatewayWeights = gatewayWeights;
        this.preferredTransportMode = preferredTransportMode;
        this.gatewayRouting = gatewayRouting;
        this.userId = userId;
        this.deviceId = deviceId;
        this.token = token;
        this.allowSelfSigned = allowSelfSigned;
        this.runtimeTransportCamouflage = runtimeTransportCamouflage;
        this.transportFallbackEnabled = transportFallbackEnabled;
        this.transportModeCacheTtlMs = transportModeCacheTtlMs;
        this.lastSuccessfulTransportMode = lastSuccessfulTransportMode;
        this.lastSuccessfulGatewayUrl = lastSuccessfulGatewayUrl;
        this.lastSuccessfulTransportAt = lastSuccessfulTransportAt;
        this.vpnPermissionGranted = vpnPermissionGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
    }

    /**
     * A set bit in mask keeps the receiver's field, and a clear bit takes the argument. Bits 1, 2,
     * 4, 8, 16 and 32 cover serverUrl through gatewayRouting, bit 1024 the camouflage, and bits
     * 8192, 16384 and 32768 the last mode, gateway URL and time. For example, mask
     * 1+2+4+8+16+32+1024 = 1087 with lastSuccessfulTransportAt 5000 keeps everything except the
     * three last-success values, which come from the arguments, so the new time is 5000.
     */
    public static TransportConfig copy$default(TransportConfig transportConfig, String serverUrl, String secondaryServerUrl, List gatewayUrls, Map gatewayWeights, String preferredTransportMode, RoutingConfig gatewayRouting, RuntimeTransportCamouflage runtimeTransportCamouflage, String lastSuccessfulTransportMode, String lastSuccessfulGatewayUrl, long lastSuccessfulTransportAt, int mask) {
        String newServerUrl = (mask & 1) != 0 ? transportConfig.serverUrl : serverUrl;
        String newSecondaryServerUrl = (mask & 2) != 0 ? transportConfig.secondaryServerUrl : secondaryServerUrl;
        List newGatewayUrls = (mask & 4) != 0 ? transportConfig.gatewayUrls : gatewayUrls;
        Map newGatewayWeights = (mask & 8) != 0 ? transportConfig.gatewayWeights : gatewayWeights;
        String newPreferredTransportMode = (mask & 16) != 0 ? transportConfig.preferredTransportMode : preferredTransportMode;
        RoutingConfig newGatewayRouting = (mask & 32) != 0 ? transportConfig.gatewayRouting : gatewayRouting;
        // userId, deviceId, token, allowSelfSigned, transportFallbackEnabled,
        // transportModeCacheTtlMs and the two permission flags have no mask bit and are always
        // copied from the receiver.
        String userId = transportConfig.userId;
        String deviceId = transportConfig.deviceId;
        String token = transportConfig.token;
        boolean allowSelfSigned = transportConfig.allowSelfSigned;
        RuntimeTransportCamouflage newCamouflage = (mask & 1024) != 0 ? transportConfig.runtimeTransportCamouflage : runtimeTransportCamouflage;
        boolean transportFallbackEnabled = transportConfig.transportFallbackEnabled;
        long transportModeCacheTtlMs = transportConfig.transportModeCacheTtlMs;
        String newLastMode = (mask & 8192) != 0 ? transportConfig.lastSuccessfulTransportMode : lastSuccessfulTransportMode;
        String newLastGatewayUrl = (mask & 16384) != 0 ? transportConfig.lastSuccessfulGatewayUrl : lastSuccessfulGatewayUrl;
        long newLastAt = (mask & 32768) != 0 ? transportConfig.lastSuccessfulTransportAt : lastSuccessfulTransportAt;
        boolean vpnPermissionGranted = transportConfig.vpnPermissionGranted;
        boolean batteryOptimizationIgnored = transportConfig.batteryOptimizationIgnored;
        // The checks run on the merged values. A null argument for a field whose bit is set is
        // ignored, while a null argument for a field whose bit is clear throws here, before the
        // constructor repeats the same checks.
        Intrinsics.checkNotNullParameter(newServerUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(newGatewayUrls, "gatewayUrls");
        Intrinsics.checkNotNullParameter(newGatewayWeights, "gatewayWeights");
        Intrinsics.checkNotNullParameter(newPreferredTransportMode, "preferredTransportMode");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(newLastMode, "lastSuccessfulTransportMode");
        Intrinsics.checkNotNullParameter(newLastGatewayUrl, "lastSuccessfulGatewayUrl");
        return new TransportConfig(newServerUrl, newSecondaryServerUrl, newGatewayUrls, newGatewayWeights, newPreferredTransportMode, newGatewayRouting, userId, deviceId, token, allowSelfSigned, newCamouflage, transportFallbackEnabled, transportModeCacheTtlMs, newLastMode, newLastGatewayUrl, newLastAt, vpnPermissionGranted, batteryOptimizationIgnored);
    }

    /**
     * Compares all eighteen fields: reference types through Intrinsics.areEqual and primitives
     * with ==. It returns early at the first difference, in roughly constructor order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportConfig)) {
            return false;
        }
        TransportConfig transportConfig = (TransportConfig) obj;
        if (!Intrinsics.areEqual(this.serverUrl, transportConfig.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryServerUrl, transportConfig.secondaryServerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayUrls, transportConfig.gatewayUrls) || !Intrinsics.areEqual(this.gatewayWeights, transportConfig.gatewayWeights) || !Intrinsics.areEqual(this.preferredTransportMode, transportConfig.preferredTransportMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayRouting, transportConfig.gatewayRouting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, transportConfig.userId) || !Intrinsics.areEqual(this.deviceId, transportConfig.deviceId) || !Intrinsics.areEqual(this.token, transportConfig.token)) {
            return false;
        }
        if (this.allowSelfSigned != transportConfig.allowSelfSigned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtimeTransportCamouflage, transportConfig.runtimeTransportCamouflage)) {
            return false;
        }
        // The test is inverted: equal fallback flags fall through to the remaining comparisons,
        // and unequal flags reach the final return false.
        if (this.transportFallbackEnabled == transportConfig.transportFallbackEnabled) {
            return this.transportModeCacheTtlMs == transportConfig.transportModeCacheTtlMs && Intrinsics.areEqual(this.lastSuccessfulTransportMode, transportConfig.lastSuccessfulTransportMode) && Intrinsics.areEqual(this.lastSuccessfulGatewayUrl, transportConfig.lastSuccessfulGatewayUrl) && this.lastSuccessfulTransportAt == transportConfig.lastSuccessfulTransportAt && this.vpnPermissionGranted == transportConfig.vpnPermissionGranted && this.batteryOptimizationIgnored == transportConfig.batteryOptimizationIgnored;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are chained in constructor order with multiplier 31. secondaryServerUrl,
        // gatewayRouting and runtimeTransportCamouflage each contribute 0 when null.
        int hashCode = this.serverUrl.hashCode() * 31;
        String secondary = this.secondaryServerUrl;
        // gatewayUrls is folded in by hashListWith, then the gatewayWeights hash is added and the
        // sum multiplied by 31 before preferredTransportMode is folded in.
        int hashCode2 = DataClassUtil.hashStringWith((this.gatewayWeights.hashCode() + GeneralUtils.hashListWith(this.gatewayUrls, (hashCode + (secondary != null ? secondary.hashCode() : 0)) * 31, 31)) * 31, 31, this.preferredTransportMode);
        RoutingConfig routing = this.gatewayRouting;
        // The routing hash is added before the multiply, then userId, deviceId, token and
        // allowSelfSigned are folded in one after another.
        int hashCode3 = GeneralUtils.hashBooleanWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith((hashCode2 + (routing != null ? routing.hashCode() : 0)) * 31, 31, this.userId), 31, this.deviceId), 31, this.token), 31, this.allowSelfSigned);
        RuntimeTransportCamouflage camouflage = this.runtimeTransportCamouflage;
        // The camouflage hash joins first, then the flags, the long and string last-success values
        // and vpnPermissionGranted are folded in. Boolean.hashCode(batteryOptimizationIgnored) is
        // added last without a further multiply.
        return Boolean.hashCode(this.batteryOptimizationIgnored) + GeneralUtils.hashBooleanWith(GeneralUtils.hashLongWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(GeneralUtils.hashLongWith(GeneralUtils.hashBooleanWith((hashCode3 + (camouflage != null ? camouflage.hashCode() : 0)) * 31, 31, this.transportFallbackEnabled), 31, this.transportModeCacheTtlMs), 31, this.lastSuccessfulTransportMode), 31, this.lastSuccessfulGatewayUrl), 31, this.lastSuccessfulTransportAt), 31, this.vpnPermissionGranted);
    }

    public final String toString() {
        // Printed under the label ProxyTransportConfig with every field in constructor order.
        return "ProxyTransportConfig(serverUrl=" + this.serverUrl + ", secondaryServerUrl=" + this.secondaryServerUrl + ", gatewayUrls=" + this.gatewayUrls + ", gatewayWeights=" + this.gatewayWeights + ", preferredTransportMode=" + this.preferredTransportMode + ", gatewayRouting=" + this.gatewayRouting + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", token=" + this.token + ", allowSelfSigned=" + this.allowSelfSigned + ", runtimeTransportCamouflage=" + this.runtimeTransportCamouflage + ", transportFallbackEnabled=" + this.transportFallbackEnabled + ", transportModeCacheTtlMs=" + this.transportModeCacheTtlMs + ", lastSuccessfulTransportMode=" + this.lastSuccessfulTransportMode + ", lastSuccessfulGatewayUrl=" + this.lastSuccessfulGatewayUrl + ", lastSuccessfulTransportAt=" + this.lastSuccessfulTransportAt + ", vpnPermissionGranted=" + this.vpnPermissionGranted + ", batteryOptimizationIgnored=" + this.batteryOptimizationIgnored + ")";
    }

    /**
     * Connects this config again through manager (ReconnectManager.reconnectAttempt) with the dial options of its
     * last connect, retried as policy says; suspends until the attempt settles.
     */
    public final Object fetchSession(RetryPolicy policy, ReconnectManager manager, kotlin.coroutines.Continuation continuation) {
        // A null lastDialOptions throws IllegalStateException before any attempt starts, so
        // nothing reaches reconnectAttempt.
        DialOptions options = manager.lastDialOptions;
        if (options == null) {
            throw new IllegalStateException("No connect has run on this manager");
        }
        // Returns what reconnectAttempt returns. By the Kotlin coroutine convention this can be
        // the suspension marker rather than a result, with continuation resumed later.
        return ReconnectAttemptCoroutineKt.reconnectAttempt(manager, this, options, policy, continuation);
    }
}
