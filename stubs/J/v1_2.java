// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under the minified name J.v1_2: a = OutlinedTextField (23 parameters + composer + 4 masks); records the field.
package J;

import compose.Ui;

public final class v1_2 {
    private v1_2() {
    }

    /** A Dp constant of OutlinedTextFieldKt (OutlinedTextFieldTopPadding, likely). */
    public static final float a = 8f;

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default).
     * The field's label is the texts of label (else placeholder); it is enabled unless enabled (given, $default bit 3)
     * is false or readOnly is true; onValueChange is a kotlin Function1 taking the new String.
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, runtime.Composer composer, int changed, int changed1, int changed2,
            int defaultMask) {
        // readOnly disables the field here; in material3 a read-only field stays enabled and
        // focusable, only uneditable.
        boolean isEnabled = (enabled || Ui.isDefault(defaultMask, 3)) && !(readOnly && !Ui.isDefault(defaultMask, 4));
        Ui.field(composer, 1922450045, value, onValueChange, modifier, isEnabled, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText);
    }
}
