// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name u.D_2.
package u;

public class D_2 {
    public D_2(Object... args) {
    }
    public static u.Z_2 c;
}
