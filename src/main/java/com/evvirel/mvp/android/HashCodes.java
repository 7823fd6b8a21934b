package com.evvirel.mvp.android;

import java.util.List;

/**
 * R8 outline helpers under another name; each hands on to the same helper in GeneralUtils.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Each helper keeps GeneralUtils' argument order: the list first in addList, the boolean last
     * in addBoolean.
     */
    public static int addList(List list, int seed, int multiplier) {
        return GeneralUtils.hashListWith(list, seed, multiplier);
    }

    public static int addBoolean(int seed, int multiplier, boolean value) {
        return GeneralUtils.hashBooleanWith(seed, multiplier, value);
    }
}
