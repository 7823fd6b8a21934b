// Stand-in for androidx.compose.foundation.layout.BoxKt under the minified name y.m_2: c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer).
package y;

public final class m_2 {
    private m_2() {
    }

    public static measure.MeasurePolicy c(Object alignment, boolean propagateMinConstraints, runtime.Composer composer) {
        // propagateMinConstraints is ignored here, unlike Compose, which honours it.
        return new q_2.Policy("Box", null, alignment);
    }
}
