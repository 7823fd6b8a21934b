// Stand-in for androidx.compose.material3.SwitchKt: Switch is recorded as a checkbox labelled with the texts of the Row it is in.
package androidx.compose.material3;

import compose.Ui;

public final class SwitchKt {
    private SwitchKt() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, default) */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, runtime.Composer composer, int changed,
            int defaultMask) {
        boolean isEnabled = enabled || Ui.isDefault(defaultMask, 4);
        Ui.checkbox(composer, 1580463220, checked, isEnabled ? onCheckedChange : null, modifier);
    }
}
