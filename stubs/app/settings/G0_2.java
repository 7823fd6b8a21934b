// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under the renamed name app.settings.G0_2 (library-internal): d = previousSelection, e = orientation state; E.G0_2 extends it.
package app.settings;

public class G0_2 {
    /** previousSelection (packed TextRange) */
    public long d;
    /** orientation$delegate */
    public final L.h0_2 e;

    public G0_2(v.d0_2 initialOrientation, float initial) {
        // initial is ignored; the library seeds the scroll offset with it.
        this.e = L.q_2.L(initialOrientation, L.U_2.n);
    }
}
