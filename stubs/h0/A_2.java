// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (a path node with one float) under the minified name h0.A_2.
package h0;

/**
 * Two nodes with the same y are not equal here, unlike Compose's data class.
 */
public class A_2 {
    public final float y;

    public A_2(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "V" + y;
    }
}
