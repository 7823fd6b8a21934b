// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the minified name y.r_2: field a = the instance (the ColumnScope of Card, ModalBottomSheet, DropdownMenu content), a(modifier) = weight(1f).
package y;

public final class r_2 implements layout.ColumnScopeInstance {
    /** ColumnScopeInstance */
    public static final r_2 a = new r_2();

    private r_2() {
    }

    /** ColumnScope.weight(modifier, 1f, fill = true) (R8 folded the weight) */
    public static ui.Modifier a(X.o_2 modifier) {
        return compose.Modifiers.element(modifier, "weight", 1.0f, true);
    }

    @Override
    public String toString() {
        return "ColumnScope";
    }
}
