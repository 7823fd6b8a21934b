/*
 * Immutable pair of an error type string and a retriable flag, compared and hashed by both fields.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

/** Classification of a transport error. */
public final class FailureKind {
    public final String type;
    public final boolean retriable;

    public FailureKind(String type, boolean retriable) {
        this.type = type;
        this.retriable = retriable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureKind)) {
            return false;
        }
        FailureKind other = (FailureKind) o;
        String type = other.type;
        if (!Intrinsics.areEqual(this.type, type)) {
            return false;
        }
        return retriable == other.retriable;
    }

    @Override
    public final int hashCode() {
        // The hash is type.hashCode() * 31 plus Boolean.hashCode, which is 1231 for true and 1237
        // for false, so the same type hashes 6 apart between retriable and not.
        int hash = type.hashCode() * 31;
        return Boolean.hashCode(retriable) + hash;
    }

    @Override
    public final String toString() {
        return "TransportErrorClassification(type=" + type + ", retriable=" + retriable + ")";
    }
}
