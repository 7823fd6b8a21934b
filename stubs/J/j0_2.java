// Stand-in for androidx.compose.material3.CheckboxKt under the minified name J.j0_2: a = Checkbox; records a checkbox labelled with the texts of the Row it is in.
package J;

public final class j0_2 {
    private j0_2() {
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed). R8 folded
     * its $default mask, so the enabled passed is the placeholder of a defaulted argument (true): the checkbox is
     * checkable when it has an onCheckedChange (a kotlin Function1 taking the new Boolean).
     */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, runtime.Composer composer, int changed) {
        // enabled and colors are not passed on.
        compose.Ui.checkbox(composer, -2118660998, checked, onCheckedChange, modifier);
    }
}
