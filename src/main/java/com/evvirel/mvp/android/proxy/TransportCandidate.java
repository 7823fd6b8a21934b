/*
 * Pairs a transport mode with a gateway URL and gives the pair value equality, so two candidates
 * with the same mode and URL are equal and hash alike.
 */
package com.evvirel.mvp.android.proxy;

public final class TransportCandidate {
    public final String mode;
    public final String gatewayUrl;

    public TransportCandidate(String mode, String gatewayUrl) {
        // Only gatewayUrl is checked for null. A null mode is accepted and hashes as 0.
        E2.Intrinsics.e(gatewayUrl, "gatewayUrl");
        this.mode = mode;
        this.gatewayUrl = gatewayUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportCandidate)) {
            return false;
        }
        TransportCandidate transportCandidate = (TransportCandidate) obj;
        return E2.Intrinsics.a(this.mode, transportCandidate.mode) && E2.Intrinsics.a(this.gatewayUrl, transportCandidate.gatewayUrl);
    }

    /**
     * The URL hash is added to mode.hashCode() * 31, e.g. mode "a" (hash 97) contributes 3007.
     */
    public final int hashCode() {
        return this.gatewayUrl.hashCode() + ((this.mode == null ? 0 : this.mode.hashCode()) * 31);
    }

    public final String toString() {
        return "TransportCandidate(mode=" + this.mode + ", gatewayUrl=" + this.gatewayUrl + ")";
    }
}
