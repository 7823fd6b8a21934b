// Stand-in for the WhenMappings of androidx.compose.foundation.text.selection.TextFieldSelectionManager under the minified name G.T_2: the Handle (E.O_2) ordinals to when-branches.
package G;

public final class T_2 {
    private T_2() {
    }

    public static final int[] $SwitchMap$E$O_2 = new int[E.O_2.values().length];

    static {
        $SwitchMap$E$O_2[E.O_2.Cursor.ordinal()] = 1;
        $SwitchMap$E$O_2[E.O_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$E$O_2[E.O_2.SelectionEnd.ordinal()] = 3;
    }
}
