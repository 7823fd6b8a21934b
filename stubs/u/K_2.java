// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name u.K_2.
package u;

public class K_2 {
    public K_2(Object... args) {
    }
}
