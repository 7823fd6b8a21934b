// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.S_2.
package s0;

public class S_2 {
    public S_2(Object... args) {
    }
    public X.n_2 e;
    public X.n_2 d;
}
