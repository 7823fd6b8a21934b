// Stand-in for androidx.compose.material3.AndroidMenu_androidKt: DropdownMenu runs its content (ColumnScope) when expanded; DropdownMenuItem records a clickable labelled with its texts.
package androidx.compose.material3;

import compose.ScreenRecord;
import compose.Ui;

public final class AndroidMenu_androidKt {
    private AndroidMenu_androidKt() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, composer, changed, default) */
    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object content, runtime.Composer composer, int changed,
            int defaultMask) {
        composer.startReplaceableGroup(-1337418373);
        if (expanded) {
            Ui.node(composer, 1630911812, modifier, () -> Ui.run(content, composer, y.r_2.a));
        }
        composer.endGroup(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, default) */
    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            runtime.Composer composer, int changed, int defaultMask) {
        boolean isEnabled = enabled || Ui.isDefault(defaultMask, 5);
        Ui.node(composer, 1826340448, modifier, () -> {
            ScreenRecord record = Ui.record(composer);
            int mark = record.mark();
            Ui.run(leadingIcon, composer);
            Ui.run(text, composer);
            Ui.run(trailingIcon, composer);
            record.endClickable(mark, isEnabled, onClick);
        });
    }
}
