// Stand-in for a layout-node placement scope of androidx.compose.ui.node under the minified name s0.J_2 (library-internal): a = the layout node, a() = its outer coordinator.
package s0;

public abstract class J_2 {
    /** layoutNode */
    public androidx.compose.ui.node.a_2 a;

    /** outerCoordinator */
    public abstract W_2 a();
}
