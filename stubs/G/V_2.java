// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState under the minified name G.V_2 (library-internal): a holder created with no arguments.
package G;

public class V_2 {
    /** cachedX */
    public Float a;

    public V_2() {
    }
}
