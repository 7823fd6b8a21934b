// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.Q_2.
package t0;

public class Q_2 {
    public Q_2(Object... args) {
    }
}
