// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.ui.screens.DeviceLockState.
package app.ui.screens;

public class DeviceLockState {
    public DeviceLockState(Object... args) {
    }
    public static <T> T DeviceLockContent(Object... args) {
        return null;
    }
}
