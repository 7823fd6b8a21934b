// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.h0_2.
package s0;

public class h0_2 extends X.n_2 {
    public h0_2(Object... args) {
    }
    public boolean U(Object... args) {
        return false;
    }
    public boolean X(Object... args) {
        return false;
    }
    public void q(y0.i_2 config) {
    }
}
