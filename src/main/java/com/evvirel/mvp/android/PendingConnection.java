/*
 * Immutable value holding a server URL, a user id, a token and an allowSelfSigned flag, with
 * equals, hashCode and toString over all four fields.
 */
package com.evvirel.mvp.android;

public final class PendingConnection {
    public final String serverUrl;
    public final String userId;
    public final String token;
    public final boolean allowSelfSigned;

    /**
     * The flag is the second argument even though it is the last field; token is the one string
     * not passed to E2.j.e.
     */
    public PendingConnection(String serverUrl, boolean allowSelfSigned, String userId, String token) {
        E2.j.e(serverUrl, "serverUrl");
        E2.j.e(userId, "userId");
        this.serverUrl = serverUrl;
        this.userId = userId;
        this.token = token;
        this.allowSelfSigned = allowSelfSigned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingConnection)) {
            return false;
        }
        PendingConnection pendingConnection = (PendingConnection) other;
        // Fields are compared in declared order, with the flag compared last by ==.
        if (!E2.j.a(this.serverUrl, pendingConnection.serverUrl)) {
            return false;
        }
        if (!E2.j.a(this.userId, pendingConnection.userId)) {
            return false;
        }
        if (!E2.j.a(this.token, pendingConnection.token)) {
            return false;
        }
        return this.allowSelfSigned == pendingConnection.allowSelfSigned;
    }

    @Override
    public final int hashCode() {
        // serverUrl's hash times 31 is folded with userId and then token through A.M_2.e, and the
        // flag's hash is added last. serverUrl.hashCode() throws NullPointerException if serverUrl
        // is null.
        int hash = A.M_2.e(A.M_2.e(this.serverUrl.hashCode() * 31, 31, this.userId), 31, this.token);
        return Boolean.hashCode(this.allowSelfSigned) + hash;
    }

    @Override
    public final String toString() {
        return "PendingConnection(serverUrl=" + this.serverUrl + ", userId=" + this.userId + ", token=" + this.token + ", allowSelfSigned=" + this.allowSelfSigned + ")";
    }
}
