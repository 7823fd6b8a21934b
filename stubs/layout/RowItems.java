// Stand-in for RowScopeInstance's weight helper under the readable name layout.RowItems: itemModifier() = y.P_2.a() (Modifier.weight(1f)).
package layout;

public final class RowItems {
    private RowItems() {
    }

    public static ui.Modifier itemModifier() {
        return y.P_2.a();
    }
}
