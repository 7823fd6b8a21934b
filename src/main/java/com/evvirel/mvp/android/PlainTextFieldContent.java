/*
 * Composable lambda that forwards stored text-field settings to n3.d_2.a, together with a fixed
 * modifier built from androidx.compose.foundation.layout helpers.
 */
package com.evvirel.mvp.android;

public final class PlainTextFieldContent extends E2.k implements D2.e_2 {
    public final D2.c_2 onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final D2.c_2 onImeAction;
    public final D2.a_2 visualTransformation;
    public final D2.a_2 leadingIcon;
    public final D2.a_2 trailingIcon;
    public final D2.a_2 onClear;
    public final String text;

    /**
     * The E.u0 and b.D_2 arguments are stored in fields typed as D2.c_2 and D2.a_2.
     */
    public PlainTextFieldContent(String text, boolean enabled, int maxLines, boolean singleLine, E.u0 onValueChange, E.u0 onImeAction, b.D_2 visualTransformation, D2.a_2 leadingIcon, D2.a_2 trailingIcon, D2.a_2 onClear) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 descriptor = (L.p_2) composerArg;
        // Renders unless changed & 11 equals 2 and B() returns true, in which case only P() is
        // called. For example, changed 3 gives 3 & 11 = 3 and always renders, while changed 2
        // depends on B().
        if ((((Number) changedArg).intValue() & 11) != 2 || !descriptor.B()) {
            X.o_2 descriptor2 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 8, 0.0f, 2);
            // maxLines is passed before singleLine, the same order TextFieldContent uses for
            // n3.d_2.a, with fixed flags 24576 and 0.
            n3.d_2.a(text, enabled, maxLines, singleLine, descriptor2, onValueChange, onImeAction, visualTransformation, leadingIcon, trailingIcon, onClear, descriptor, 24576, 0);
        } else {
            descriptor.P();
        }
        return q2.y_2.a;
    }
}
