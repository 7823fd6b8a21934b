/*
 * Immutable value pairing a list of addresses with an expiry time in milliseconds; equality,
 * hashing and the text form are all built from both fields.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;

public final class DnsCacheEntry {
    public final List addresses;
    public final long expiresAtMs;

    /**
     * Takes expiresAtMs before addresses, the reverse of the order that toString prints them in.
     */
    public DnsCacheEntry(long expiresAtMs, List addresses) {
        this.addresses = addresses;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DnsCacheEntry)) {
            return false;
        }
        DnsCacheEntry other = (DnsCacheEntry) that;
        if (!E2.j.a(this.addresses, other.addresses)) {
            return false;
        }
        if (this.expiresAtMs != other.expiresAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences addresses, so an entry built with null addresses fails here with
        // NullPointerException.
        return (this.addresses.hashCode() * 31) + Long.hashCode(this.expiresAtMs);
    }

    @Override
    public final String toString() {
        String str2 = "DnsCacheEntry(addresses=" + this.addresses + ", expiresAtMs=" + this.expiresAtMs + ')';
        return str2;
    }
}
