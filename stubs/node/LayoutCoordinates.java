// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the invented name node.LayoutCoordinates: extends q0.p_2; localToRoot(offset).
package node;

public abstract class LayoutCoordinates extends q0.p_2 {
    public abstract long localToRoot(long relativeToLocal);
}
