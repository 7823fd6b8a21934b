// Stand-in for material3 ContentColorKt/ColorSchemeKt token helpers under the invented name app.ui.screens.ThemeTokens; here LocalContentColor (default black).
package app.ui.screens;

public final class ThemeTokens {
    private ThemeTokens() {
    }

    // resolveColor (ColorSchemeKeyTokens.toColor) is called only by library code (ItemLayouts): no stand-in.

    public static final L.H LocalContentColor = new L.H("LocalContentColor", () -> new ColorScheme(J.k0_2.color(0xFF000000L)));
}
