// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under the minified name G.P_2 (library-internal): b = offsetMapping, d = state, o = draggingHandle state, i() = currentDragPosition, k() = value.
package G;

public class P_2 {
    /** offsetMapping */
    public G0.p_2 b;
    /** state */
    public E.K0_2 d;
    /** draggingHandle$delegate (an E.O_2 or null) */
    public final L.Z_2 o = L.q_2.L(null, L.U_2.n);
    private G0.v_2 value;
    private c0.c_2 currentDragPosition;

    /** currentDragPosition (boxed Offset or null) */
    public c0.c_2 i() {
        return currentDragPosition;
    }

    /** value$foundation_release */
    public G0.v_2 k() {
        return value;
    }
}
