// Stand-in for kotlin.collections.SetsKt under the invented name sets.SetHelper: setOf hands on to the real one.
package sets;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetHelper {
    private SetHelper() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
