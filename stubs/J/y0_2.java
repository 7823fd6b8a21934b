// Stand-in for androidx.compose.material3.IconKt under the minified name J.y0_2: b = Icon(ImageVector), a = Icon(Painter); records the contentDescription as text when one is given.
package J;

import compose.Ui;

public final class y0_2 {
    private y0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default) */
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed, int defaultMask) {
        icon(contentDescription, modifier, composer);
    }

    /** Icon(painter, contentDescription, modifier, tint, composer, changed) (R8 folded its $default) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint,
            runtime.Composer composer, int changed) {
        icon(contentDescription, modifier, composer);
    }

    static void icon(String contentDescription, Object modifier, runtime.Composer composer) {
        // Image and tint are ignored here; material3 Icon draws them.
        Ui.leaf(composer, -1092052280, modifier, () -> {
            if (contentDescription != null) {
                Ui.record(composer).text(contentDescription);
            }
        });
    }
}
