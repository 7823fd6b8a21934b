// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name r0.i_2.
package r0;

public class i_2 extends n1.l_2 {
    public i_2(Object... args) {
    }
    public static L.Z_2 g;
}
