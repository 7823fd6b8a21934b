// Stand-in for androidx.compose.ui.geometry.Offset (statics) under the invented name geometry.OffsetUtils: ORIGIN = Offset.Zero, x/y = getX/getY of a packed Offset.
package geometry;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static final long ORIGIN = c0.c_2.b;

    public static float x(long offset) {
        return c0.c_2.d(offset);
    }

    public static float y(long offset) {
        return c0.c_2.e(offset);
    }
}
