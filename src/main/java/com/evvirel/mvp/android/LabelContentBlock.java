/*
 * Supplies the inner content of buttons and of a text field from one stored label string, choosing
 * the variant by the fixed index. Indexes 0 and 2 draw the label as text in a Button scope. Index
 * 1 decorates a text field with a placeholder while the label is empty. Any other index draws the
 * label in an OutlinedButton scope.
 */
package com.evvirel.mvp.android;

import J.D2_2;
import J.E2_2;
import J.F2_2;

public final class LabelContentBlock extends E2.k implements D2.f_2 {
    public final int index;
    public final String label;

    public LabelContentBlock(String str, int i) {
        super(3);
        this.index = i;
        this.label = str;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        switch (this.index) {
            case 0: {
                y.P_2 scope = (y.P_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                E2.j.e(scope, "$this$Button");
                // With changed bits of 16 the masked value matches, and composer.B() then decides
                // whether composer.P() replaces drawing the label. With 17, 17 & 81 = 17, so the
                // label is always drawn.
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    D2_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 1: {
                D2.e_2 innerTextField = (D2.e_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                E2.j.e(innerTextField, "innerTextField");
                // When changed has no bits under mask 14, the flags gain 4 if
                // composer.i(innerTextField) returns true and 2 otherwise. For example, changed 0
                // becomes 2 or 4, while changed 6 passes through unchanged because 6 & 14 is not
                // 0.
                int flags = (changed & 14) == 0 ? changed | (composer.i(innerTextField) ? 4 : 2) : changed;
                if ((flags & 91) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // composer.U here and composer.t(false) below are called as a pair around the
                    // optional placeholder, on both the empty and the non-empty path.
                    composer.U(239537226);
                    // placeholder while the field is empty
                    if (this.label.length() == 0) {
                        String placeholder = n1.h_2.p(R.string.label_address, composer);
                        A0.z_2 style = ((E2_2) composer.m(F2_2.a)).j_2;
                        D2_2.b(placeholder, null, d0.q_2.b(0.5f, ((J.k0_2) composer.m(J.m0_2.a)).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    composer.t(false);
                    // The inner field is always drawn after any placeholder and receives only the
                    // flag bits under mask 14.
                    innerTextField.k(composer, flags & 14);
                }
                break;
            }
            case 2: {
                y.P_2 scope = (y.P_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                E2.j.e(scope, "$this$Button");
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    D2_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            default: {
                y.P_2 scope = (y.P_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                E2.j.e(scope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    D2_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return q2.y_2.a;
    }
}
