/*
 * Immutable value holder for a decoded envelope: a mode string, a list of segments and a padding
 * byte count. Its equals, hashCode and toString are all written over those three fields. Equality
 * and hashing take the fields in the same order, so two envelopes with equal fields hash alike.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.HashCodes;

import java.util.List;

public final class DecodedCamouflageEnvelope {
    public final String mode;
    public final List segments;
    public final int paddingBytes;

    public DecodedCamouflageEnvelope(final String mode, final List segments, final int paddingBytes) {
        this.mode = mode;
        this.segments = segments;
        this.paddingBytes = paddingBytes;
    }

    @Override
    public final String toString() {
        return "DecodedCamouflageEnvelope(mode=" + this.mode + ", segments=" + this.segments + ", paddingBytes=" + this.paddingBytes + ")";
    }

    @Override
    public final int hashCode() {
        // mode must be non-null here, since hashCode calls mode.hashCode() directly and would
        // throw NullPointerException on a null mode.
        int result = this.mode.hashCode() * 31;
        result = HashCodes.addList(this.segments, result, 31);
        return Integer.hashCode(this.paddingBytes) + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DecodedCamouflageEnvelope)) {
            return false;
        } else {
            DecodedCamouflageEnvelope that = (DecodedCamouflageEnvelope) other;
            if (!E2.j.a(this.mode, that.mode)) {
                return false;
            } else if (!E2.j.a(this.segments, that.segments)) {
                return false;
            } else {
                return this.paddingBytes == that.paddingBytes;
            }
        }
    }
}
