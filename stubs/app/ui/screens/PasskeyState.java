// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.ui.screens.PasskeyState.
package app.ui.screens;

public class PasskeyState {
    public PasskeyState(Object... args) {
    }
}
