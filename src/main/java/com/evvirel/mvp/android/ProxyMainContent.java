/*
 * Composable body with two kinds that share one activity and one state holder. Any kind other than
 * 0 hands b2_2.a the full-size FillElement, a background color from the theme and a nested kind-0
 * instance built from the same activity and state. Kind 0 reads the current ProxyUiState each time
 * it runs. It passes that state, the activity's view model and references to the activity's
 * applyLanguage and requestVpnPermission methods into WebViewHelper.ProxyScreen.
 */
package com.evvirel.mvp.android;

import J.b2_2;

import L.R0_2;

import androidx.compose.foundation.layout.FillElement;

import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

import ui.WebViewHelper;

public final class ProxyMainContent extends E2.k implements D2.e_2 {
    public final int kind;
    public final ProxyMainActivity activity;
    public final R0_2 state;

    /**
     * The state is stored as R0_2, but the default branch casts it back to L.Z_2, so it must be an
     * L.Z_2.
     */
    public ProxyMainContent(ProxyMainActivity activity, L.Z_2 state, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) composerArg;
                // The skip test needs bit 2 set, bits 1 and 8 clear, and composer.B() true.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The state is read on every run of this body rather than cached in a field.
                    ProxyUiState uiState = (ProxyUiState) this.state.getValue();
                    ProxyViewModel viewModel = this.activity.getViewModel();
                    ProxyMainActivity mainActivity = this.activity;
                    // The descriptors follow the JVM form: applyLanguage takes a String and
                    // requestVpnPermission takes nothing, both returning void, and both are bound
                    // to mainActivity.
                    WebViewHelper.ProxyScreen(uiState, viewModel,
                            new E.u0(1, mainActivity, ProxyMainActivity.class, "applyLanguage",
                            "applyLanguage(Ljava/lang/String;)V", 0, 9),
                            new b.D_2(0, mainActivity, ProxyMainActivity.class, "requestVpnPermission",
                            "requestVpnPermission()V", 0, 7), composer, 72);
                }
                return q2.y_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    long backgroundColor = ((J.k0_2) composer.m(J.m0_2.a)).n;
                    L.Z_2 uiStateHolder = (L.Z_2) this.state;
                    ProxyMainActivity mainActivity = this.activity;
                    // The nested instance gets kind 0 with the same activity and state; -926301117
                    // is the key passed to T.f_2.b.
                    b2_2.a(fillMaxSize, null, backgroundColor, 0L, 0.0F, 0.0F, null, T.f_2.b(composer, -926301117, new ProxyMainContent(mainActivity, uiStateHolder, 0)), composer, 12582918,
                            122);
                }
                return q2.y_2.a;
            }
        }
    }
}
