// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.K0_2.
package E;

public class K0_2 {
    public K0_2(Object... args) {
    }
    public boolean b() {
        return false;
    }
    public E.w u;
    public E.l0_2 a;
    /** minHeightForSingleLineField, a Dp (M0.e_2) state. */
    public L.h0_2 g;
    public E.L0_2 d() {
        return null;
    }
    public E.L0_2 d(Object... args) {
        return null;
    }
}
