// Stand-in for an R8 outline class under the name browser.LayoutNodes: applyContent (invoke the materializer, open the node's content group).
package browser;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** materialized.invoke(updater, composer, changed); composer.startReplaceableGroup(groupKey). */
    public static void applyContent(int changed, Object materialized, Object updater, runtime.Composer composer, int groupKey) {
        composer.invokeMaterialized(materialized, updater, changed, groupKey);
    }
}
