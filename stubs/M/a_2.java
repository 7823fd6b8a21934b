// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M.a_2.
package M;

public class a_2 {
    public a_2(Object... args) {
    }
}
