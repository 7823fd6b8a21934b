// Stand-in for kotlin.collections.CollectionsKt under the minified name r2.l_2: each member hands on to the real one.
package r2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class l_2 {
    protected l_2() {
    }

    public static <T> boolean E(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T G(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T I(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T J(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull(List, int), parameters in R8's order (index, list).
    public static <T> T K(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString$default without limit and truncated (always defaulted). Mask bits: 1 separator, 2 prefix,
    // 4 postfix, 32 transform; a set bit takes the default.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String N(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> S(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    // take(Iterable, int), parameters in R8's order (n, iterable).
    public static <T> List<T> V(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static int[] X(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> Y(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> a0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
