/*
 * Calls one of three MathUtil screens with the stored UI state, presenter and command callback:
 * primaryScreen for index 0, alternateScreen for index 1 and secondaryScreen for any other index.
 * Each branch passes the stored changed bits, with the lowest bit set, through L.q_2.T. The p1
 * integer is read but ignored.
 */
package com.evvirel.mvp.android;

import screens.MathUtil;

public final class TabContentBlock extends E2.k implements D2.e_2 {
    public final int index;
    public final BrowserUiState tabState;
    public final AuthPresenter viewModel;
    public final D2.c_2 onCommand;
    public final int changedBits;

    public TabContentBlock(BrowserUiState browserUiState, AuthPresenter presenter, E.u0 onCommand, int i, int i2) {
        super(2);
        this.index = i2;
        this.tabState = browserUiState;
        this.viewModel = presenter;
        // The field is declared as D2.c_2 but is filled only from an E.u0 argument, so the casts
        // back to E.u0 in k succeed.
        this.onCommand = onCommand;
        this.changedBits = i;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        L.p_2 composer = (L.p_2) p0;
        ((Number) p1).intValue();
        switch (this.index) {
            case 0: {
                int changed = L.q_2.T(this.changedBits | 1);
                MathUtil.primaryScreen(this.tabState, this.viewModel, (E.u0) this.onCommand, composer, changed);
                return q2.y_2.a;
            }
            case 1: {
                int changed = L.q_2.T(this.changedBits | 1);
                MathUtil.alternateScreen(this.tabState, this.viewModel, (E.u0) this.onCommand, composer, changed);
                return q2.y_2.a;
            }
            default: {
                int changed = L.q_2.T(this.changedBits | 1);
                MathUtil.secondaryScreen(this.tabState, this.viewModel, (E.u0) this.onCommand, composer, changed);
                return q2.y_2.a;
            }
        }
    }
}
