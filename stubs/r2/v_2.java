// Stand-in for kotlin.collections.EmptySet under the minified name r2.v_2: j_2 is the real EmptySet.INSTANCE (emptySet()).
package r2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class v_2 {
    @SuppressWarnings("rawtypes")
    public static final Set j_2 = SetsKt.emptySet();

    private v_2() {
    }
}
