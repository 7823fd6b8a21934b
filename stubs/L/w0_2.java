// Stand-in for androidx.compose.runtime.Recomposer under the minified name L.w0_2 (library-internal): b = stateLock, g = snapshotInvalidations, r = _state, t() = deriveStateLocked.
package L;

public class w0_2 {
    /** stateLock */
    public final Object b = new Object();
    /** snapshotInvalidations */
    public final N.b_2 g = new N.b_2();
    /** _state */
    public final R2.J_2 r = new R2.J_2(q0_2.Inactive);

    /** deriveStateLocked(): the continuation to resume, or null. Not reached by app code. */
    public final u2.d_2 t() {
        // Always throws here; Recomposer returns a continuation or null.
        throw new UnsupportedOperationException("Recomposer.deriveStateLocked");
    }
}
