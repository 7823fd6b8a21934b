// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.v_2.
package A;

public class v_2 {
    public v_2(Object... args) {
    }
}
