// Stand-in for kotlin.collections.EmptyMap under the minified name r2.u_2: j_2 is the real EmptyMap.INSTANCE (emptyMap()).
package r2;

import java.util.Map;
import kotlin.collections.MapsKt;

public class u_2 {
    @SuppressWarnings("rawtypes")
    public static final Map j_2 = MapsKt.emptyMap();

    protected u_2() {
    }
}
