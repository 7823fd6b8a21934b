// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name q0.p_2.
package q0;

public class p_2 {
    public p_2(Object... args) {
    }
    public boolean s(Object... args) {
        return false;
    }
    public c0.d_2 U(q0.p_2 other, boolean clip) {
        return null;
    }
    public long z(Object... args) {
        return 0;
    }
}
