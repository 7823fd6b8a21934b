// Stand-in for kotlin.collections.MapsKt under the minified name r2.x_2: each member hands on to the real one.
package r2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class x_2 {
    protected x_2() {
    }

    // getValue(Map, key), parameters in R8's order (key, map).
    public static <K, V> V k(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static int l(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> m(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> n(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
