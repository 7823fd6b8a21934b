// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the readable name node.NodeSetters: the objects of s0.i_2 (SetModifierBlock is SetCompositeKeyHash, as used).
package node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeFactory Constructor = (NodeFactory) s0.i_2.b;
    public static final NodeSetter SetMeasurePolicy = (NodeSetter) s0.i_2.e;
    public static final NodeSetter SetCompositionLocals = (NodeSetter) s0.i_2.d;
    /** Used with the compound key hash: SetCompositeKeyHash. */
    public static final NodeSetter SetModifierBlock = (NodeSetter) s0.i_2.f;
}
