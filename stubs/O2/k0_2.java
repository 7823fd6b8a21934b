// Stand-in for kotlinx.coroutines.JobSupport under the minified name O2.k0_2 (library-internal): k_2 = the _parentHandle field updater.
package O2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class k0_2 implements b0_2 {
    /** _parentHandle (a ChildHandle, O2.j) */
    public static final AtomicReferenceFieldUpdater<k0_2, Object> k_2 =
            AtomicReferenceFieldUpdater.newUpdater(k0_2.class, Object.class, "_parentHandle");

    private volatile Object _parentHandle;
}
