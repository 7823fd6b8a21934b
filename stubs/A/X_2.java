// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.X_2.
package A;

public class X_2 {
    public X_2(Object... args) {
    }
}
