// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name v.p_2.
package v;

public class p_2 extends q0.p_2 {
    public p_2(Object... args) {
    }
    public static long F;
    public long I0(c0.d_2 rect, long size) {
        return 0;
    }
}
