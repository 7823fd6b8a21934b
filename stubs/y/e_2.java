// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name y.e_2.
package y;

public class e_2 {
    public e_2(Object... args) {
    }
    public float a(Object... args) {
        return 0;
    }
    public void b(M0.b_2 density, int total, int[] sizes, M0.l_2 direction, int[] out) {
    }
}
