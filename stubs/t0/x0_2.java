// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.x0_2.
package t0;

public class x0_2 {
    public x0_2(Object... args) {
    }
    public y0.g_2 n;
    public y0.g_2 o;
    public Float l;
    public Float m;
    public int j;
}
