/*
 * Draws the inner content of several buttons from one ProxyUiState; variant picks which button.
 * Each variant first checks the change flags and may call composer.P() instead of drawing.
 * Variants 0 to 2 draw a D1_2 element while the state is busy and a localized text label
 * otherwise: variant 0 shows a retry label, 1 a login or register submit label chosen by auth
 * mode, and 2 a card action label. Any other variant always shows a connect or disconnect label,
 * chosen by whether the connection is active.
 */
package com.evvirel.mvp.android;

import J.D1_2;
import J.D2_2;

import com.evvirel.mvp.android.proxy.AuthAction;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProxyButtonContent extends Lambda implements Function3 {
    // Selects which button's content this instance draws
    public final int variant;
    /**
     * Read at each invoke, so the content reflects this state object's current fields.
     */
    public final ProxyUiState state;

    /**
     * Arity 3 matches invoke's scope, composer and change-flags arguments.
     */
    public ProxyButtonContent(ProxyUiState state, int variant) {
        super(3);
        this.variant = variant;
        this.state = state;
    }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Skip test: the flags masked with 0x51 must equal 16, and composer.B() must return
            // true. For example, changed 16 gives 16 & 0x51 = 16 and may skip, while 17 gives 17
            // and always draws.
            if ((changed & 0x51) == 16 && composer.B()) {
               composer.P();
            } else if (this.state.busy) {
               // Each branch places its content between U, with its own key, and t(false), so the
               // busy and idle content get distinct keys.
               composer.U(1858738888);
               D1_2.a(androidx.compose.foundation.layout.c_2.g(X.l_2.b, 24), ((J.k0_2) composer.m(J.m0_2.a)).b, 0.0F, 0L, 0, composer, 6, 28);
               composer.t(false);
            } else {
               composer.U(1858883255);
               String label = n1.h_2.p(R.string.auth_retry, composer);
               D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               composer.t(false);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x51) == 16 && composer.B()) {
               composer.P();
            } else {
               ProxyUiState current = this.state;
               // Busy takes priority over the auth mode; no label is chosen while busy.
               if (current.busy) {
                  composer.U(1861745516);
                  D1_2.a(androidx.compose.foundation.layout.c_2.g(X.l_2.b, 24), ((J.k0_2) composer.m(J.m0_2.a)).b, 0.0F, 0L, 0, composer, 6, 28);
                  composer.t(false);
               } else {
                  composer.U(1861892673);
                  AuthAction login = AuthAction.LOGIN;
                  // Only LOGIN picks the login label; every other mode, RECOVER included, gets the
                  // register label.
                  String label = current.authMode == login ? A.M_2.h(composer, 1861970235, R.string.auth_submit_login, composer, false)
                        : A.M_2.h(composer, 1862065560, R.string.auth_submit_register, composer, false);
                  D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  composer.t(false);
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x51) == 16 && composer.B()) {
               composer.P();
            } else if (this.state.busy) {
               composer.U(-640671822);
               D1_2.a(androidx.compose.foundation.layout.c_2.g(X.l_2.b, 24), ((J.k0_2) composer.m(J.m0_2.a)).b, 0.0F, 0L, 0, composer, 6, 28);
               composer.t(false);
            } else {
               composer.U(-640489511);
               String label = n1.h_2.p(R.string.auth_card_action, composer);
               D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               composer.t(false);
            }
            return Unit.INSTANCE;
         }
         // Any variant other than 0, 1 or 2 lands here.
         default: {
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x51) == 16 && composer.B()) {
               composer.P();
            } else {
               // This variant has no busy branch and no U/t pair; it shows the disconnect label
               // when connection.active is true and the connect label otherwise.
               D2_2.b(this.state.connection.active ? A.M_2.h(composer, 1465342735, R.string.proxy_disconnect, composer, false)
                     : A.M_2.h(composer, 1465423056, R.string.proxy_connect, composer, false), null, 0L, 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
