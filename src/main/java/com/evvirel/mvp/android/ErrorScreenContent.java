/*
 * Draws one screen as a padded column. At the top is a row with a tinted 42-size box holding a
 * 22-size icon, beside a headline and subtitle. Below it come an action button, a plan access note
 * label, the title, the description, the trial lines when the plan is TRIAL, the status text and a
 * hint. Each of the four layouts (outer column, row, box and text column) runs the same sequence:
 * read the policy, hash and locals, check the applier, create or reuse the node, set the policy,
 * locals and hash, then run the content. The keyed U calls and the later t and Utils.k calls
 * follow that nesting, so moving a layout means moving its whole sequence.
 */
package com.evvirel.mvp.android;

import J.D2_2;

import androidx.compose.foundation.layout.FillElement;

import com.evvirel.mvp.android.proxy.UserPlan;

public final class ErrorScreenContent extends E2.k implements D2.e_2 {
    public final String description;
    public final String headline;
    public final String hint;
    public final D2.a_2 onAction;
    public final String statusText;
    public final String subtitle;
    /**
     * Only UserPlan.TRIAL shows the trial label and text; trialLabel, trialPrefix and trialValue
     * are read nowhere else.
     */
    public final UserPlan tier;
    public final String title;
    public final String trialLabel;
    public final String trialPrefix;
    public final String trialValue;

