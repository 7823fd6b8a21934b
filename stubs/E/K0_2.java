// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under the minified name E.K0_2 (library-internal); app.settings.K0_2 (the same class renamed) extends it. a = textDelegate, u = onImeActionPerformed, g = minHeightForSingleLineField state, d() = layoutResult, b() = hasFocus.
package E;

public class K0_2 {
    /** textDelegate */
    public l0_2 a;
    /** onImeActionPerformed */
    public w u;
    /** minHeightForSingleLineField$delegate (a Dp, M0.e_2) */
    public final L.Z_2 g = L.q_2.L(new M0.e_2(0f), L.U_2.n);

    /** layoutResult: nothing is laid out, so null. */
    public L0_2 d() {
        return null;
    }

    /** hasFocus: nothing takes focus, so false. */
    public boolean b() {
        return false;
    }
}
