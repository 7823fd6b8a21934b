// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the readable name node.ComposeUiNodeInfo: the objects of s0.i_2.
package node;

public final class ComposeUiNodeInfo {
    private ComposeUiNodeInfo() {
    }

    public static final NodeFactory constructor = (NodeFactory) s0.i_2.b;
    public static final Setter setMeasurePolicy = (Setter) s0.i_2.e;
    public static final Setter setCompositionLocalMap = (Setter) s0.i_2.d;
    public static final Setter setCompositeKeyHash = (Setter) s0.i_2.f;
}
