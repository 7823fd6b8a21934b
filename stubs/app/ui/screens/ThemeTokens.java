// Stand-in for material3 ContentColorKt/ColorSchemeKt token helpers under the invented name app.ui.screens.ThemeTokens: LocalContentColor (default black), resolveColor (ColorSchemeKeyTokens.toColor).
package app.ui.screens;

public final class ThemeTokens {
    private ThemeTokens() {
    }

    /** ColorSchemeKeyTokens.toColor(composer): called only by library code (ItemLayouts), not reached by app code. */
    public static long resolveColor(int colorKeyToken, runtime.Composer composer) {
        throw new UnsupportedOperationException("ColorSchemeKeyTokens.toColor");
    }

    public static final L.H LocalContentColor = new L.H("LocalContentColor", () -> new ColorScheme(J.k0_2.color(0xFF000000L)));
}
