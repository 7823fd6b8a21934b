// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListHelper: extends r2.l_2; each member hands on to the real one.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelper extends r2.l_2 {
    private ListHelper() {
    }

    // getOrNull(List, int), parameters in R8's order (index, list).
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // takeLast(List, int), parameters in R8's order (n, list).
    public static <T> List<T> takeLast(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    // toMutableList(Collection) builds an ArrayList; callers store it as one.
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
