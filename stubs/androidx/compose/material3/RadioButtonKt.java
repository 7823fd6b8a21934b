// Stand-in for androidx.compose.material3.RadioButtonKt: RadioButton is recorded as a checkbox (selected) labelled with the texts of its Row; checking it calls onClick.
package androidx.compose.material3;

import compose.Ui;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, default) */
    public static void RadioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, runtime.Composer composer, int changed, int defaultMask) {
        boolean isEnabled = enabled || Ui.isDefault(defaultMask, 3);
        Ui.checkbox(composer, 408580840, selected, isEnabled && onClick != null ? Ui.clickAsCheck(onClick) : null, modifier);
    }
}
