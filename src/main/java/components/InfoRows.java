package components;

import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function3;

/** Rows of the settings sheet's connection section: a label with its value, and a label with a switch. */
public final class InfoRows {
    private InfoRows() {
    }

    /** The label, and the value (or "—" when blank) on the right. */
    public static void infoRow(String label, String value, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1406582134);
        // Whitespace-only counts as blank and shows the dash. Any other value is shown untrimmed,
        // so " a" keeps its space.
        String shown = value == null || value.trim().isEmpty() ? "\u2014" : value;
        RowKt.Row(androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            J.D2_2.b(label, y.P_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            J.D2_2.b(shown, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** The label (with the value under it), and a switch that calls onToggle. */
    public static void toggleRow(String label, String value, boolean checked, D2.a_2 onToggle, L.p_2 composer, int changed) {
        composer.startRestartGroup(1842470135);
        RowKt.Row(androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            J.D2_2.b(label, y.P_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The value line needs non-blank text; the switch below is enabled on any non-empty
            // value.
            if (value != null && !value.trim().isEmpty()) {
                J.D2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            // The toggle (LambdaAction kind 10) ignores an empty value, so the switch is disabled then.
            androidx.compose.material3.SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1<Object, Object>) on -> onToggle.invoke(),
                    null, null, value != null && !value.isEmpty(), null, null, composer, 0, 120);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endRestartGroup();
    }
}
