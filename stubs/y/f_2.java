// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy(dp)) under the minified name y.f_2; layout.SpacedBy, layout.SpacedArrangement and columns.Spacing extend it.
package y;

/** A vertical and horizontal arrangement with a gap in dp (int literals are widened dp values). */
public class f_2 implements columns.VerticalArrangement, layout.HorizontalArrangement {
    /** The gap in dp. */
    public final float space;

    public f_2(float space) {
        this.space = space;
    }

    public f_2(int space) {
        this((float) space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ".dp)";
    }
}
