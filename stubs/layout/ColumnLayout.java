// Stand-in for androidx.compose.foundation.layout.ColumnKt under the readable name layout.ColumnLayout: columnMeasurePolicy = y.q_2.a.
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static measure.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) {
        return y.q_2.a(arrangement, alignment, composer);
    }
}
