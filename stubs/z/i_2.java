// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name z.i_2.
package z;

public class i_2 {
    public i_2(Object... args) {
    }
}
