// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name b3.L_2.
package b3;

public class L_2 {
    public L_2(Object... args) {
    }
}
