// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.s_2.
package t0;

public class s_2 {
    public s_2(Object... args) {
    }
    /**
     * Null here; the library always gives a placement scope.
     */
    public q0.M_2 getPlacementScope(Object... args) {
        return null;
    }
    public t0.ViewsHandler getAndroidViewsHandler$ui_release(Object... args) {
        return null;
    }
}
