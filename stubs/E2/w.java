// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the minified name E2.w: b = asMutableMap.
package E2;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

public final class w {
    private w() {
    }

    @SuppressWarnings("rawtypes")
    public static Map b(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
