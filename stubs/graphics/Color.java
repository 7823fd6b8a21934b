// Stand-in for androidx.compose.ui.graphics.Color static helpers under the readable name graphics.Color: withAlpha = copy(alpha) (d0.q_2.b), isSameColor = equals, hashSeed.
package graphics;

public final class Color {
    private Color() {
    }

    /** The seed of a data class hash over a Color field (ULong.hashCode of 0). */
    public static final int hashSeed = 0;

    public static long withAlpha(float alpha, long color) {
        return d0.q_2.b(alpha, color);
    }

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }
}
