/*
 * Immutable value holder for one decoded segment: a kind string, an optional stream id and a raw
 * payload byte array, with equals, hashCode and toString written over all three fields.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Arrays;

public final class DecodedCamouflageSegment {
    public final String kind;
    public final Integer streamId;
    /**
     * The array is stored as given, so a caller that changes it afterwards also changes this
     * segment's hash and printed form.
     */
    public final byte[] payload;

    public DecodedCamouflageSegment(final String kind, final Integer streamId, final byte[] payload) {
        this.kind = kind;
        this.streamId = streamId;
        this.payload = payload;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DecodedCamouflageSegment)) {
            return false;
        } else {
            DecodedCamouflageSegment that = (DecodedCamouflageSegment) other;
            if (!E2.j.a(this.kind, that.kind)) {
                return false;
            } else if (!E2.j.a(this.streamId, that.streamId)) {
                return false;
            } else if (!E2.j.a(this.payload, that.payload)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        // A null streamId contributes 0, but kind must be non-null or this throws. The payload is
        // hashed by its content through Arrays.hashCode, not by array identity.
        result = (result + (this.streamId == null ? 0 : this.streamId.hashCode())) * 31;
        return Arrays.hashCode(this.payload) + result;
    }

    @Override
    public final String toString() {
        String payloadText = Arrays.toString(this.payload);
        return "DecodedCamouflageSegment(kind=" + this.kind + ", streamId=" + this.streamId + ", payload=" + payloadText + ")";
    }
}
