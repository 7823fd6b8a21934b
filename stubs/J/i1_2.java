// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.i1_2.
package J;

public class i1_2 {
    public i1_2(Object... args) {
    }
}
