// Stand-in for androidx.core.view.ViewCompat under the minified name m1.V_2: a = sViewPropertyAnimatorMap.
package m1;

import java.util.WeakHashMap;

public final class V_2 {
    private V_2() {
    }

    public static WeakHashMap<android.view.View, Object> a = null;
}
