// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name X.n_2.
package X;

public class n_2 {
    public n_2(Object... args) {
    }
    public int l;
    public int m;
    public X.n_2 n;
    public X.n_2 o;
}
