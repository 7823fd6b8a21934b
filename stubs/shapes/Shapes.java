// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the readable name shapes.Shapes: rounded(dp) = RoundedCornerShape(size).
package shapes;

public final class Shapes {
    private Shapes() {
    }

    public static RoundedShape rounded(float size) {
        return new RoundedShape(size, false);
    }
}
