// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name state.ScreenState.
package state;

public class ScreenState {
    public ScreenState(Object... args) {
    }
}
