// Stand-in for kotlin.collections.CollectionsKt under the minified name r2.m_2: extends r2.l_2; each member hands on to the real one.
package r2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 extends l_2 {
    private m_2() {
    }

    public static <T> int u(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    // listOf(vararg): an array parameter, so Kotlin callers pass their array as the elements.
    public static <T> List<T> v(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> w(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
