/*
 * Value that pairs a hostname with an expiry time in milliseconds. Two entries are equal only when
 * both fields match, and hashCode uses the same two fields, so equal entries always hash alike.
 */
package com.evvirel.mvp.android.proxy;

public final class DnsRouteCacheEntry {
    public final long expiresAtMs;
    public final String hostname;

    public DnsRouteCacheEntry(String hostname, long expiresAtMs) {
        E2.j.e(hostname, "hostname");
        this.hostname = hostname;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final int hashCode() {
        // Example: hostname "a" has hash 97, and with expiresAtMs 0 the result is 97 * 31 + 0 =
        // 3007.
        return Long.hashCode(this.expiresAtMs) + this.hostname.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DnsRouteCacheEntry) {
            DnsRouteCacheEntry entry = (DnsRouteCacheEntry) other;
            long otherExpires = entry.expiresAtMs;
            // The hostname is compared before the expiry, and any mismatch returns false straight
            // away.
            if (!E2.j.a(this.hostname, entry.hostname)) {
                return false;
            }
            if (this.expiresAtMs == otherExpires) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "DnsRouteCacheEntry(hostname=" + this.hostname + ", expiresAtMs=" + this.expiresAtMs + ")";
    }
}
