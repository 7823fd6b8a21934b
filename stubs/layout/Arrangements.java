// Stand-in for androidx.compose.foundation.layout.Arrangement under the readable name layout.Arrangements: Start and Top (y.i_2.e, y.i_2.c).
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static final HorizontalArrangement Start = y.i_2.e;
    public static final VerticalArrangement Top = y.i_2.c;
}
