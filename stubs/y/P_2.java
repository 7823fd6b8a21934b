// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the minified name y.P_2: a() = Modifier.weight(1f) (R8 folded the receiver and weight); INSTANCE is the RowScope the Button stand-ins pass to their content.
package y;

public final class P_2 {
    /** The RowScope receiver ("$this$Button"). */
    public static final P_2 INSTANCE = new P_2();

    private P_2() {
    }

    /** Modifier.weight(1f, fill = true) */
    public static ui.Modifier a() {
        return compose.Modifiers.element(X.l_2.b, "weight", 1.0f, true);
    }

    @Override
    public String toString() {
        return "RowScope";
    }
}
