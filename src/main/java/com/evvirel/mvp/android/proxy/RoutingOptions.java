/*
 * Holds a server URL, a secondary gateway URL, a list of gateway URLs and a fixed
 * legacyGatewayGroupId of legacy-default. The constructor takes a bitmask that replaces each
 * omitted argument with an empty string or an empty list, so every field ends up non-null.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public final class RoutingOptions {
    public final List gatewayUrls;
    public final String legacyGatewayGroupId;
    public final String secondaryGatewayUrl;
    public final String serverUrl;

    /**
     * Bit 1 defaults serverUrl, bit 2 defaults secondaryGatewayUrl and bit 4 defaults gatewayUrls.
     * For example, i = 5 keeps only the given secondaryGatewayUrl. A null passed with its bit
     * clear fails the checks below.
     */
    public RoutingOptions(String serverUrl, String secondaryGatewayUrl, List gatewayUrls, int i) {
        if ((i & 1) != 0) {
            serverUrl = "";
        }
        if ((i & 2) != 0) {
            secondaryGatewayUrl = "";
        }
        if ((i & 4) != 0) {
            gatewayUrls = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(secondaryGatewayUrl, "secondaryGatewayUrl");
        Intrinsics.checkNotNullParameter(gatewayUrls, "gatewayUrls");
        this.serverUrl = serverUrl;
        this.secondaryGatewayUrl = secondaryGatewayUrl;
        this.gatewayUrls = gatewayUrls;
        // This is not a constructor argument, so every instance holds the same value and it never
        // makes two instances unequal.
        this.legacyGatewayGroupId = "legacy-default";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutingOptions)) {
            return false;
        }
        RoutingOptions gatewayRoutingNormalizationOptions = (RoutingOptions) obj;
        if (!Intrinsics.areEqual(this.serverUrl, gatewayRoutingNormalizationOptions.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryGatewayUrl, gatewayRoutingNormalizationOptions.secondaryGatewayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayUrls, gatewayRoutingNormalizationOptions.gatewayUrls)) {
            return false;
        }
        return Intrinsics.areEqual(this.legacyGatewayGroupId, gatewayRoutingNormalizationOptions.legacyGatewayGroupId);
    }

    public final int hashCode() {
        int hash = this.serverUrl.hashCode();
        // Folds serverUrl, secondaryGatewayUrl and gatewayUrls with multiplier 31, then adds
        // legacyGatewayGroupId's hash last.
        return this.legacyGatewayGroupId.hashCode() + GeneralUtils.hashListWith(this.gatewayUrls, DataClassUtil.hashStringWith(hash * 31, 31, this.secondaryGatewayUrl), 31);
    }

    public final String toString() {
        // Text output is labelled GatewayRoutingNormalizationOptions.
        StringBuilder sb = new StringBuilder("GatewayRoutingNormalizationOptions(serverUrl=");
        sb.append(this.serverUrl);
        sb.append(", secondaryGatewayUrl=");
        sb.append(this.secondaryGatewayUrl);
        sb.append(", gatewayUrls=");
        sb.append(this.gatewayUrls);
        sb.append(", legacyGatewayGroupId=");
        return DataClassUtil.appendWithSuffix(sb, this.legacyGatewayGroupId, ")");
    }
}
