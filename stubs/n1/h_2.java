// Stand-in for the R8-merged static class n1.h_2; here its Kotlin member g = CollectionsKt.listOf(element). Its Compose members come with the Compose stand-ins.
package n1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }
}
