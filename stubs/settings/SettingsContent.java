// Stand-in for the content lambda of androidx.compose.material3's clickable ListItem surface (app.ui.screens.ItemLayouts.ActionButton's Box(modifier) { content() }) under the invented name settings.SettingsContent (not reached by app code).
package settings;

public final class SettingsContent extends E2.k implements D2.e_2 {
    public final ui.Modifier modifier;
    public final composable.ComposableLambda content;

    public SettingsContent(ui.Modifier modifier, composable.ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object k(Object composer, Object changed) {
        // Throws here, unlike the library lambda, which draws the content.
        throw new UnsupportedOperationException("ListItem surface content");
    }
}
