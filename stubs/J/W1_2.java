// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.W1_2.
package J;

public class W1_2 {
    public W1_2(Object... args) {
    }
    public J.W1_2 c;
    public Object b;
    public M0.b_2 d;
}
