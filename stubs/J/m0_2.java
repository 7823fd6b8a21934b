// Stand-in for androidx.compose.material3.ColorSchemeKt under the minified name J.m0_2: a = LocalColorScheme (default: the baseline light scheme as material.AppColors), f/c = lightColorScheme/darkColorScheme.
package J;

public final class m0_2 {
    private m0_2() {
    }

    public static final L.S0_2 a = new L.S0_2("LocalColorScheme", material.AppColors::new);

    /**
     * lightColorScheme as R8 left it: the 10 colors the app gives (primary, onPrimary, secondary, onSecondary,
     * secondaryContainer, onSecondaryContainer, background, surface, onSurface, outline; read off the $default mask)
     * and the mask. The other slots keep the baseline values.
     */
    public static material.AppColors f(long primary, long onPrimary, long secondary, long onSecondary,
            long secondaryContainer, long onSecondaryContainer, long background, long surface, long onSurface,
            long outline, int defaultMask) {
        // The mask is ignored here: all ten colors are applied, while the real lightColorScheme
        // uses its default for any argument whose mask bit is set.
        return scheme(primary, onPrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, background,
                surface, onSurface, outline);
    }

    /** darkColorScheme, the same 10 colors (its mask was folded away). */
    public static material.AppColors c(long primary, long onPrimary, long secondary, long onSecondary,
            long secondaryContainer, long onSecondaryContainer, long background, long surface, long onSurface,
            long outline) {
        return scheme(primary, onPrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, background,
                surface, onSurface, outline);
    }

    private static material.AppColors scheme(long primary, long onPrimary, long secondary, long onSecondary,
            long secondaryContainer, long onSecondaryContainer, long background, long surface, long onSurface,
            long outline) {
        material.AppColors scheme = new material.AppColors();
        scheme.a = primary;
        scheme.b = onPrimary;
        scheme.f = secondary;
        scheme.g = onSecondary;
        scheme.h = secondaryContainer;
        scheme.i = onSecondaryContainer;
        scheme.n = background;
        scheme.p = surface;
        scheme.q = onSurface;
        scheme.A = outline;
        scheme.refresh();
        scheme.primary = primary;
        scheme.containerColor = primary;
        scheme.contentColor = onPrimary;
        return scheme;
    }
}
