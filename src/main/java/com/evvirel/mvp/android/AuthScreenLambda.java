/*
 * Draws one of two sign-in screens, chosen by index, from a ProxyUiState snapshot. User actions
 * are sent to the ProxyViewModel and the Context through small action objects. Index 0 builds a
 * column with one of three bodies: a recovery-unavailable notice, a login or register form, or a
 * login-only form. Any other index builds an introductory card with a single continue button. Both
 * layouts end with the same optional status message, and each value is read from the state at call
 * time, so the screen shows whatever snapshot this lambda was built with.
 */
package com.evvirel.mvp.android;

import J.D2_2;
import J.E2_2;
import J.F2_2;
import J.b2_2;
import J.v1_2;

import L.S0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.evvirel.mvp.android.proxy.AuthAction;
import com.evvirel.mvp.android.proxy.BackendAvailability;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.ProxyAuthUtils;
import com.evvirel.mvp.android.proxy.RecoveryState;

public final class AuthScreenLambda extends E2.k implements D2.e_2 {
   /**
    * Picks the layout in k: 0 is the sign-in form and any other value is the introductory card.
    */
   public final int index;
   public final ProxyUiState $state;
   public final ProxyViewModel $viewModel;
   public final Context $context;

   public AuthScreenLambda(ProxyUiState proxyUiState, ProxyViewModel proxySessionViewModel, Context context, int index) {
      super(2);
      this.index = index;
      this.$state = proxyUiState;
      this.$viewModel = proxySessionViewModel;
      this.$context = context;
   }

