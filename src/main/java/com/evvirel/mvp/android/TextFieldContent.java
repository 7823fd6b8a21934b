/*
 * Composable lambda that replays a text-field call with stored arguments, dispatching on variant.
 * The constructor taking D2 function types sets variant 0 and calls n3.d_2.a, while the one taking
 * E.u0 and b.D_2 sets variant 1 and calls n3.d_2.b. Both paths ignore the changed value supplied
 * at call time. Instead they pass the stored changedFlags with bit 1 set, and defaultFlags, each
 * through L.q_2.T.
 */
package com.evvirel.mvp.android;

public final class TextFieldContent extends E2.k implements D2.e_2 {
    /**
     * Fixed per constructor and never reassigned, so k always takes the branch that matches the
     * constructor used.
     */
    public final int variant;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final X.o_2 modifier;
    public final D2.a_2 onClear;
    public final int changedFlags;
    public final int defaultFlags;
    public final String text;
    public final D2.c_2 onValueChange;
    public final D2.c_2 onImeAction;
    public final D2.a_2 visualTransformation;
    public final D2.a_2 leadingIcon;
    public final D2.a_2 trailingIcon;

    /**
     * The only constructor that sets variant 1. Its E.u0 and b.D_2 arguments are widened to the D2
     * field types and cast back in k.
     */
    public TextFieldContent(String text, boolean enabled, boolean singleLine, int maxLines, X.o_2 modifier, E.u0 onValueChange, E.u0 onImeAction, b.D_2 visualTransformation, D2.a_2 leadingIcon, D2.a_2 trailingIcon, D2.a_2 onClear, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                L.p_2 descriptor = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing 1 always sets the low bit, so changedFlags 6 becomes 7 before L.q_2.T.
                int updatedChanged = L.q_2.T(changedFlags | 1);
                int updatedDefaults = L.q_2.T(defaultFlags);
                D2.a_2 policyProvider = leadingIcon;
                D2.a_2 policyProvider2 = trailingIcon;
                // n3.d_2.a takes maxLines before singleLine.
                n3.d_2.a(text, enabled, maxLines, singleLine, modifier, onValueChange, onImeAction, visualTransformation, policyProvider, policyProvider2, onClear, descriptor, updatedChanged, updatedDefaults);
                return q2.y_2.a;
            default:
                L.p_2 descriptor2 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = L.q_2.T(changedFlags | 1);
                int defaults = L.q_2.T(defaultFlags);
                // These casts hold because variant 1 is set only by the constructor whose
                // parameters have exactly these types.
                E.u0 valueChangeHandler = (E.u0) onValueChange;
                E.u0 imeActionHandler = (E.u0) onImeAction;
                b.D_2 transformation = (b.D_2) visualTransformation;
                // Unlike the variant 0 call, singleLine comes before maxLines here.
                n3.d_2.b(text, enabled, singleLine, maxLines, modifier, valueChangeHandler, imeActionHandler, transformation, leadingIcon, trailingIcon, onClear, descriptor2, changed, defaults);
                return q2.y_2.a;
        }
    }

    /**
     * Takes maxLines before singleLine, the reverse of the variant 1 constructor.
     */
    public TextFieldContent(String text, boolean enabled, int maxLines, boolean singleLine, X.o_2 modifier, D2.c_2 onValueChange, D2.c_2 onImeAction, D2.a_2 visualTransformation, D2.a_2 leadingIcon, D2.a_2 trailingIcon, D2.a_2 onClear, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
