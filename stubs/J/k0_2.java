// Stand-in for androidx.compose.material3.ColorScheme under the minified name J.k0_2: its 36 Color fields (packed Compose color longs) in declaration order, baseline light values.
package J;

/**
 * Field order of material3 1.2's ColorScheme: a primary, b onPrimary, c primaryContainer, d onPrimaryContainer,
 * e inversePrimary, f secondary, g onSecondary, h secondaryContainer, i onSecondaryContainer, j tertiary,
 * k onTertiary, l tertiaryContainer, m onTertiaryContainer, n background, o onBackground, p surface, q onSurface,
 * r surfaceVariant, s onSurfaceVariant, t surfaceTint, u inverseSurface, v inverseOnSurface, w error, x onError,
 * y errorContainer, z onErrorContainer, A outline, B outlineVariant, C scrim, D surfaceBright, E surfaceContainer,
 * F surfaceContainerHigh, G surfaceContainerHighest, H surfaceContainerLow, I surfaceContainerLowest, J surfaceDim.
 * The app reads a, b, h, i, n, q, r, s, w and A. Instances are material.AppColors (LocalColorScheme is read as both).
 */
public class k0_2 {
    public long a = color(0xFF6750A4L);
    public long b = color(0xFFFFFFFFL);
    public long c = color(0xFFEADDFFL);
    public long d = color(0xFF21005DL);
    public long e = color(0xFFD0BCFFL);
    public long f = color(0xFF625B71L);
    public long g = color(0xFFFFFFFFL);
    public long h = color(0xFFE8DEF8L);
    public long i = color(0xFF1D192BL);
    public long j = color(0xFF7D5260L);
    public long k = color(0xFFFFFFFFL);
    public long l = color(0xFFFFD8E4L);
    public long m = color(0xFF31111DL);
    public long n = color(0xFFFFFBFEL);
    public long o = color(0xFF1C1B1FL);
    public long p = color(0xFFFFFBFEL);
    public long q = color(0xFF1C1B1FL);
    public long r = color(0xFFE7E0ECL);
    public long s = color(0xFF49454FL);
    public long t = color(0xFF6750A4L);
    public long u = color(0xFF313033L);
    public long v = color(0xFFF4EFF4L);
    public long w = color(0xFFB3261EL);
    public long x = color(0xFFFFFFFFL);
    public long y = color(0xFFF9DEDCL);
    public long z = color(0xFF410E0BL);
    public long A = color(0xFF79747EL);
    public long B = color(0xFFCAC4D0L);
    public long C = color(0xFF000000L);
    public long D = color(0xFFFEF7FFL);
    public long E = color(0xFFF3EDF7L);
    public long F = color(0xFFECE6F0L);
    public long G = color(0xFFE6E0E9L);
    public long H = color(0xFFF7F2FAL);
    public long I = color(0xFFFFFFFFL);
    public long J = color(0xFFDED8E1L);

    /** Color(argb) as Compose packs it for sRGB: the ARGB bits in the upper 32 bits. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
