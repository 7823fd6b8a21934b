// Stand-in for androidx.compose.material3.BottomSheetDefaults (likely) under the readable name material.DividerComposables: INSTANCE.Divider = DragHandle (nothing to record).
package material;

public final class DividerComposables {
    public static final DividerComposables INSTANCE = new DividerComposables();

    private DividerComposables() {
    }

    /** DragHandle(modifier, width, height, shape, color, composer, changed) */
    public void Divider(Object modifier, float width, float height, Object shape, long color, runtime.Composer composer,
            int changed) {
        // Draws nothing, unlike the library composable.
        composer.startReplaceableGroup(-1364277227);
        composer.endGroup(false);
    }
}
