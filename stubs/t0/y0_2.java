// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.y0_2.
package t0;

public class y0_2 {
    public y0_2(Object... args) {
    }
    public y0.m_2 a;
}
