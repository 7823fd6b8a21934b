// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler (library-internal): the ViewGroup holding AndroidView holders, with its two lookup maps.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

public abstract class AndroidViewsHandler extends ViewGroup {
    private final HashMap<P0.j, androidx.compose.ui.node.a_2> holderToLayoutNode = new HashMap<>();
    private final HashMap<androidx.compose.ui.node.a_2, P0.j> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<P0.j, androidx.compose.ui.node.a_2> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<androidx.compose.ui.node.a_2, P0.j> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
