// Stand-in for an R8 outline class under the name util.DataClassUtil: invokeContent (invoke the materializer, open the node's content group) and toLowerCase.
package util;

import java.util.Locale;

public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** materialized.invoke(updater, composer, changed); composer.startReplaceableGroup(groupKey). */
    public static void invokeContent(int changed, Object materialized, Object updater, runtime.Composer composer, int groupKey) {
        composer.invokeMaterialized(materialized, updater, changed, groupKey);
    }

    /** The lowercase outline (hands on to app.browser.DataClassUtil, as A.M_2.n does). */
    public static String toLowerCase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return app.browser.DataClassUtil.lowercase(locale, localeName, value, sameLocale, resultName);
    }
}
