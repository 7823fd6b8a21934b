// Stand-in for androidx.compose.ui.text.TextStyle under the minified name A0.z_2: a plain value (nothing is drawn); the readable aliases are interfaces it implements.
package A0;

public class z_2 implements textstyles.TextStyle, text.TextStyleHolder {
    /** The Typography slot it came from, e.g. "bodyLarge". */
    public final String name;
    /** In sp. */
    public final float fontSize;
    public final int fontWeight;

    public z_2(String name, float fontSize, int fontWeight) {
        this.name = name;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        return "TextStyle(" + name + ", " + fontSize + "sp, " + fontWeight + ")";
    }
}
