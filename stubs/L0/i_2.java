// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed value class) under the minified name L0.i_2: value (3 = Center); textlayout.TextAlign extends it.
package L0;

public class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"?", "Left", "Right", "Center", "Justify", "Start", "End"};
        // Names carry a "TextAlign." prefix here, unlike Compose's TextAlign.toString.
        return "TextAlign." + (value >= 0 && value < names.length ? names[value] : String.valueOf(value));
    }
}
