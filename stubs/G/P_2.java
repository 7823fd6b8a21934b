// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G.P_2.
package G;

public class P_2 {
    public P_2(Object... args) {
    }
    public E.K0_2 d;
    public L.R0_2 o;
    public G0.p_2 b;
    public c0.c_2 i(Object... args) {
        return null;
    }
    public G0.v_2 k(Object... args) {
        return null;
    }
}
