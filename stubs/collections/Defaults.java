// Stand-in for kotlin.collections.EmptyMap under the invented name collections.Defaults: extends r2.u_2 and adds EMPTY_HEADERS, the real EmptyMap.INSTANCE.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Defaults extends r2.u_2 {
    @SuppressWarnings("rawtypes")
    public static final Map EMPTY_HEADERS = MapsKt.emptyMap();

    private Defaults() {
    }
}
