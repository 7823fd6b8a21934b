// Stand-in for androidx.compose.ui.unit.IntSize (value class, boxed) under the minified name M0.k: a = packed value (width high, height low); a(x, y) = equals-impl0.
package M0;

public final class k {
    public final long a;

    public k(long packedValue) {
        this.a = packedValue;
    }

    /** equals-impl0 */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
