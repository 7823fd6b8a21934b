// Stand-in for R8-merged material3 statics under the invented name app.ui.screens.ButtonComposables: actionButton = Button, buttonRow = OutlinedButton (J.r0_2.a/j), colors/typography = MaterialTheme.colorScheme/typography.
package app.ui.screens;

public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaultMask) {
        J.r0_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaultMask);
    }

    /** The sheet's dismiss button (an OutlinedButton, likely; it records the same either way). */
    public static void buttonRow(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaultMask) {
        J.r0_2.j(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaultMask);
    }

    /** MaterialTheme.colorScheme, as the readable files read it (material.AppColors). */
    public static material.AppColors colors(runtime.Composer composer) {
        return (material.AppColors) J.r0_2.v(composer);
    }

    /** MaterialTheme.typography (its readable field names headline, titleStyle, body, caption are in J.E2_2). */
    public static J.E2_2 typography(runtime.Composer composer) {
        return J.r0_2.x(composer);
    }
}
