// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.a0_2.
package t0;

public class a0_2 {
    public a0_2(Object... args) {
    }
    public static <T> T a(Object... args) {
        return null;
    }
}
