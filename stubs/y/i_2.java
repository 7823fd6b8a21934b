// Stand-in for androidx.compose.foundation.layout.Arrangement (object) under the minified name y.i_2: a = the INSTANCE artefact, c = Top, e = Start; the readable Arrangement names hold the same objects.
package y;

public final class i_2 {
    private i_2() {
    }

    /** Top */
    public static final Fixed c = new Fixed("Top");
    /** Start */
    public static final Fixed e = new Fixed("Start");
    /** The Arrangement object itself (R8 left it where spacedBy was called on it; the files type it as Vertical). */
    public static final d_2 a = new Fixed("Arrangement");

    /** A fixed arrangement (Top, Start, ...), usable as vertical and horizontal. */
    public static final class Fixed implements columns.VerticalArrangement, layout.HorizontalArrangement {
        public final String name;

        Fixed(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
