/*
 * Immutable value holding three request header strings. Equality, hashing and text form all use
 * all three fields, so two profiles with the same strings are interchangeable as map keys.
 */
package com.evvirel.mvp.android;

import kotlin.jvm.internal.Intrinsics;

import shared.DataClassUtil;

public final class RequestProfile {
    public final String userAgent;
    public final String accept;
    public final String acceptLanguage;

    public RequestProfile(String userAgent, String accept, String acceptLanguage) {
        this.userAgent = userAgent;
        this.accept = accept;
        this.acceptLanguage = acceptLanguage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestProfile)) {
            return false;
        }
        RequestProfile profile = (RequestProfile) other;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal here.
        if (!Intrinsics.areEqual(this.userAgent, profile.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accept, profile.accept)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptLanguage, profile.acceptLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userAgent and acceptLanguage are dereferenced directly, so both must be non-null for
        // hashCode, even though equals tolerates nulls.
        int e = DataClassUtil.hashStringWith(this.userAgent.hashCode() * 31, 31, this.accept);
        return this.acceptLanguage.hashCode() + e;
    }

    @Override
    public final String toString() {
        return DataClassUtil.appendTail(new StringBuilder("RequestProfile(userAgent=").append(this.userAgent).append(", accept=").append(this.accept).append(", acceptLanguage="), this.acceptLanguage, ")");
    }
}
