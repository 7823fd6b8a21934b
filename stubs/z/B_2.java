// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under the minified name z.B_2 (library-internal): a = scrollPosition, whose e = nearestRangeState (the tree's app.browser.WindowedState).
package z;

public class B_2 {
    public final ScrollPosition a = new ScrollPosition();

    /** LazyGridScrollPosition as the item-provider lambda reads it (its own minified name is not used). */
    public static final class ScrollPosition {
        /** nearestRangeState */
        public Object e;
    }
}
