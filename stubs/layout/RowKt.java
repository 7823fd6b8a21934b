// Stand-in for androidx.compose.foundation.layout.RowKt under the readable name layout.RowKt: rowMeasurePolicy = y.O_2.a.
package layout;

public final class RowKt {
    private RowKt() {
    }

    public static measure.MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) {
        return y.O_2.a(arrangement, alignment, composer);
    }
}
