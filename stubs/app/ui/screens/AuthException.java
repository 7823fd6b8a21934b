// Stand-in for androidx.compose.material3.ListItemDefaults under the invented name app.ui.screens.AuthException: defaultSize = Elevation (0 dp).
package app.ui.screens;

public final class AuthException {
    private AuthException() {
    }

    public static final float defaultSize = 0f;
}
