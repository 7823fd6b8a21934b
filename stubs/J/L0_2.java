// Stand-in for androidx.compose.material3.MenuKt (its Dp constants) under the minified name J.L0_2: a = MenuVerticalMargin, b = DropdownMenuItemHorizontalPadding, c = DropdownMenuVerticalPadding.
package J;

public final class L0_2 {
    private L0_2() {
    }

    public static final float a = 48f;
    public static final float b = 12f;
    public static final float c = 8f;
}
