// Stand-in for androidx.compose.material3.ButtonDefaults under the readable name material.ButtonDefaults: contentPadding (ContentPadding) and buttonColors(container, content, composer).
package material;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    /** ContentPadding: 24.dp horizontal, 8.dp vertical */
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(24f, 8f, 24f, 8f);

    /** buttonColors(containerColor, contentColor) as used */
    public static ButtonColors buttonColors(long containerColor, long contentColor, runtime.Composer composer) {
        return new ButtonColors(containerColor, contentColor);
    }
}
