/*
 * Implements a three-argument callback whose kind selects one of two compose contents, with the
 * six generic fields reinterpreted per kind. Kind 0 lays out a column with a title and subtitle
 * plus an optional inner column of up to two full-width buttons. Any other kind draws the proxy
 * screen inside the scaffold padding: an optional notice, one of four screens picked by an ordinal
 * from the ui state, then settings, dialog, payment and quota overlays in that order. Each step
 * opens composer groups with fixed integer keys, and the matching composer.t(false) calls must
 * stay in place when branches are edited.
 */
package com.evvirel.mvp.android;

import J.D2_2;
import J.E2_2;
import J.F2_2;

import L.S0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import app.compose.LambdaAction;

import com.evvirel.mvp.android.proxy.ProxyPaymentUiState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import java.io.Serializable;

public final class PageContentLambda extends E2.k implements D2.f_2 {
   public final int kind;
   /**
    * Field names only fit kind 0; the default kind reads $titleText as ProxyUiState, $subtitleText
    * as ProxyViewModel, $secondText and $secondIcon as L.Z_2 states, $firstIcon as a Context and
    * $firstText as an E.u0 callback.
    */
   public final Object $titleText;
   public final Object $subtitleText;
   public final Object $firstText;
   public final Object $secondText;
   public final Object $firstIcon;
   public final Object $secondIcon;

   /**
    * Nothing is checked here; kind 0 tolerates null labels and callbacks, while the default kind
    * reads fields of the state directly, so it needs a non-null state.
    */
   public PageContentLambda(Object $titleText, Object $subtitleText, Serializable $firstText, Object $secondText, Object $firstIcon, Object $secondIcon, int kind) {
      super(3);
      this.kind = kind;
      this.$titleText = $titleText;
      this.$subtitleText = $subtitleText;
      this.$firstText = $firstText;
      this.$secondText = $secondText;
      this.$firstIcon = $firstIcon;
      this.$secondIcon = $secondIcon;
   }

