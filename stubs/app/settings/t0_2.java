// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput under the renamed name app.settings.t0_2: its constructor arguments as fields a-i and k (state, selection manager, value, editable, singleLine, prepared-selection state, offset mapping, undo manager, dead-key combiner, onValueChange).
package app.settings;

public class t0_2 {
    public final K0_2 a;
    public final G.P_2 b;
    public final G0.v_2 c;
    public final boolean d;
    public final boolean e;
    public final G.V_2 f;
    public final G0.p_2 g;
    public final M0_2 h;
    public final L_2 i;
    public final w k;
    public final int l;
    /**
     * Left null by the constructor; TextFieldKeyInput defaults its key mapping to the platform's.
     */
    public KeyMapping j;

    /** KeyMapping.map(event): the text command for a key event, 0 for none. */
    public interface KeyMapping {
        int h(android.view.KeyEvent event);
    }

    public void a(Object commands) {
        throw new UnsupportedOperationException("TextFieldKeyInput.apply");
    }

    public t0_2(K0_2 state, G.P_2 selectionManager, G0.v_2 value, boolean editable, boolean singleLine,
            G.V_2 preparedSelectionState, G0.p_2 offsetMapping, M0_2 undoManager, L_2 keyCombiner, w onValueChange,
            int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.c = value;
        this.d = editable;
        this.e = singleLine;
        this.f = preparedSelectionState;
        this.g = offsetMapping;
        this.h = undoManager;
        this.i = keyCombiner;
        this.k = onValueChange;
        this.l = imeAction;
    }
}
