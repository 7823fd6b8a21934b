// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name s0.J_2.
package s0;

public class J_2 {
    public J_2(Object... args) {
    }
    public androidx.compose.ui.node.LayoutNode a;
    public int j_2;
    public s0.W_2 a(Object... args) {
        return null;
    }
}
