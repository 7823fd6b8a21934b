/*
 * Immutable snapshot that pairs a server URL with a status response and an entitlement response.
 * All three are required and are compared and hashed field by field.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyControlPlaneSnapshot {
    public final ProxyEntitlementResponse entitlement;
    public final String serverUrl;
    public final ProxyStatusResponse status;

    /**
     * Each null check runs before any assignment, so a null argument throws before any field is
     * set.
     */
    public ProxyControlPlaneSnapshot(String serverUrl, ProxyStatusResponse status, ProxyEntitlementResponse entitlement) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        this.serverUrl = serverUrl;
        this.status = status;
        this.entitlement = entitlement;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyControlPlaneSnapshot)) {
            return false;
        }
        ProxyControlPlaneSnapshot proxyControlPlaneSnapshot = (ProxyControlPlaneSnapshot) obj;
        return this.serverUrl.equals(proxyControlPlaneSnapshot.serverUrl) && this.status.equals(proxyControlPlaneSnapshot.status) && this.entitlement.equals(proxyControlPlaneSnapshot.entitlement);
    }

    public final int hashCode() {
        // Standard 31-multiplier chain: (serverUrl.hashCode()*31 + status.hashCode())*31 +
        // entitlement.hashCode().
        return this.entitlement.hashCode() + ((this.status.hashCode() + (this.serverUrl.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ProxyControlPlaneSnapshot(serverUrl=" + this.serverUrl + ", status=" + this.status + ", entitlement=" + this.entitlement + ")";
    }
}
