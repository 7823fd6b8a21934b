// Stand-in for androidx.compose.foundation.layout.ColumnKt under the readable name layout.ColumnKt: columnMeasurePolicy = y.q_2.a.
package layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static measure.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) {
        return y.q_2.a(arrangement, alignment, composer);
    }
}
