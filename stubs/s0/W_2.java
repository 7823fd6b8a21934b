// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.W_2.
package s0;

public class W_2 {
    public W_2(Object... args) {
    }
    public s0.L_2 t;
    public static d0.C_2 K;
    public void C0(d0.o_2 layer) {
    }
}
