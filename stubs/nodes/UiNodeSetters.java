// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the readable name nodes.UiNodeSetters: the objects of s0.i_2.
package nodes;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory constructor = (NodeFactory) s0.i_2.b;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) s0.i_2.e;
    public static final NodeSetter setLocalMap = (NodeSetter) s0.i_2.d;
    public static final NodeSetter setKeyHash = (NodeSetter) s0.i_2.f;
}