    public ErrorScreenContent(String title, String description, UserPlan tier, String trialLabel, String trialPrefix, String trialValue, String statusText, String hint, b.D_2 onAction, String headline, String subtitle) {
        super(2);
        this.title = title;
        this.description = description;
        this.tier = tier;
        this.trialLabel = trialLabel;
        this.trialPrefix = trialPrefix;
        this.trialValue = trialValue;
        this.statusText = statusText;
        this.hint = hint;
        this.onAction = onAction;
        this.headline = headline;
        this.subtitle = subtitle;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // 11 covers bits 1, 2 and 8. The skip path needs bit 2 set, the other two clear, and
        // composer.B() true.
        if ((changed & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            X.l_2 modifier = X.l_2.b;
            // The outer modifier gets 16 through b_2.f, and the column uses spacing 10 with start
            // alignment.
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16);
            y.d_2 topArrangement = y.i_2.a;
            y.f_2 columnSpacing = new y.f_2(10);
            composer.U(-483455358);
            X.e_2 startAlignment = X.b_2.t;
            q0.F_2 columnPolicy = y.q_2.a(columnSpacing, startAlignment, composer);
            composer.U(-1323940314);
            // The hash read here is later compared with composer.K(), and it is written through
            // Utils.i when composer.O is true or the two differ.
            int columnHash = composer.P;
            L.l0_2 columnLocals = composer.p();
            s0.j.g.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.a_2 columnContent = q0.U_2.i(paddedModifier);
            // This is read once and reused for the row, box and text column checks below.
            boolean hasApplier = composer.a_3 instanceof L.d_2;
            if (!hasApplier) {
                L.q_2.G();
                // If L.q_2.G() returns, throw null raises NullPointerException, so no node is
                // emitted when composer.a_3 is not an L.d_2.
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.q_2.S(setMeasurePolicy, composer, columnPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.q_2.S(setLocals, composer, columnLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !E2.j.a(composer.K(), Integer.valueOf(columnHash))) {
                Utils.i(columnHash, composer, columnHash, setKeyHash);
            }
            // Content runs only after the policy, locals and hash are set; 2058660585 is passed
            // the same way for all four layouts.
            A.M_2.s(0, columnContent, new L.B0_2(composer), composer, 2058660585);
            // The row takes FillElement c_2.a and spaces its children by 12.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            y.f_2 rowSpacing = new y.f_2(12);
            X.f_2 rowAlignment = X.b_2.r;
            composer.U(693286680);
            q0.F_2 rowPolicy = y.O_2.a(rowSpacing, rowAlignment, composer);
            composer.U(-1323940314);
            int rowHash = composer.P;
            L.l0_2 rowLocals = composer.p();
            T.a_2 rowContent = q0.U_2.i(fillWidth);
            if (!hasApplier) {
                L.q_2.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            L.q_2.S(setMeasurePolicy, composer, rowPolicy);
            L.q_2.S(setLocals, composer, rowLocals);
            if (composer.O || !E2.j.a(composer.K(), Integer.valueOf(rowHash))) {
                Utils.i(rowHash, composer, rowHash, setKeyHash);
            }
            A.M_2.s(0, rowContent, new L.B0_2(composer), composer, 2058660585);
            // The box is 42 through c_2.g and uses theme color field a with factor 0.16F, the same
            // d0.q_2.b call the texts use with 0.86F and 0.72F.
            X.o_2 iconBoxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 42),
                    d0.q_2.b(0.16F, J.r0_2.v(composer).a), D.e_2.a(14));
            X.g_2 boxAlignment = X.b_2.n;
            composer.U(733328855);
            q0.F_2 boxPolicy = y.m_2.c(boxAlignment, false, composer);
            composer.U(-1323940314);
            int boxHash = composer.P;
            L.l0_2 boxLocals = composer.p();
            T.a_2 boxContent = q0.U_2.i(iconBoxModifier);
            if (!hasApplier) {
                L.q_2.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            L.q_2.S(setMeasurePolicy, composer, boxPolicy);
            L.q_2.S(setLocals, composer, boxLocals);
            if (composer.O || !E2.j.a(composer.K(), Integer.valueOf(boxHash))) {
                Utils.i(boxHash, composer, boxHash, setKeyHash);
            }
            A.M_2.s(0, boxContent, new L.B0_2(composer), composer, 2058660585);
            g0.b_2 icon = m1.D0_2.s(composer);
            long iconTint = d0.q_2.f;
            // The icon is 22 inside the 42 box and is tinted with d0.q_2.f.
            J.y0_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(modifier, 22), iconTint, composer, 3512);
            // These four calls follow the box in the same false, true, false, false order that
            // Utils.k is given after each later block.
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            X.o_2 textColumnModifier = y.P_2.a();
            y.f_2 textSpacing = new y.f_2(2);
            composer.U(-483455358);
            q0.F_2 textColumnPolicy = y.q_2.a(textSpacing, startAlignment, composer);
            composer.U(-1323940314);
            int textColumnHash = composer.P;
            L.l0_2 textColumnLocals = composer.p();
            T.a_2 textColumnContent = q0.U_2.i(textColumnModifier);
            if (!hasApplier) {
                L.q_2.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            L.q_2.S(setMeasurePolicy, composer, textColumnPolicy);
            L.q_2.S(setLocals, composer, textColumnLocals);
            if (composer.O || !E2.j.a(composer.K(), Integer.valueOf(textColumnHash))) {
                Utils.i(textColumnHash, composer, textColumnHash, setKeyHash);
            }
            A.M_2.s(0, textColumnContent, new L.B0_2(composer), composer, 2058660585);
            A0.z_2 headlineStyle = J.r0_2.x(composer).h;
            F0.k headlineWeight = F0.k.o;
            // The clear bits in 65502 are 0 and 5 (65535 minus 65502 is 33), which line up with
            // the text and the weight in sixth position. Calls that pass a color instead use
            // 65530, whose clear bits 0 and 2 line up with text and color.
            D2_2.b(this.headline, null, 0L, 0L, null, headlineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196608, 0, 65502);
            A0.z_2 subtitleStyle = J.r0_2.x(composer).k;
            long subtitleColor = d0.q_2.b(0.86F, J.r0_2.v(composer).i);
            D2_2.b(this.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            // This ends the text column and the row before the button, so the button sits in the
            // outer column.
            Utils.k(composer, false, true, false, false);
            T.a_2 buttonContent = ComposableLambdas.a;
            // onAction is the button's handler, and its label comes from ComposableLambdas.a.
            J.r0_2.f(this.onAction, null, false, null, null, buttonContent, composer, 196608, 30);
            Utils.k(composer, false, true, false, false);
            // The label text comes from the plan_access_note resource and is drawn with weight
            // F0.k.n, where the headline uses F0.k.o.
            String sectionLabel = n1.h_2.p(R.string.plan_access_note, composer);
            A0.z_2 sectionStyle = J.r0_2.x(composer).j_2;
            D2_2.b(sectionLabel, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 196608, 0, 65502);
            A0.z_2 titleStyle = J.r0_2.x(composer).k;
            long titleColor = d0.q_2.b(0.86F, J.r0_2.v(composer).i);
            D2_2.b(this.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            A0.z_2 descriptionStyle = J.r0_2.x(composer).k;
            long descriptionColor = d0.q_2.b(0.86F, J.r0_2.v(composer).i);
            D2_2.b(this.description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            // The keyed call before the tier test and the t(false) after it run for every tier, so
            // the trial block adds or removes only its two texts.
            composer.U(-2107243099);
            UserPlan trialTier = UserPlan.TRIAL;
            if (this.tier == trialTier) {
                A0.z_2 trialLabelStyle = J.r0_2.x(composer).k;
                long trialLabelColor = d0.q_2.b(0.86F, J.r0_2.v(composer).i);
                D2_2.b(this.trialLabel, null, trialLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trialLabelStyle, composer, 0, 0, 65530);
                // For example, prefix "Ends" and value "3 days" give "Ends: 3 days"; a null part
                // becomes the text null through string concatenation.
                String trialText = this.trialPrefix + ": " + this.trialValue;
                A0.z_2 trialTextStyle = J.r0_2.x(composer).k;
                D2_2.b(trialText, null, d0.q_2.b(0.86F, J.r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, trialTextStyle, composer, 0, 0, 65530);
            }
            composer.t(false);
            A0.z_2 statusStyle = J.r0_2.x(composer).k;
            long statusColor = d0.q_2.b(0.86F, J.r0_2.v(composer).i);
            D2_2.b(this.statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            A0.z_2 hintStyle = J.r0_2.x(composer).l;
            // The hint uses factor 0.72F and style l, while the texts above use 0.86F and style k.
            long hintColor = d0.q_2.b(0.72F, J.r0_2.v(composer).i);
            D2_2.b(this.hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            // This ends the outer column.
            Utils.k(composer, false, true, false, false);
        }
        return q2.y_2.a;
    }
}
