// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the minified name D.d_2: a value (corner size in dp or percent); shapes.RoundedShape extends it.
package D;

public class d_2 implements graphics.Shape {
    public final float size;
    public final boolean percent;

    public d_2(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).size == size && ((d_2) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 2 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + (percent ? (int) size + "%" : size + ".dp") + ")";
    }
}
