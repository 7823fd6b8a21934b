// Stand-in for androidx.compose.foundation.layout.ColumnKt under the readable name columns.ColumnPolicies: columnMeasurePolicy = y.q_2.a.
package columns;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static measure.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer) {
        return y.q_2.a(arrangement, alignment, composer);
    }
}
