// Stand-in for androidx.compose.ui.text.style.TextAlign under the readable name textlayout.TextAlign: extends L0.i_2.
package textlayout;

public class TextAlign extends L0.i_2 {
    public TextAlign(int value) {
        super(value);
    }
}
