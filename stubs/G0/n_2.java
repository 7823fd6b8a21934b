// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G0.n_2.
package G0;

public class n_2 {
    public n_2(Object... args) {
    }
    public int e;
}
