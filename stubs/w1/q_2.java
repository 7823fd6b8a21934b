// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name w1.q_2.
package w1;

public class q_2 extends w1.i_2 {
    public q_2(Object... args) {
    }
    public final Object m = new Object();
    public java.util.concurrent.ThreadPoolExecutor o;
}
