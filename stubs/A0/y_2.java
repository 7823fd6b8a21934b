// Stand-in for androidx.compose.ui.text.TextRange (value class, boxed) under the minified name A0.y_2: a = packed (start high, end low); statics a = equals-impl0, b = getCollapsed-impl, e = getMax-impl, c = the companion constant.
package A0;

public final class y_2 {
    /** The companion constant R8 left as an int read. */
    public static final int c = 0;

    public final long a;

    public y_2(long packedValue) {
        this.a = packedValue;
    }

    /** equals-impl0 */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** getCollapsed-impl: start == end */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** getMax-impl */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
