// Stand-in for androidx.compose.ui.geometry.Offset (value class, boxed) under the minified name c0.c_2: a = packed value, d/e = getX/getY, b = Zero, d = Unspecified.
package c0;

public final class c_2 {
    /** Offset.Zero */
    public static final long b = 0L;
    /** Offset.Unspecified */
    public static final long d = 0x7fc000007fc00000L;

    /** packedValue: x in the high 32 bits, y in the low 32 bits (float bits) */
    public final long a;

    public c_2(long packedValue) {
        this.a = packedValue;
    }

    /** getX-impl */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** getY-impl */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
