// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name A.T_2.
package A;

public class T_2 {
    public T_2(Object... args) {
    }
}
