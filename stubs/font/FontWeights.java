// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the readable name font.FontWeights: titleWeight = SemiBold (F0.k.n, the weight the minified files give titles).
package font;

public final class FontWeights {
    private FontWeights() {
    }

    public static final F0.k titleWeight = F0.k.n;
}
