// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent under the invented name layout.ScopeState: intervals (the IntervalList, which R8 merged into app.browser.SlotHolder).
package layout;

public abstract class ScopeState<T> {
    public app.browser.SlotHolder intervals;
}
