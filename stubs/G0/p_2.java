// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G0.p_2.
package G0;

public class p_2 {
    public p_2(Object... args) {
    }
    public int c(int offset) {
        return 0;
    }
}
