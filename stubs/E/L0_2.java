// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name E.L0_2.
package E;

public class L0_2 {
    public L0_2(Object... args) {
    }
    public A0.x_2 a;
    public long d(long position) {
        return 0;
    }
}
