// Stand-in for androidx.compose.ui.layout.LayoutKt under the readable name measure.LayoutMaterializer: materializerOf = materializerOf (q0.U_2.i).
package measure;

public final class LayoutMaterializer {
    private LayoutMaterializer() {
    }

    public static T.a_2 materializerOf(Object modifier) {
        return q0.U_2.i(modifier);
    }
}
