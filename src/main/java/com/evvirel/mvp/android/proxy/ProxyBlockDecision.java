/*
 * Immutable outcome of a host policy check: the blocked flag, the host as given and as normalized,
 * either of which may be null, and a reason string. equals, hashCode and toString all cover the
 * same four fields, so decisions with equal values behave as equal in sets and as map keys.
 */
package com.evvirel.mvp.android.proxy;

public final class ProxyBlockDecision {
    public final boolean blocked;

    public final String rawHost;

    public final String normalizedHost;

    public final String reason;

    public ProxyBlockDecision(String rawHost, boolean blocked, String normalizedHost, String reason) {
        E2.j.e(reason, "reason");
        this.blocked = blocked;
        this.rawHost = rawHost;
        this.normalizedHost = normalizedHost;
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.blocked;
        String str = this.rawHost;
        String str2 = this.normalizedHost;
        return "ProxyBlockDecision(blocked=" + z + ", rawHost=" + str + ", normalizedHost=" + str2 + ", reason=" + this.reason + ")";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.blocked) * 31;
        int i = 0;
        // A null host adds 0 to the hash. Example: blocked false, both hosts null and reason "r"
        // give ((1237 * 31 + 0) * 31 + 0) * 31 + 114 = 36851581.
        int hashCode2 = (hashCode + (this.rawHost == null ? 0 : this.rawHost.hashCode())) * 31;
        String str = this.normalizedHost;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyBlockDecision)) {
            return false;
        }
        ProxyBlockDecision decision = (ProxyBlockDecision) other;
        // The cheap boolean check runs first, and then each string field is compared in
        // declaration order.
        if (this.blocked != decision.blocked) {
            return false;
        }
        if (!E2.j.a(this.rawHost, decision.rawHost)) {
            return false;
        }
        if (!E2.j.a(this.normalizedHost, decision.normalizedHost)) {
            return false;
        }
        if (!E2.j.a(this.reason, decision.reason)) {
            return false;
        }
        return true;
    }
}
