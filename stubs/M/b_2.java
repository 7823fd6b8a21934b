// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name M.b_2.
package M;

public class b_2 {
    public b_2(Object... args) {
    }
    public static M.a_2 b;
    public static boolean e;
}
