// Stand-in for the restart lambda of androidx.compose.material3.ListItem (app.ui.screens.ItemLayouts.ListItem) under the invented name app.ui.screens.SessionInfo: kept by the scope, never called by the stand-in composer.
package app.ui.screens;

public final class SessionInfo extends E2.k implements D2.e_2 {
    public final Object[] arguments;

    public SessionInfo(functions.PolicyProvider onClick, composable.ComposableLambda content, ui.Modifier modifier,
            functions.Function2 leadingContent, functions.Function2 overlineContent, functions.Function2 headlineContent,
            functions.Function2 supportingContent, graphics.Shape shape, long containerColor, long headlineColor,
            long supportingColor, long trailingColor, float tonalElevation, foundation.ScrollState interactionSource,
            int changed, int changed1, int defaults) {
        super(2);
        this.arguments = new Object[]{onClick, content, modifier, leadingContent, overlineContent, headlineContent,
            supportingContent, shape, containerColor, headlineColor, supportingColor, trailingColor, tonalElevation,
            interactionSource, changed, changed1, defaults};
    }

    @Override
    public Object k(Object composer, Object changed) {
        throw new UnsupportedOperationException("ListItem restart");
    }
}
