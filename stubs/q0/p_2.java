// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the minified name q0.p_2 (nothing is laid out); node.LayoutCoordinates extends it. s = isAttached, U = localBoundingBoxOf, z = size.
package q0;

public interface p_2 {
    /** isAttached */
    boolean s();

    /** localBoundingBoxOf(sourceCoordinates, clipBounds) */
    c0.d_2 U(p_2 sourceCoordinates, boolean clipBounds);

    /** size (packed IntSize) */
    long z();
}
