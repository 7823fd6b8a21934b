// Stand-in for androidx.compose.foundation.layout.RowKt under the minified name y.O_2: a = rowMeasurePolicy(arrangement, alignment, composer).
package y;

public final class O_2 {
    private O_2() {
    }

    public static measure.MeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, runtime.Composer composer) {
        // A plain value here that measures nothing, unlike Compose.
        return new q_2.Policy("Row", horizontalArrangement, verticalAlignment);
    }
}
