// Stand-in for androidx.compose.ui.Alignment.Vertical under the minified name X.f_2; ui.VerticalAlignment extends it. a(size, space) = align (X.b_2's bias values compute it).
package X;

public interface f_2 {
    /** align(size, space): the top offset of size in space. */
    default int a(int size, int space) {
        throw new UnsupportedOperationException("Alignment.Vertical.align");
    }
}
