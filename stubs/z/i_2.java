// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent under the minified name z.i_2 (library-internal): a LazyLayoutIntervalContent (layout.ScopeState).
package z;

public abstract class i_2 extends layout.ScopeState<Object> {
}
