// Stand-in for androidx.compose.ui.graphics.Color (value class statics and companion constants) under the minified name d0.q_2: b(alpha, color) = copy(alpha); fields b = Black, e = Transparent, f = Unspecified.
package d0;

/** Colors are packed longs as Compose packs sRGB colors: the ARGB bits in the upper 32 bits (see J.k0_2.color). */
public final class q_2 {
    private q_2() {
    }

    /** Black */
    public static final long b = argb(0xFF000000L);
    /** Transparent (inferred: the WebView background before a page draws) */
    public static final long e = argb(0x00000000L);
    /** Unspecified */
    public static final long f = 16L;

    /** Color.copy(alpha = alpha), arguments as R8 left them: (alpha, color). */
    public static long b(float alpha, long color) {
        if (color == f) {
            return color;
        }
        long rgb = (color >>> 32) & 0x00FFFFFFL;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb((a << 24) | rgb);
    }

    /** Color(argb): packs an ARGB int value. */
    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
