// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.G_2.
package s0;

public class G_2 {
    public G_2(Object... args) {
    }
    public static s0.J_2 E;
    public int p;
    public int q;
    public int r;
    public static s0.G_2 x;
    public static boolean d;
    public static boolean e;
    public static s0.L_2 Q;
    public s0.G_2 H(Object... args) {
        return null;
    }
    public void j0(Object... args) {
    }
}
