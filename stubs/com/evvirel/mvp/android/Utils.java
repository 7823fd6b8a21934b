// Stand-in for the R8 outline class com.evvirel.mvp.android.Utils; here its Compose outlines i (key-hash set) and k (four end() calls).
package com.evvirel.mvp.android;

public final class Utils {
    private Utils() {
    }

    // b and c (data-class hash steps of PendingResponse) are not Compose code; they come with those classes.

    /** composer.updateRememberedValue(hash); composer.apply(value, SetCompositeKeyHash). */
    public static void i(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateCompositeKeyHash(hash, value, setter);
    }

    /** end(first); end(second); end(third); end(fourth). */
    public static void k(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endGroups(first, second, third, fourth);
    }
}
