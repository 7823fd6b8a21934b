// Stand-in for androidx.compose.ui.text.font.FontWeight under the minified name F0.k: a weight value; l = Normal, n = SemiBold, o = Bold (by field order).
package F0;

public class k {
    /** Normal (W400) */
    public static final k l = new k(400);
    /** SemiBold (W600, inferred by field order) */
    public static final k n = new k(600);
    /** Bold (W700, inferred by field order) */
    public static final k o = new k(700);

    public final int weight;

    public k(int weight) {
        // Accepts weights outside 1..1000, which FontWeight rejects.
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
