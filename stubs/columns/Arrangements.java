// Stand-in for androidx.compose.foundation.layout.Arrangement under the readable name columns.Arrangements: top (y.i_2.c).
package columns;

public final class Arrangements {
    private Arrangements() {
    }

    public static final VerticalArrangement top = y.i_2.c;
}
