// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name w1.i_2.
package w1;

public class i_2 {
    public i_2(Object... args) {
    }
    public void s(w1.l_2 callback) {
    }
}
