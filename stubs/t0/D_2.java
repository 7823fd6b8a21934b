// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat under the minified name t0.D_2 (library-internal): the members its scroll-observation lambda uses (no accessibility here: not reached by app code).
package t0;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.HashMap;
import java.util.Map;

public abstract class D_2 {
    /** view */
    public View m;
    /** focusedVirtualViewId */
    public int v;
    /** currentlyFocusedANI */
    public AccessibilityNodeInfo w;
    /** pendingHorizontalScrollEvents */
    public final HashMap<Integer, y0.g_2> y = new HashMap<>();
    /** pendingVerticalScrollEvents */
    public final HashMap<Integer, y0.g_2> z = new HashMap<>();

    /** semanticsNodeIdToAccessibilityVirtualNodeId */
    public abstract int J(int id);

    /** currentSemanticsNodes */
    public abstract Map<Integer, y0_2> w();

    /** boundsInScreen(node) */
    public abstract Rect o(y0_2 node);

    /** sendSubtreeChangeAccessibilityEvents(layoutNode) */
    public abstract void F(androidx.compose.ui.node.a_2 layoutNode);
}
