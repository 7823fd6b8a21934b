// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState under the minified name L.h0_2: the state mutableStateOf returns.
package L;

import compose.Composition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A plain holder, no snapshots. A read during a composition run marks that composition as a reader; a write of a
 * value the policy finds different asks each reader for a new run of its root.
 */
public class h0_2 implements runtime.MutableValueState {
    private volatile Object value;
    private final Object policy;
    private final Set<Composition> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public h0_2(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Composition composition = Composition.current();
        if (composition != null) {
            synchronized (readers) {
                readers.add(composition);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        boolean same = policy instanceof U_2 ? ((U_2) policy).equivalent(old, newValue) : java.util.Objects.equals(old, newValue);
        // Stores the new value even when equivalent; Compose's state keeps the old instance then.
        value = newValue;
        if (same) {
            return;
        }
        ArrayList<Composition> toRun;
        synchronized (readers) {
            toRun = new ArrayList<>(readers);
        }
        for (Composition composition : toRun) {
            composition.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
