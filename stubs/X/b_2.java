// Stand-in for androidx.compose.ui.Alignment.Companion under the minified name X.b_2: its constants as R8 named them (BiasAlignment values, whose a = align); ui.Alignment and ui.Alignments hold the same objects.
package X;

public final class b_2 {
    private b_2() {
    }

    /** TopStart */
    public static final g_2 j = new Bias("TopStart", -1, -1);
    /** TopCenter (by field order) */
    public static final g_2 k = new Bias("TopCenter", 0, -1);
    /** TopEnd (by field order) */
    public static final g_2 l = new Bias("TopEnd", 1, -1);
    /** Center */
    public static final g_2 n = new Bias("Center", 0, 0);
    /** Top */
    public static final f_2 q = new VerticalBias("Top", -1);
    /** CenterVertically */
    public static final f_2 r = new VerticalBias("CenterVertically", 0);
    /** Start */
    public static final e_2 t = new HorizontalBias("Start", -1);
    /** CenterHorizontally */
    public static final e_2 u = new HorizontalBias("CenterHorizontally", 0);
    /** End (by field order) */
    public static final e_2 v = new HorizontalBias("End", 1);

    /** BiasAlignment: horizontal and vertical bias in -1..1. */
    public static final class Bias implements g_2 {
        public final String name;
        public final float horizontal;
        public final float vertical;

        Bias(String name, float horizontal, float vertical) {
            this.name = name;
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        /** BiasAlignment.align: IntSize and IntOffset packed as (high, low) ints. */
        @Override
        public long a(long size, long space, M0.l_2 layoutDirection) {
            float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
            float centerY = ((int) space - (int) size) / 2f;
            float resolvedHorizontal = layoutDirection == M0.l_2.Ltr ? horizontal : -horizontal;
            return G2.a_2.b(Math.round(centerX * (1 + resolvedHorizontal)), Math.round(centerY * (1 + vertical)));
        }

        @Override
        public String toString() {
            // This prints the constant's name; Compose's BiasAlignment is a data class that prints
            // its two biases.
            return name;
        }
    }

    /** BiasAlignment.Horizontal */
    public static final class HorizontalBias implements ui.HorizontalAlignment {
        public final String name;
        public final float bias;

        HorizontalBias(String name, float bias) {
            this.name = name;
            this.bias = bias;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** BiasAlignment.Vertical */
    public static final class VerticalBias implements ui.VerticalAlignment {
        public final String name;
        public final float bias;

        VerticalBias(String name, float bias) {
            this.name = name;
            this.bias = bias;
        }

        /** BiasAlignment.Vertical.align */
        @Override
        public int a(int size, int space) {
            return Math.round((space - size) / 2f * (1 + bias));
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
