// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.D_2.
package t0;

public class D_2 {
    public D_2(Object... args) {
    }
    public int v;
    public android.view.accessibility.AccessibilityNodeInfo w;
    public android.view.View m;
    public java.util.HashMap<Integer, y0.g_2> y;
    public java.util.HashMap<Integer, y0.g_2> z;
    public int J(int id) {
        return 0;
    }
    public android.util.SparseArray<Object> w(Object... args) {
        return null;
    }
    public android.graphics.Rect o(t0.y0_2 node) {
        return null;
    }
    public void F(androidx.compose.ui.node.a_2 layoutNode) {
    }
}
