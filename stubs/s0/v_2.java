// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode under the minified name s0.v_2: w(coordinates) = onPlaced.
package s0;

public interface v_2 {
    void w(q0.p_2 coordinates);
}
