// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name n0.z_2.
package n0;

public class z_2 {
    public z_2(Object... args) {
    }
    public static X.o_2 a(Object... args) {
        return null;
    }
}
