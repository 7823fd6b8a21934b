/*
 * Lays out the tab area inside the incoming paddingValues. It builds a modifier from a theme
 * colour and that padding, emits a container node using that modifier, and then picks a MathUtil
 * screen by the ordinal of the state's route. Route 0 shows primaryScreen, route 1 shows
 * secondaryScreen, and any other route emits an empty group.
 */
package com.evvirel.mvp.android;

import screens.MathUtil;

public final class TabLayoutBlock extends E2.k implements D2.f_2 {
    public final BrowserUiState tabState;
    public final AuthPresenter viewModel;
    public final D2.c_2 onCommand;

    public TabLayoutBlock(BrowserUiState browserUiState, AuthPresenter presenter, E.u0 onCommand) {
        super(3);
        this.tabState = browserUiState;
        this.viewModel = presenter;
        this.onCommand = onCommand;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        y.J_2 paddingValues = (y.J_2) p0;
        L.p_2 composer = (L.p_2) p1;
        int changed = ((Number) p2).intValue();
        E2.j.e(paddingValues, "paddingValues");
        // If changed has no bits under mask 14, 4 or 2 is added depending on
        // composer.g(paddingValues). The body is replaced by composer.P() only when the result
        // masked with 91 equals 18 and composer.B() returns true.
        if ((((changed & 14) == 0 ? changed | (composer.g(paddingValues) ? 4 : 2) : changed) & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    ((J.k0_2) composer.m(J.m0_2.a)).n, d0.A_2.a), paddingValues);
            // layout node setup for the content container
            composer.U(733328855);
            q0.F_2 measurePolicy = y.m_2.c(X.b_2.j, false, composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            L.l0_2 locals = composer.p();
            s0.n_2 factory = s0.i_2.b;
            T.a_2 skippable = q0.U_2.i(modifier);
            // If composer.a_3 is not an L.d_2, this branch ends in a throw and nothing below runs.
            if (!(composer.a_3 instanceof L.d_2)) {
                L.q_2.G();
                throw null;
            }
            composer.X();
            // composer.O chooses between creating the node with factory and calling composer.j0().
            // It also forces the key hash to be written below.
            if (composer.O) {
                composer.o(factory);
            } else {
                composer.j0();
            }
            L.q_2.S(s0.i_2.e, composer, measurePolicy);
            L.q_2.S(s0.i_2.d, composer, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                GeneralUtils.writeIndexedPair(keyHash, composer, keyHash, setKeyHash);
            }
            // The screens are emitted after A.M_2.s and before GeneralUtils.writeFlags, so they
            // sit between the node's setup and its closing call.
            A.M_2.s(0, skippable, new L.B0_2(composer), composer, 2058660585);
            BrowserUiState browserUiState = this.tabState;
            AuthPresenter presenter = this.viewModel;
            D2.c_2 onCommand = this.onCommand;
            switch (browserUiState.route.ordinal()) {
                case 0:
                    composer.U(928870960);
                    // The literal 64 is passed as the screens' changed bits instead of bits
                    // derived from this call.
                    MathUtil.primaryScreen(browserUiState, presenter, (E.u0) onCommand, composer, 64);
                    composer.t(false);
                    break;
                case 1:
                    composer.U(928875955);
                    MathUtil.secondaryScreen(browserUiState, presenter, (E.u0) onCommand, composer, 64);
                    composer.t(false);
                    break;
                default:
                    composer.U(-1269487443);
                    composer.t(false);
                    break;
            }
            GeneralUtils.writeFlags(composer, false, true, false, false);
        }
        return q2.y_2.a;
    }
}
