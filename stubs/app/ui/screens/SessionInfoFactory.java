// Stand-in for androidx.compose.material3.ShapesKt under the invented name app.ui.screens.SessionInfoFactory: create = ShapeKeyTokens.toShape(composer) (ListItem defaults only; not reached by app code).
package app.ui.screens;

public final class SessionInfoFactory {
    private SessionInfoFactory() {
    }

    public static graphics.Shape create(Object shapeKeyToken, runtime.Composer composer) {
        throw new UnsupportedOperationException("ShapeKeyTokens.toShape");
    }
}
