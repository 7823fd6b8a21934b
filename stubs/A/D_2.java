// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.D_2.
package A;

public class D_2 {
    public D_2(Object... args) {
    }
}
