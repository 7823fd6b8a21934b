// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.L0_2.
package J;

public class L0_2 {
    public L0_2(Object... args) {
    }
    public static float a = 48f;
    public static float b;
    public static float c;
}
