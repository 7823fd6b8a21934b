// Stand-in for an R8 outline class under the name util.ComposeUtils: applyContent (invoke the materializer, open the node's content group) and concat.
package util;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** materialized.invoke(updater, composer, changed); composer.startReplaceableGroup(groupKey). */
    public static void applyContent(int changed, Object materialized, Object updater, runtime.Composer composer, int groupKey) {
        composer.invokeMaterialized(materialized, updater, changed, groupKey);
    }

    /** String concatenation outline. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
