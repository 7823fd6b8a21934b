// Stand-in for an R8 outline class under the name support.DataClassUtil: compose (invoke the materializer, open the node's content group).
package support;

public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** materialized.invoke(updater, composer, changed); composer.startReplaceableGroup(groupKey). */
    public static void compose(int changed, Object materialized, Object updater, runtime.Composer composer, int groupKey) {
        composer.invokeMaterialized(materialized, updater, changed, groupKey);
    }
}
