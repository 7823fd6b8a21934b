// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under the minified name V.B_2 (library-internal): d(mask) = isReadIn(readerKind).
package V;

public abstract class B_2 {
    private int readerKind;

    public final boolean d(int mask) {
        // readerKind is never set and stays 0, so d always returns false here, unlike Compose's
        // isReadIn, which reflects actual reads.
        return (readerKind & mask) != 0;
    }
}
