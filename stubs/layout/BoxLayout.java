// Stand-in for androidx.compose.foundation.layout.BoxKt under the readable name layout.BoxLayout: boxMeasurePolicy = y.m_2.c.
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, runtime.Composer composer) {
        return y.m_2.c(alignment, propagateMinConstraints, composer);
    }
}
