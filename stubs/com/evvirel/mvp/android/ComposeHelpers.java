// Stand-in for the R8 outline class com.evvirel.mvp.android.ComposeHelpers: the Compose call sequences it holds (key-hash set, four end() calls).
package com.evvirel.mvp.android;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, SetCompositeKeyHash). */
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateCompositeKeyHash(hash, value, setter);
    }

    /** end(first); end(second); end(third); end(fourth). */
    public static void endGroups(runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endGroups(first, second, third, fourth);
    }
}
