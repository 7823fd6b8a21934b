// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name Z2.h_2.
package Z2;

public class h_2 {
    public h_2(Object... args) {
    }
    public static Object f;
}
