// Stand-in for the R8-merged androidx.compose.ui.graphics ColorKt (+RectangleShapeKt) under the minified name d0.A_2: c = Color(long), w = toArgb, a = RectangleShape.
package d0;

public final class A_2 {
    private A_2() {
    }

    /** RectangleShape */
    public static final graphics.Shape a = new graphics.Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    /** Color(color: Long): the ARGB value packed. */
    public static long c(long argb) {
        return q_2.argb(argb);
    }

    /** toArgb(color) */
    public static int w(long color) {
        return color == q_2.f ? 0 : (int) (color >>> 32);
    }
}
