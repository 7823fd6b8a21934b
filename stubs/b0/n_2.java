// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name b0.n_2.
package b0;

public class n_2 {
    public n_2(Object... args) {
    }
    public b0.h_2 E0(Object... args) {
        return null;
    }
}
