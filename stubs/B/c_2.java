// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name B.c_2.
package B;

public class c_2 {
    public c_2(Object... args) {
    }
    public static r0.h_2 a;
}
