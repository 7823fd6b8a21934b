// Stand-in for androidx.compose.foundation.layout.Arrangement under the readable name layout.Arrangement: Top (y.i_2.c).
package layout;

public final class Arrangement {
    private Arrangement() {
    }

    public static final VerticalArrangement Top = y.i_2.c;
}
