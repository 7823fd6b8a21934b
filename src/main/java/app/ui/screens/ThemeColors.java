/*
 * An immutable set of six packed long color values with value equality: equals compares each pair
 * through Color.isSameColor, and hashCode folds all six together with the multiplier 31.
 */
package app.ui.screens;

import com.evvirel.mvp.android.GeneralUtils;
import graphics.Color;

public final class ThemeColors {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long backgroundColor;
    public final long errorColor;

    public ThemeColors(final long primary, final long secondary, final long tertiary, final long surface, final long background, final long error) {
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        this.tertiaryColor = tertiary;
        this.surfaceColor = surface;
        this.backgroundColor = background;
        this.errorColor = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ThemeColors)) {
            return false;
        }
        final ThemeColors o = (ThemeColors)other;
        // All six pairs must match; evaluation stops at the first pair that differs, in
        // declaration order.
        return Color.isSameColor(this.primaryColor, o.primaryColor) && Color.isSameColor(this.secondaryColor, o.secondaryColor) && Color.isSameColor(this.tertiaryColor, o.tertiaryColor) && Color.isSameColor(this.surfaceColor, o.surfaceColor) && Color.isSameColor(this.backgroundColor, o.backgroundColor) && Color.isSameColor(this.errorColor, o.errorColor);
    }

    @Override
    public final int hashCode() {
        int seed = Color.hashSeed;
        // Starts from primaryColor's hash times 31, then folds in secondary, tertiary, surface and
        // background through hashLongWith with 31. errorColor's hash is added last without a
        // further multiply.
        int hash = GeneralUtils.hashLongWith(GeneralUtils.hashLongWith(GeneralUtils.hashLongWith(GeneralUtils.hashLongWith(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor), 31, this.surfaceColor), 31, this.backgroundColor);
        return Long.hashCode(this.errorColor) + hash;
    }
}
