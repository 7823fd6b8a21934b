// Stand-in for androidx.compose.foundation.text.ValidatingOffsetMappingKt under the renamed name app.settings.O0: a = filterWithValidation(visualTransformation, text) (not reached by app code).
package app.settings;

public final class O0 {
    private O0() {
    }

    public static G0.D_2 a(G0.F_2 visualTransformation, A0.f_2 text) {
        throw new UnsupportedOperationException("VisualTransformation.filterWithValidation");
    }
}
