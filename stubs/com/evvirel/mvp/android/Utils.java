// Stand-in for the R8 outline class com.evvirel.mvp.android.Utils; here its Compose outlines i (key-hash set) and k (four end() calls), and PendingResponse's hash steps b and c.
package com.evvirel.mvp.android;

public final class Utils {
    private Utils() {
    }

    /** PendingResponse.hashCode's step for a long: (hash + seed) * multiplier. */
    public static int b(int seed, int multiplier, long value) {
        return GeneralUtils.hashLongWith(seed, multiplier, value);
    }

    /** PendingResponse.hashCode's step for a boolean. */
    public static int c(int seed, int multiplier, boolean value) {
        return GeneralUtils.hashBooleanWith(seed, multiplier, value);
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, SetCompositeKeyHash). */
    public static void i(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateCompositeKeyHash(hash, value, setter);
    }

    /** end(first); end(second); end(third); end(fourth). */
    public static void k(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endGroups(first, second, third, fourth);
    }
}
