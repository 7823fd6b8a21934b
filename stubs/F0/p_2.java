// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name F0.p_2.
package F0;

public class p_2 {
    public p_2(Object... args) {
    }
}
