// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name i.L_2.
package i;

public class L_2 {
    public L_2(Object... args) {
    }
    public Object k_2;
}
