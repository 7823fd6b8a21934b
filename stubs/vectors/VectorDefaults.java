// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the readable name vectors.VectorDefaults: DefaultFillType (h0.G_2.a).
package vectors;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int DefaultFillType = h0.G_2.a;
}
