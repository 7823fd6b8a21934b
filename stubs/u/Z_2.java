// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name u.Z_2.
package u;

public class Z_2 {
    public Z_2(Object... args) {
    }
    public u.a0_2 a(x.l_2 interactionSource, L.p_2 composer) {
        return null;
    }
}
