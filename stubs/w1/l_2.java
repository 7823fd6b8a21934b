// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name w1.l_2.
package w1;

public class l_2 {
    public l_2(Object... args) {
    }
    public l_2(m1.D0_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
    }
}
