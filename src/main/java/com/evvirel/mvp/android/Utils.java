package com.evvirel.mvp.android;

/**
 * R8 outlines under another name: PendingResponse's hash steps b and c, and the composition steps
 * i (key-hash set) and k (four group ends); all are GeneralUtils' code.
 */
public final class Utils {
    private Utils() {
    }

    /** PendingResponse.hashCode's step for a long: (hash + seed) * multiplier. */
    public static int b(int seed, int multiplier, long value) {
        // This delegates, so PendingResponse's hash stays the same whichever name computes it.
        return GeneralUtils.hashLongWith(seed, multiplier, value);
    }

    /** PendingResponse.hashCode's step for a boolean. */
    public static int c(int seed, int multiplier, boolean value) {
        return GeneralUtils.hashBooleanWith(seed, multiplier, value);
    }

    public static void i(int hash, runtime.Composer composer, int value, Object setter) {
        // The setter is cast to encoding.Encoder; passing any other type throws
        // ClassCastException.
        GeneralUtils.writeIndexedPair(hash, composer, value, (encoding.Encoder) setter);
    }

    public static void k(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        GeneralUtils.writeFlags(composer, first, second, third, fourth);
    }
}
