// Stand-in for material3 TextKt's LocalTextStyle holder under the invented name app.ui.screens.LocalTextStyle (default: a bodyLarge-sized style).
package app.ui.screens;

public final class LocalTextStyle {
    private LocalTextStyle() {
    }

    /**
     * material3's default is TextStyle.Default, with no size set.
     */
    public static final L.H LocalTextStyle = new L.H("LocalTextStyle",
            () -> new TypographyStyle(new A0.z_2("default", 16, 400)));
}
