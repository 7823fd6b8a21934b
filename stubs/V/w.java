// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under the minified name V.w (library-internal): a = onChangedExecutor, b = pendingChanges, a(observer) = drainChanges.
package V;

import java.util.concurrent.atomic.AtomicReference;

public class w {
    /** onChangedExecutor: (callback: () -> Unit) -> Unit */
    public final D2.c_2 a;
    /** pendingChanges */
    public final AtomicReference<Object> b = new AtomicReference<>(null);

    public w(D2.c_2 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** drainChanges(): not reached by app code. */
    public static boolean a(w observer) {
        throw new UnsupportedOperationException("SnapshotStateObserver.drainChanges");
    }
}
