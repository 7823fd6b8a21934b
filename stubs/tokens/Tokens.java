// Stand-in for androidx.compose.material3.tokens.ListTokens under the invented name tokens.Tokens: the ListItem token keys (color keys as the ints ThemeTokens.resolveColor takes), baseSize = container height.
package tokens;

public final class Tokens {
    private Tokens() {
    }

    /** ListItemContainerShape (a ShapeKeyTokens key) */
    public static final Object sessionKey = "ListItemContainerShape";
    /** ListItemContainerHeight (dp) */
    public static final float baseSize = 56f;
    /** ListItemLabelTextColor key */
    public static final int tertiaryToken = 1;
    /** ListItemSupportingTextColor key */
    public static final int primaryToken = 2;
    /** ListItemTrailingIconColor key */
    public static final int secondaryToken = 3;
}
