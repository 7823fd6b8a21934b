// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name q0.X_2 (SubcomposeLayoutState).
package q0;

public final class X_2 {
    public X_2(Object... args) {
    }
}
