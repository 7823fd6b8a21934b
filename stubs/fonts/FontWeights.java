// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the readable name fonts.FontWeights: Normal (F0.k.l).
package fonts;

public final class FontWeights {
    private FontWeights() {
    }

    public static final F0.k Normal = F0.k.l;
}
