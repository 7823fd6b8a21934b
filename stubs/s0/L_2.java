// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.L_2.
package s0;

public class L_2 {
    public L_2(Object... args) {
    }
    public boolean p;
    public q0.M_2 q;
}
