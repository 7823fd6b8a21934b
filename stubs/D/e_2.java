// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the minified name D.e_2: a(int percent) and a(float dp) = RoundedCornerShape.
package D;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(percent) */
    public static d_2 a(int percent) {
        // No 0..100 check here.
        return new shapes.RoundedShape(percent, true);
    }

    /** RoundedCornerShape(size: Dp) */
    public static d_2 a(float size) {
        return new shapes.RoundedShape(size, false);
    }
}
