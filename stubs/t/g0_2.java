// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t.g0_2.
package t;

public class g0_2 {
    public g0_2(Object... args) {
    }
}
