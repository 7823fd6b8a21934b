// Stand-in for androidx.compose.ui.layout.LayoutKt under the readable name measure.Layouts: materialize = materializerOf (q0.U_2.i).
package measure;

public final class Layouts {
    private Layouts() {
    }

    public static T.a_2 materialize(Object modifier) {
        return q0.U_2.i(modifier);
    }
}
