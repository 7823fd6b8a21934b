// Stand-in for androidx.compose.ui.Alignment under the minified name X.g_2: a two-way alignment value (X.b_2.Bias); a(size, space, layoutDirection) = align (packed IntSize in, packed IntOffset out).
package X;

public interface g_2 {
    /** align(size, space, layoutDirection) */
    default long a(long size, long space, M0.l_2 layoutDirection) {
        throw new UnsupportedOperationException("Alignment.align");
    }
}
