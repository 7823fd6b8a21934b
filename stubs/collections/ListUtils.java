// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListUtils: extends r2.l_2; each member hands on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils extends r2.l_2 {
    private ListUtils() {
    }

    public static <T> List<T> asList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> int lastIndex(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
