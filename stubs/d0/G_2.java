// Stand-in for androidx.compose.ui.graphics.SolidColor under the minified name d0.G_2: a = the color; paint.SolidColor extends it.
package d0;

public class G_2 extends m_2 {
    /** value (packed Color) */
    public final long a;

    public G_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G_2 && ((G_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(" + Long.toHexString(a >>> 32) + ")";
    }
}
