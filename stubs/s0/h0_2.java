// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under the minified name s0.h0_2 (library-internal): U = shouldMergeDescendantSemantics, X = shouldClearDescendantSemantics, q = applySemantics.
package s0;

public interface h0_2 {
    boolean U();

    boolean X();

    void q(y0.i_2 configuration);
}
