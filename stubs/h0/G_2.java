// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the minified name h0.G_2: a = DefaultFillType (PathFillType.NonZero).
package h0;

public final class G_2 {
    private G_2() {
    }

    /** DefaultFillType */
    public static final int a = 0;
}