   /**
    * Casts composerObject to the composer and reads changedObject as an int mask. It returns the
    * shared unit value on every path, so the caller gets no result beyond what was emitted.
    */
   @Override
   public final Object k(Object composerObject, Object changedObject) {
      kotlin.Unit unit = q2.y_2.a;
      ProxyUiState state = this.$state;
      Context context = this.$context;
      switch (index) {
         case 0: {
            L.p_2 $composer = (L.p_2) composerObject;
            // The mask is tested against 0xb. For example, 2 and 6 both give 2 and reach B(),
            // while 3 gives 3 and goes straight to drawing. Only when the test gives 2 and B() is
            // true does P() run in place of the content.
            if ((((Number) changedObject).intValue() & 0xb) == 2 && $composer.B()) {
               $composer.P();
            } else {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 24);
               y.d_2 topArrangement = y.i_2.a;
               // The column is built with padding 24 on the full-width modifier and spacing 16
               // between children; topArrangement is read but the column policy is built from
               // spacedArrangement.
               y.f_2 spacedArrangement = new y.f_2(16);
               $composer.U(-483455358);
               q0.F_2 columnPolicy = y.q_2.a(spacedArrangement, X.b_2.t, $composer);
               $composer.U(-1323940314);
               int compositeKeyHash = $composer.P;
               L.l0_2 localMap = $composer.p();
               s0.j.g.getClass();
               s0.n_2 nodeFactory = s0.i_2.b;
               T.a_2 skippableContent = q0.U_2.i(paddedModifier);
               // hasApplier is computed once and reused for the nested tab row. If the check fails
               // and L.q_2.G() returns, throw null raises a NullPointerException.
               boolean hasApplier = $composer.a_3 instanceof L.d_2;
               if (!hasApplier) {
                  L.q_2.G();
                  throw null;
               }
               $composer.X();
               // The composer's O flag picks between o(nodeFactory) and j0(); the same split is
               // repeated for the tab row below.
               if ($composer.O) {
                  $composer.o(nodeFactory);
               } else {
                  $composer.j0();
               }
               s0.h_2 setMeasurePolicy = s0.i_2.e;
               L.q_2.S(setMeasurePolicy, $composer, columnPolicy);
               s0.h_2 setLocalMap = s0.i_2.d;
               L.q_2.S(setLocalMap, $composer, localMap);
               s0.h_2 setKeyHash = s0.i_2.f;
               // The key hash is written when O is set or when E2.j.a finds the stored K() value
               // differs from compositeKeyHash, and is skipped otherwise.
               if ($composer.O || !E2.j.a($composer.K(), compositeKeyHash)) {
                  ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
               }
               A.M_2.s(0, skippableContent, new L.B0_2($composer), $composer, 2058660585);
               // The login and register tabs depend only on the account state, not on the current
               // auth mode.
               boolean showModeTabs = ProxyAuthUtils.isLoginAndRegister(state.accountState);
               RecoveryState recoveryState = state.recoveryState;
               // canRecover is read before any branch, so the recovery link can appear under the
               // normal form in any mode.
               boolean canRecover = recoveryState.canRecover();
               AuthAction recoverAction = AuthAction.RECOVER;
               X.e_2 centerAlignment = X.b_2.u;
               ProxyViewModel viewModel = this.$viewModel;
               AuthAction mode = state.authMode;
               boolean busy = state.isBusy;
               content: {
                  // Only the pair RECOVER mode with UNAVAILABLE availability shows the notice.
                  // RECOVER with any other availability falls through to the ordinary form.
                  if (mode == recoverAction) {
                     BackendAvailability unavailable = BackendAvailability.UNAVAILABLE;
                     if (recoveryState.availability == unavailable) {
                        // Recovery is requested but the backend cannot be reached.
                        $composer.U(-653937941);
                        String title = n1.h_2.p(R.string.auth_recovery_unavailable_title, $composer);
                        S0_2 localTypography = F2_2.a;
                        A0.z_2 titleStyle = ((E2_2) $composer.m(localTypography)).h;
                        F0.k weight = F0.k.n;
                        S0_2 localColors = J.m0_2.a;
                        D2_2.b(title, null, ((J.k0_2) $composer.m(localColors)).q, 0L, null, weight, null, 0L, null, null, 0L, 0,
                              false, 0, 0, null, titleStyle, $composer, 196608, 0, 65498);
                        String description = n1.h_2.p(R.string.auth_recovery_unavailable_text, $composer);
                        A0.z_2 bodyStyle = ((E2_2) $composer.m(localTypography)).l;
                        D2_2.b(description, null, ((J.k0_2) $composer.m(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                              false, 0, 0, null, bodyStyle, $composer, 0, 0, 65530);
                        // The notice button sends ProxyViewModelAction variant 0 and is built from
                        // fillWidth and 56. It is enabled only while state.isBusy is false.
                        J.r0_2.a(new ProxyViewModelAction(viewModel, 0), androidx.compose.foundation.layout.c_2.c(fillWidth, 56), !busy,
                              D.e_2.a(12), null, null, null, null, null,
                              T.f_2.b($composer, -1380206099, new ProxyButtonContent(state, 0)), $composer, 805306416, 496);
                        $composer.t(false);
                        // Leaving the labelled block skips the tabs, fields and buttons, but the
                        // status message below is still drawn. The U call at the top of this
                        // branch is closed by the t(false) just above.
                        break content;
                     }
                  }
                  // Every U opened on this path is matched by a t(false) before the block ends
                  // (here at the end of the block), so the calls stay balanced whichever branch
                  // runs.
                  $composer.U(-652705164);
                  // With tabs, a row is built on a background and rounded shape using the same
                  // applier and key-hash steps as the outer column. Without tabs, only a plain
                  // login title is shown.
                  if (showModeTabs) {
                     $composer.U(-652754051);
                     X.o_2 tabRowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(fillWidth,
                           ((J.k0_2) $composer.m(J.m0_2.a)).h, D.e_2.a(12)), 4);
                     $composer.U(693286680);
                     q0.F_2 rowPolicy = y.O_2.a(y.i_2.a, X.b_2.q, $composer);
                     $composer.U(-1323940314);
                     int rowKeyHash = $composer.P;
                     L.l0_2 rowLocalMap = $composer.p();
                     T.a_2 rowContent = q0.U_2.i(tabRowModifier);
                     if (!hasApplier) {
                        L.q_2.G();
                        throw null;
                     }
                     $composer.X();
                     if ($composer.O) {
                        $composer.o(nodeFactory);
                     } else {
                        $composer.j0();
                     }
                     L.q_2.S(setMeasurePolicy, $composer, rowPolicy);
                     L.q_2.S(setLocalMap, $composer, rowLocalMap);
                     if ($composer.O || !E2.j.a($composer.K(), rowKeyHash)) {
                        ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                     }
                     A.M_2.s(0, rowContent, new L.B0_2($composer), $composer, 2058660585);
                     // A tab is selected only when the mode matches it, so in RECOVER mode neither
                     // tab is selected. Login sends ProxyViewModelAction variant 1, while register
                     // goes through ProxyNavigationAction variant 0, which also gets the Context.
                     n3.d_2.v(n1.h_2.p(R.string.auth_login, $composer), mode == AuthAction.LOGIN,
                           new ProxyViewModelAction(viewModel, 1), y.P_2.a(), $composer, 0);
                     n3.d_2.v(n1.h_2.p(R.string.auth_register, $composer), mode == AuthAction.REGISTER,
                           new ProxyNavigationAction(viewModel, context, 0), y.P_2.a(), $composer, 0);
                     ComposeNodeHelpers.endGroups($composer, false, true, false, false);
                     $composer.t(false);
                  } else {
                     $composer.U(-651763725);
                     String loginTitle = n1.h_2.p(R.string.auth_login, $composer);
                     A0.z_2 titleStyle = ((E2_2) $composer.m(F2_2.a)).h;
                     F0.k weight = F0.k.n;
                     D2_2.b(loginTitle, null, ((J.k0_2) $composer.m(J.m0_2.a)).q, 0L, null, weight, null, 0L, null, null, 0L, 0,
                           false, 0, 0, null, titleStyle, $composer, 196608, 0, 65498);
                     $composer.t(false);
                  }
                  // Each edit reaches ProxyViewModel.updateUsername through this reference, and
                  // the field shows state.username. The field only changes when a new state
                  // snapshot is drawn.
                  E.u0 usernameChange = new E.u0(1, viewModel, ProxyViewModel.class, "updateUsername",
                        "updateUsername(Ljava/lang/String;)V", 0, 10);
                  // One flag gates both fields and both buttons. For example, isBusy true gives
                  // enabled false for all four at once.
                  boolean enabled = !busy;
                  float cornerRadius = 12;
                  D.d_2 usernameShape = D.e_2.a(cornerRadius);
                  T.a_2 usernameLabel = ComposableLambdas.usernameLabel;
                  v1_2.a(state.username, usernameChange, fillWidth, enabled, false, null, usernameLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, usernameShape, null, $composer, 1573248, 12582912, 0, 6160304);
                  E.u0 passwordChange = new E.u0(1, viewModel, ProxyViewModel.class, "updatePassword",
                        "updatePassword(Ljava/lang/String;)V", 0, 11);
                  D.d_2 passwordShape = D.e_2.a(cornerRadius);
                  G0.q_2 passwordMask = new G0.q_2();
                  T.a_2 passwordLabel = ComposableLambdas.passwordLabel;
                  // The password field is wired like the username field but goes to updatePassword
                  // and also gets a G0.q_2 instance.
                  v1_2.a(state.password, passwordChange, fillWidth, enabled, false, null, passwordLabel, null, null, null, null, null, null, false, passwordMask, null,
                        null, true, 0, 0, null, passwordShape, null, $composer, 1573248, 12582912, 0, 6143920);
                  // The submit button gets state, viewModel and context through B.m_2 variant 3,
                  // and its label comes from ProxyButtonContent variant 1.
                  J.r0_2.a(new B.m_2(state, viewModel, context, 3), androidx.compose.foundation.layout.c_2.c(fillWidth, 56), enabled,
                        D.e_2.a(cornerRadius), null, null, null, null, null, T.f_2.b($composer, 954437188, new ProxyButtonContent(state, 1)),
                        $composer, 805306416, 496);
                  // The recovery link calls recoverDeviceAccess and is centred horizontally; it
                  // shares the busy gate with the form.
                  if (canRecover) {
                     J.r0_2.l(new b.D_2(0, viewModel, ProxyViewModel.class, "recoverDeviceAccess", "recoverDeviceAccess()V", 0,
                           8), new HorizontalAlignElement(centerAlignment), enabled, null, null, null, null, null, null,
                           ComposableLambdas.recoverButtonContent, $composer, 805306368, 504);
                  }
                  $composer.t(false);
               }
               String message = state.statusMessage;
               // A null message, or one for which M2.p_2.Z0 returns true, counts as absent, and
               // then nothing is drawn between the U and the closing calls.
               if (message == null || M2.p_2.Z0(message)) {
                  message = null;
               }
               $composer.U(-713678529);
               if (message != null) {
                  long messageColor = ((J.k0_2) $composer.m(J.m0_2.a)).w;
                  A0.z_2 messageStyle = ((E2_2) $composer.m(F2_2.a)).l;
                  D2_2.b(message, new HorizontalAlignElement(centerAlignment), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, messageStyle, $composer, 0, 0, 65528);
               }
               ComposeNodeHelpers.endGroups($composer, false, false, true, false);
               $composer.t(false);
            }
            return unit;
         }
         // Card variant: the title and description use L0.i_2(3), a rounded card of radius 18
         // holds the shared cardContent, and one button continues through ProxyNavigationAction
         // variant 1.
         default: {
            L.p_2 $composer = (L.p_2) composerObject;
            if ((((Number) changedObject).intValue() & 0xb) == 2 && $composer.B()) {
               $composer.P();
            } else {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 24);
               y.d_2 topArrangement = y.i_2.a;
               y.f_2 spacedArrangement = new y.f_2(16);
               X.e_2 centerAlignment = X.b_2.u;
               $composer.U(-483455358);
               q0.F_2 columnPolicy = y.q_2.a(spacedArrangement, centerAlignment, $composer);
               $composer.U(-1323940314);
               int compositeKeyHash = $composer.P;
               L.l0_2 localMap = $composer.p();
               s0.j.g.getClass();
               s0.n_2 nodeFactory = s0.i_2.b;
               T.a_2 skippableContent = q0.U_2.i(paddedModifier);
               if (!($composer.a_3 instanceof L.d_2)) {
                  L.q_2.G();
                  throw null;
               }
               $composer.X();
               if ($composer.O) {
                  $composer.o(nodeFactory);
               } else {
                  $composer.j0();
               }
               L.q_2.S(s0.i_2.e, $composer, columnPolicy);
               L.q_2.S(s0.i_2.d, $composer, localMap);
               s0.h_2 setKeyHash = s0.i_2.f;
               if ($composer.O || !E2.j.a($composer.K(), compositeKeyHash)) {
                  ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
               }
               A.M_2.s(0, skippableContent, new L.B0_2($composer), $composer, 2058660585);
               String title = n1.h_2.p(R.string.auth_card_title, $composer);
               S0_2 localTypography = F2_2.a;
               A0.z_2 titleStyle = ((E2_2) $composer.m(localTypography)).f;
               D2_2.b(title, null, 0L, 0L, null, F0.k.o, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null,
                     titleStyle, $composer, 196608, 0, 64990);
               String description = n1.h_2.p(R.string.auth_card_text, $composer);
               A0.z_2 descriptionStyle = ((E2_2) $composer.m(localTypography)).j_2;
               S0_2 localColors = J.m0_2.a;
               D2_2.b(description, null, ((J.k0_2) $composer.m(localColors)).s, 0L, null, null, null, 0L, null, new L0.i_2(3), 0L, 0,
                     false, 0, 0, null, descriptionStyle, $composer, 0, 0, 65018);
               long cardColor = ((J.k0_2) $composer.m(localColors)).r;
               // The card border is built from width 1 and the colour scheme's A colour passed to
               // d0.q_2.b with 0.35F.
               b2_2.a(null, D.e_2.a(18), cardColor, 0L, 0.0F, 0.0F,
                     n1.h_2.a(1, d0.q_2.b(0.35F, ((J.k0_2) $composer.m(localColors)).A)), ComposableLambdas.cardContent, $composer, 12582912, 57);
               // Only isBusy gates this button; the auth mode and recovery state are not read in
               // this variant.
               J.r0_2.a(new ProxyNavigationAction(this.$viewModel, context, 1), androidx.compose.foundation.layout.c_2.c(fillWidth, 56), !state.isBusy,
                     D.e_2.a(12), null, null, null, null, null, T.f_2.b($composer, 972545912, new ProxyButtonContent(state, 2)), $composer,
                     805306416, 496);
               String message = state.statusMessage;
               // The same null check and Z0 test as in the form decide whether the status line is
               // drawn, here with L0.i_2(3) instead of centre alignment.
               if (message == null || M2.p_2.Z0(message)) {
                  message = null;
               }
               $composer.U(-190882798);
               if (message != null) {
                  long messageColor = ((J.k0_2) $composer.m(localColors)).w;
                  A0.z_2 messageStyle = ((E2_2) $composer.m(localTypography)).l;
                  D2_2.b(message, null, messageColor, 0L, null, null, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null,
                        messageStyle, $composer, 0, 0, 65018);
               }
               ComposeNodeHelpers.endGroups($composer, false, false, true, false);
               $composer.t(false);
            }
            return unit;
         }
      }
   }
}
