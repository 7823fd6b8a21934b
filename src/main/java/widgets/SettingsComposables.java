package widgets;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.CardKt;

import kotlin.jvm.functions.Function3;

/** Building blocks of the settings sheet's panels: a clickable card, a header, and label/value rows. */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    /** A card that calls onClick when pressed, with the given content (a ColumnScope lambda). */
    public static void SettingsCard(Object onClick, Object scrollState, Object content, runtime.Composer composer, int changed) {
        // The restart group opened here is closed by the endRestartGroup below. Each composable
        // has its own fixed key, which lets the composer match this call across recompositions.
        composer.startRestartGroup(-1560120307);
        // content is passed through unchanged as the card body. onClick is the only other caller
        // value forwarded.
        CardKt.Card(onClick, androidx.compose.foundation.layout.c_2.a, true, null, null, null, null, null, content, composer, changed, 252);
        composer.endRestartGroup();
    }

    /** A bold header line. */
    public static void SettingsHeader(String text, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1140392620);
        J.D2_2.b(text, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        composer.endRestartGroup();
    }

    /** A label over its value (the value bold). */
    public static void SettingsItem(String label, String value, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1218390118);
        J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // Same call as SettingsHeader: the value takes F0.k.n and the same flag arguments. The
        // label line above passes neither.
        J.D2_2.b(value, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        composer.endRestartGroup();
    }

    /** A label on the left and its value on the right. */
    public static void SettingsRow(String label, String value, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1918826434);
        // Label and value go into one Row. The lambda returns Unit because Function3 needs a
        // return value.
        RowKt.Row(androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            J.D2_2.b(label, y.P_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            J.D2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endRestartGroup();
    }
}
