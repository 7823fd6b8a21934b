// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.f_2.
package s0;

public class f_2 {
    public f_2(Object... args) {
    }
    public static <T> T f(Object... args) {
        return null;
    }
    public static <T> T p(Object... args) {
        return null;
    }
    public static <T> T z(Object... args) {
        return null;
    }
}
