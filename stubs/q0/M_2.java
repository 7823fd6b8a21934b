// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name q0.M_2.
package q0;

public class M_2 {
    public M_2(Object... args) {
    }
    public static void e(s0.W_2 placeable, long position, float zIndex) {
    }
    public static void j(s0.W_2 placeable, long position, float zIndex, kotlin.jvm.functions.Function1 block) {
    }
}
