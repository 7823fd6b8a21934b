// Stand-in for the content lambda of androidx.compose.material3.ListItem (its ListItemLayout body) under the invented name app.ui.screens.GatewayStats (not reached by app code).
package app.ui.screens;

public final class GatewayStats extends E2.k implements D2.e_2 {
    public final functions.Function2 overlineContent;
    public final functions.Function2 headlineContent;
    public final functions.Function2 supportingContent;
    public final graphics.Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final long headlineColor;
    public final long supportingColor;
    public final long trailingColor;
    public final functions.Function2 leadingContent;
    public final composable.ComposableLambda content;

    public GatewayStats(functions.Function2 overlineContent, functions.Function2 headlineContent, functions.Function2 supportingContent,
            graphics.Shape shape, long containerColor, float tonalElevation, long headlineColor, long supportingColor,
            long trailingColor, functions.Function2 leadingContent, composable.ComposableLambda content) {
        super(2);
        this.overlineContent = overlineContent;
        this.headlineContent = headlineContent;
        this.supportingContent = supportingContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.headlineColor = headlineColor;
        this.supportingColor = supportingColor;
        this.trailingColor = trailingColor;
        this.leadingContent = leadingContent;
        this.content = content;
    }

    @Override
    public Object k(Object composer, Object changed) {
        throw new UnsupportedOperationException("ListItem content");
    }
}
