// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G.F_2.
package G;

public class F_2 {
    public F_2(Object... args) {
    }
    public static t.g0_2 b;
    public static long c;
}
