// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under the minified name E.G0_2: extends app.settings.G0_2 (the same class renamed); f = its Saver.
package E;

public class G0_2 extends app.settings.G0_2 {
    /** Companion.Saver (not reached by app code) */
    public static final Object f = new Object();

    public G0_2(v.d0_2 initialOrientation, float initial) {
        super(initialOrientation, initial);
    }
}
