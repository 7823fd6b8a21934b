// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the readable name layout.ColumnScopeInstance: y.r_2 implements it; INSTANCE = y.r_2.a.
package layout;

public interface ColumnScopeInstance extends ModalSheetScope {
    ColumnScopeInstance INSTANCE = y.r_2.a;
}
