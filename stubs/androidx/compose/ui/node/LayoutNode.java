// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name androidx.compose.ui.node.LayoutNode.
package androidx.compose.ui.node;

public class LayoutNode {
    public LayoutNode(Object... args) {
    }
    public static androidx.compose.ui.node.LayoutNode F;
    public static androidx.compose.ui.node.LayoutNode G;
    public static androidx.compose.ui.node.LayoutNode c;
    public static s0.G_2 p;
    public N.f_2 t(Object... args) {
        return null;
    }
    public java.util.List m(Object... args) {
        return null;
    }
    public s0.L_2 G0(Object... args) {
        return null;
    }
}
