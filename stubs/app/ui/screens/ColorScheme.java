// Stand-in for a boxed androidx.compose.ui.graphics.Color under the invented name app.ui.screens.ColorScheme (the value of LocalContentColor): value = the packed color.
package app.ui.screens;

public class ColorScheme {
    public final long value;

    public ColorScheme(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorScheme && ((ColorScheme) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
