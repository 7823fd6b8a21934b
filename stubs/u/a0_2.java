// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name u.a0_2.
package u;

public class a0_2 {
    public a0_2(Object... args) {
    }
}
