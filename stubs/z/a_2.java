// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name z.a_2.
package z;

public class a_2 {
    public a_2(Object... args) {
    }
}
