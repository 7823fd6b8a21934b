// Stand-in for kotlin.collections.CollectionsKt (IterablesKt part) under the minified name r2.n_2: extends r2.l_2; y = collectionSizeOrDefault.
package r2;

import kotlin.collections.CollectionsKt;

public final class n_2 extends l_2 {
    private n_2() {
    }

    public static <T> int y(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
