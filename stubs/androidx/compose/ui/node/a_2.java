// Stand-in for androidx.compose.ui.node.LayoutNode under the second name a_2: T is its ZComparator (z-index, then placement order); F = nodes (s0.S_2).
package androidx.compose.ui.node;

import java.util.Comparator;

public class a_2 {
    public static final Comparator<a_2> T = Comparator.<a_2>comparingDouble(node -> node.zIndex).thenComparingInt(node -> node.placeOrder);

    /** nodes */
    public s0.S_2 F;

    public float zIndex;
    public int placeOrder;

}
