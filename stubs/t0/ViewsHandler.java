// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t0.ViewsHandler.
package t0;

public abstract class ViewsHandler extends android.view.ViewGroup {
    public ViewsHandler(android.content.Context context) {
        super(context);
    }
    /**
     * Both return null here; the library's maps are never null.
     */
    public java.util.HashMap<androidx.compose.ui.node.a_2, P0.j> getLayoutNodeToHolder(Object... args) {
        return null;
    }
    public java.util.HashMap<Object, Object> getHolderToLayoutNode(Object... args) {
        return null;
    }
}
