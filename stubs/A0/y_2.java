// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A0.y_2.
package A0;

public class y_2 {
    public y_2(Object... args) {
    }
    public static boolean a(long a, long b) {
        return false;
    }
    public static boolean b(long range) {
        return false;
    }
    public static int c;
    /** TextRange.min: the smaller of start (high 32 bits) and end (low 32 bits). */
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
