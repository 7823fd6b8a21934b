// Stand-in for androidx.compose.ui.node.LookaheadDelegate under the minified name s0.L_2 (library-internal): q = its placementScope.
package s0;

public abstract class L_2 {
    /** placementScope */
    public q0.M_2 q;
}
