// Stand-in for kotlin.collections.EmptyList under the minified name r2.t_2: j_2 is the real EmptyList.INSTANCE (emptyList()).
package r2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    @SuppressWarnings("rawtypes")
    public static final List j_2 = CollectionsKt.emptyList();

    private t_2() {
    }
}
