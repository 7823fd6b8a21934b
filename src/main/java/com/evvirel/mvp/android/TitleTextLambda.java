package com.evvirel.mvp.android;

/** A composable body (composer, changed) showing one text: kind 0 bold (the plan badge), any other plain. */
public final class TitleTextLambda extends E2.k implements D2.e_2 {
    public final String text;
    public final int kind;

    public TitleTextLambda(String text, int kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            X.o_2 padded = androidx.compose.foundation.layout.b_2.g(X.l_2.b, 12, 6);
            // The padding modifier and the weight slot are both passed here, so the two masks must
            // stay in step with those arguments.
            J.D2_2.b(this.text, padded, 0L, 0L, null, this.kind == 0 ? F0.k.n : null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196608, 0, 131036);
        }
        return q2.y_2.a;
    }
}
