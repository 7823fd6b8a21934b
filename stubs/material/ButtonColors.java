// Stand-in for androidx.compose.material3.ButtonColors under the readable name material.ButtonColors: its container and content colors (packed).
package material;

/**
 * Has no disabled colors, unlike material3's ButtonColors.
 */
public class ButtonColors {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