   @Override
   public final Object i(Object p1, Object p2, Object p3) {
      kotlin.Unit unit = q2.y_2.a;
      Object firstText = this.$firstText;
      Object secondIcon = this.$secondIcon;
      Object firstIcon = this.$firstIcon;
      Object secondText = this.$secondText;
      Object subtitleText = this.$subtitleText;
      Object titleText = this.$titleText;
      // modifier is the shared base X.l_2.b, reused for the gap element, the inner button column
      // and the notice.
      X.l_2 modifier = X.l_2.b;
      switch (kind) {
         case 0: {
            // Card content: title, subtitle and up to two action buttons
            y.r_2 cardScope = (y.r_2) p1;
            L.p_2 composer = (L.p_2) p2;
            int changed = ((Number) p3).intValue();
            E2.j.e(cardScope, "$this$Card");
            // Content is skipped only when changed & 0x51 equals 16 and composer.B() is true; for
            // example changed 16 gives 16 and may skip, while changed 17 gives 17 and always
            // composes.
            if ((changed & 0x51) == 16 && composer.B()) {
               composer.P();
            } else {
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 24);
               y.d_2 topArrangement = y.i_2.a;
               // Children of the card column are spaced by 16 and aligned with startAlignment, and
               // both feed the measure policy from y.q_2.a.
               y.f_2 spacedBy = new y.f_2(16);
               X.e_2 startAlignment = X.b_2.u;
               composer.U(-483455358);
               q0.F_2 measurePolicy = y.q_2.a(spacedBy, startAlignment, composer);
               composer.U(-1323940314);
               // keyHash is captured before the node is set up so it can be compared with the
               // value from composer.K() at 181.
               int keyHash = composer.P;
               L.l0_2 localMap = composer.p();
               s0.j.g.getClass();
               s0.n_2 nodeFactory = s0.i_2.b;
               T.a_2 content = q0.U_2.i(columnModifier);
               // hasApplier is computed once and reused for the inner button column; when it is
               // false, L.q_2.G() runs and null is thrown, so nothing after it executes.
               boolean hasApplier = composer.a_3 instanceof L.d_2;
               if (!hasApplier) {
                  L.q_2.G();
                  throw null;
               }

               composer.X();
               // composer.O picks between calling o with nodeFactory and calling j0(); the same
               // flag also forces the key hash write at 181.
               if (composer.O) {
                  composer.o(nodeFactory);
               } else {
                  composer.j0();
               }

               s0.h_2 setMeasurePolicy = s0.i_2.e;
               L.q_2.S(setMeasurePolicy, composer, measurePolicy);
               s0.h_2 setLocalMap = s0.i_2.d;
               L.q_2.S(setLocalMap, composer, localMap);
               s0.h_2 setKeyHash = s0.i_2.f;
               // The key hash is written when composer.O is set or when composer.K() differs from
               // keyHash, so a later pass with an unchanged hash writes nothing.
               if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                  GeneralUtils.writeIndexedPair(keyHash, composer, keyHash, setKeyHash);
               }

               A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
               S0_2 typographyLocal = F2_2.a;
               A0.z_2 titleStyle = ((E2_2) composer.m(typographyLocal)).f;
               F0.k fontWeight = F0.k.o;
               // Both texts use L0.i_2(3) for alignment; the title adds fontWeight F0.k.o and
               // style f, while the subtitle takes its color from theme field s and style j_2.
               L0.i_2 titleAlign = new L0.i_2(3);
               D2_2.b((String) titleText, null, 0L, 0L, null, fontWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle,
                  composer, 196608, 0, 64990);
               long subtitleColor = ((J.k0_2) composer.m(J.m0_2.a)).s;
               L0.i_2 subtitleAlign = new L0.i_2(3);
               A0.z_2 subtitleStyle = ((E2_2) composer.m(typographyLocal)).j_2;
               D2_2.b((String) subtitleText, null, subtitleColor, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle,
                  composer, 0, 0, 65018);
               // This group with key -753874292 wraps the optional buttons and is opened even when
               // both labels are null.
               composer.U(-753874292);
               String firstLabel = (String) firstText;
               String secondLabel = (String) secondText;
               // With both labels null, neither the gap element nor the inner column is emitted;
               // with only the second label set, the column still appears and holds just that
               // button.
               if (firstLabel != null || secondLabel != null) {
                  float gap = 8;
                  // Gap 8 is used both for the element emitted by n1.h_2.b and for the spacing
                  // between the buttons.
                  n1.h_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                  y.f_2 buttonSpacing = new y.f_2(gap);
                  composer.U(-483455358);
                  // Buttons use X.b_2.t as their alignment rather than the card's startAlignment.
                  q0.F_2 buttonsMeasurePolicy = y.q_2.a(buttonSpacing, X.b_2.t, composer);
                  composer.U(-1323940314);
                  int buttonsKeyHash = composer.P;
                  L.l0_2 buttonsLocalMap = composer.p();
                  T.a_2 buttonsContent = q0.U_2.i(modifier);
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

                  L.q_2.S(setMeasurePolicy, composer, buttonsMeasurePolicy);
                  L.q_2.S(setLocalMap, composer, buttonsLocalMap);
                  if (composer.O || !E2.j.a(composer.K(), buttonsKeyHash)) {
                     GeneralUtils.writeIndexedPair(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                  }

                  A.M_2.s(0, buttonsContent, new L.B0_2(composer), composer, 2058660585);
                  composer.U(2115164805);
                  // A button needs both its label and its callback: a set firstLabel with a null
                  // firstIcon emits nothing, and the group opened at 229 is still closed at 238.
                  if (firstLabel != null) {
                     D2.a_2 onFirstClick = (D2.a_2) firstIcon;
                     if (onFirstClick != null) {
                        // Both buttons take fillWidth and D.e_2.a(12); the first goes through
                        // J.r0_2.a and the second through J.r0_2.j, each rendering its label
                        // through LabelContentBlock kind 2 or 3.
                        J.r0_2.a(onFirstClick, fillWidth, false, D.e_2.a(12), null, null, null, null, null,
                           T.f_2.b(composer, -1685599863, new LabelContentBlock(firstLabel, 2)), composer, 805306416, 500);
                     }
                  }

                  // Closes the group opened at 229 before the second button's group opens at 239,
                  // so the two button groups stay siblings.
                  composer.t(false);
                  composer.U(2115174897);
                  if (secondLabel != null) {
                     D2.a_2 onSecondClick = (D2.a_2) secondIcon;
                     if (onSecondClick != null) {
                        J.r0_2.j(onSecondClick, fillWidth, false, D.e_2.a(12), null, null, null, null, null,
                           T.f_2.b(composer, -827011088, new LabelContentBlock(secondLabel, 3)), composer, 805306416, 500);
                     }
                  }

                  // Runs for the inner button column before the outer column's sequence at 252, so
                  // these two closing blocks must keep this order.
                  GeneralUtils.writeFlags(composer, false, false, true, false);
                  composer.t(false);
               }

               GeneralUtils.writeFlags(composer, false, false, true, false);
               composer.t(false);
            }

            return unit;
         }
         default: {
            // Main proxy screen content inside the scaffold padding
            y.J_2 paddingValues = (y.J_2) p1;
            L.p_2 composer = (L.p_2) p2;
            int changed = ((Number) p3).intValue();
            E2.j.e(paddingValues, "paddingValues");
            // When changed & 0xe is 0, either 4 or 2 is added depending on
            // composer.g(paddingValues). For changed 16 adding 2 gives 18, and 18 & 0x5b is 18, so
            // the content may be skipped; adding 4 gives 20 & 0x5b = 16, which always composes.
            if ((((changed & 0xe) == 0 ? changed | (composer.g(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && composer.B()) {
               composer.P();
            } else {
               // Starts from the full-size modifier c_2.b, passes it with theme color field n and
               // d0.A_2.a through foundation.a_2.a, then applies paddingValues through
               // layout.b_2.e.
               X.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                  ((J.k0_2) composer.m(J.m0_2.a)).n, d0.A_2.a), paddingValues);
               composer.U(733328855);
               q0.F_2 measurePolicy = y.m_2.c(X.b_2.j, false, composer);
               composer.U(-1323940314);
               int keyHash = composer.P;
               L.l0_2 localMap = composer.p();
               s0.j.g.getClass();
               s0.n_2 nodeFactory = s0.i_2.b;
               T.a_2 content = q0.U_2.i(boxModifier);
               if (!(composer.a_3 instanceof L.d_2)) {
                  L.q_2.G();
                  throw null;
               }

               composer.X();
               if (composer.O) {
                  composer.o(nodeFactory);
               } else {
                  composer.j0();
               }

               L.q_2.S(s0.i_2.e, composer, measurePolicy);
               L.q_2.S(s0.i_2.d, composer, localMap);
               s0.h_2 setKeyHash = s0.i_2.f;
               if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                  GeneralUtils.writeIndexedPair(keyHash, composer, keyHash, setKeyHash);
               }

               A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
               androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
               composer.U(1620651346);
               // titleText must be a non-null ProxyUiState here, because its fields are read
               // directly below.
               ProxyUiState state = (ProxyUiState) titleText;
               // The notice appears when either state.showNotice or state.noticeState.visible is
               // true, aligned with X.b_2.k, given offsets 14 and 12, and carrying a
               // ZIndexElement.
               if (state.showNotice || state.noticeState.visible) {
                  n3.d_2.c(androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, X.b_2.k)
                        .f(androidx.compose.foundation.layout.c_2.a), 14, 12).f(new ZIndexElement()),
                     n1.h_2.p(R.string.notice_title, composer), n1.h_2.p(R.string.notice_body, composer), false, null, composer, 0, 24);
               }

               composer.t(false);
               // The ordinal picks the screen: 0 calls n3.d_2.A with only the view model, while 1,
               // 2 and 3 call u, G and y with both state and view model; any other ordinal opens
               // and closes an empty group.
               int screen = n3.d_2.M0(state).ordinal();
               L.U_2 emptyValue = L.l_2.a;
               ProxyViewModel viewModel = (ProxyViewModel) subtitleText;
               L.Z_2 settingsOpen = (L.Z_2) secondText;
               if (screen != 0) {
                  if (screen != 1) {
                     if (screen != 2) {
                        if (screen != 3) {
                           composer.U(-1298243373);
                           composer.t(false);
                        } else {
                           composer.U(1620684540);
                           composer.U(1620687814);
                           // A new BooleanSetterBlock is built and handed to composer.g0 only when
                           // composer.K() returns emptyValue, and otherwise the stored object is
                           // reused; each screen uses its own setter kind (12, 14, 15 or 16) on
                           // the same settingsOpen state.
                           Object remembered = composer.K();
                           if (remembered == emptyValue) {
                              remembered = new BooleanSetterBlock(settingsOpen, 16);
                              composer.g0(remembered);
                           }

                           D2.a_2 onOpenSettings = (D2.a_2) remembered;
                           composer.t(false);
                           n3.d_2.y(state, viewModel, onOpenSettings, composer, 456);
                           composer.t(false);
                        }
                     } else {
                        composer.U(1620678524);
                        composer.U(1620681798);
                        Object remembered = composer.K();
                        if (remembered == emptyValue) {
                           remembered = new BooleanSetterBlock(settingsOpen, 15);
                           composer.g0(remembered);
                        }

                        D2.a_2 onOpenSettings = (D2.a_2) remembered;
                        composer.t(false);
                        n3.d_2.G(state, viewModel, onOpenSettings, composer, 456);
                        composer.t(false);
                     }
                  } else {
                     composer.U(1620672569);
                     composer.U(1620675750);
                     Object remembered = composer.K();
                     if (remembered == emptyValue) {
                        remembered = new BooleanSetterBlock(settingsOpen, 14);
                        composer.g0(remembered);
                     }

                     D2.a_2 onOpenSettings = (D2.a_2) remembered;
                     composer.t(false);
                     n3.d_2.u(state, viewModel, onOpenSettings, composer, 456);
                     composer.t(false);
                  }
               } else {
                  composer.U(1620667457);
                  composer.U(1620669894);
                  Object remembered = composer.K();
                  if (remembered == emptyValue) {
                     remembered = new BooleanSetterBlock(settingsOpen, 12);
                     composer.g0(remembered);
                  }

                  D2.a_2 onOpenSettings = (D2.a_2) remembered;
                  composer.t(false);
                  n3.d_2.A(viewModel, onOpenSettings, composer, 56);
                  composer.t(false);
               }

               composer.U(1620690198);
               // settingsOpen is read on every pass, and the settings content from n3.d_2.x with
               // all its callbacks is composed only while it holds true.
               boolean showSettings = (Boolean) settingsOpen.getValue();
               Context context = (Context) firstIcon;
               L.Z_2 dialogOpen = (L.Z_2) secondIcon;
               if (showSettings) {
                  composer.U(1620692327);
                  Object remembered = composer.K();
                  if (remembered == emptyValue) {
                     // onCloseSettings uses setter kind 17 on the same settingsOpen state that the
                     // screens' setters use.
                     remembered = new BooleanSetterBlock(settingsOpen, 17);
                     composer.g0(remembered);
                  }

                  D2.a_2 onCloseSettings = (D2.a_2) remembered;
                  composer.t(false);
                  // These references bind updateTheme, setDataSaver and generateReferralLink on
                  // viewModel and are built anew on every pass, unlike the remembered setters.
                  E.u0 updateTheme = new E.u0(1, viewModel, ProxyViewModel.class, "updateTheme", "updateTheme(Ljava/lang/String;)V", 0,
                     18);
                  E.u0 setDataSaver = new E.u0(1, viewModel, ProxyViewModel.class, "setDataSaver", "setDataSaver(Z)V", 0, 19);
                  b.D_2 generateReferralLink = new b.D_2(0, viewModel, ProxyViewModel.class, "generateReferralLink", "generateReferralLink()V",
                     0, 20);
                  B.m_2 settingsAction = new B.m_2(viewModel, context, settingsOpen, 5);
                  composer.U(1620707905);
                  Object rememberedDialog = composer.K();
                  if (rememberedDialog == emptyValue) {
                     // The dialog opener captures both settingsOpen and dialogOpen and is
                     // remembered like the setters, while settingsCallback below is rebuilt on
                     // every pass.
                     rememberedDialog = new LambdaAction(settingsOpen, 13, dialogOpen);
                     composer.g0(rememberedDialog);
                  }

                  D2.a_2 onOpenDialog = (D2.a_2) rememberedDialog;
                  composer.t(false);
                  LambdaAction settingsCallback = new LambdaAction(viewModel, 14, settingsOpen);
                  // firstText goes through D2.c_2 and E.u0 casts, so it must be an E.u0 or null.
                  n3.d_2.x(state, onCloseSettings, updateTheme, (E.u0) (D2.c_2) firstText, setDataSaver, generateReferralLink, settingsAction,
                     onOpenDialog, settingsCallback, composer, 12582968);
               }

               composer.t(false);
               composer.U(1620714599);
               // dialogOpen is read independently of settingsOpen, so this content can appear
               // whether or not settings are shown, and it closes through setter kind 13.
               if ((Boolean) dialogOpen.getValue()) {
                  composer.U(1620716875);
                  Object remembered = composer.K();
                  if (remembered == emptyValue) {
                     remembered = new BooleanSetterBlock(dialogOpen, 13);
                     composer.g0(remembered);
                  }

                  D2.a_2 onCloseDialog = (D2.a_2) remembered;
                  composer.t(false);
                  n3.d_2.l(onCloseDialog, composer, 6);
               }

               composer.t(false);
               composer.U(1620719031);
               ProxyPaymentUiState paymentDialog = state.payment;
               // Payment content appears only while state.payment.visible is true; dismiss binds
               // dismissPaymentDialog, and a LambdaAction pairs the state with the context.
               if (paymentDialog.visible) {
                  n3.d_2.F(paymentDialog,
                     new b.D_2(0, viewModel, ProxyViewModel.class, "dismissPaymentDialog", "dismissPaymentDialog()V", 0,
                        18), new LambdaAction(state, 15, context), composer, 0);
               }

               composer.t(false);
               composer.U(1620733710);
               // The quota warning is the last overlay composed, gated by
               // state.quotaWarning.visible, with ProxyViewModelAction kind 2 and
               // dismissQuotaWarning as its callbacks.
               if (state.quotaWarning.visible) {
                  n3.d_2.J(state, new ProxyViewModelAction(viewModel, 2),
                     new b.D_2(0, viewModel, ProxyViewModel.class, "dismissQuotaWarning", "dismissQuotaWarning()V", 0,
                        19), composer, 8);
               }

               // These closing calls come after the last overlay and run even when no overlay was
               // shown.
               GeneralUtils.writeFlags(composer, false, false, true, false);
               composer.t(false);
            }

            return unit;
         }
      }
   }
}
