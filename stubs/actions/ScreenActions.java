// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name actions.ScreenActions.
package actions;

public class ScreenActions {
    public ScreenActions(Object... args) {
    }
}
