/*
 * Holds four untyped captured values and a kind number, and its three-argument i method uses kind
 * to pick one of three bodies, each driving the L.p_2 passed as param. Kind 0 builds and stores a
 * content factory, a layout state and a measure object through composer.K()/g0 pairs, then hands
 * them to q0.U_2.c. Kind 1 returns either the empty modifier or the receiver wrapped by
 * androidx.compose.ui.draw.a_2.c, depending on three checks. Any other kind fills the receiver
 * labelled $this$Card: a column holding a box with the theme control, a row of back, forward and
 * reload buttons with a busy indicator, then an address field and an open button, all wired to
 * AuthPresenter.
 */
package app.browser;

import A.D_2;
import A.M_2;
import A.n_2;
import A.p_2;
import A.s_2;
import A.v_2;

import E.K0_2;
import E.o0_2;
import E.p0_2;
import E.u0;

import J.D1_2;
import J.r0_2;
import J.v1_2;

import L.B0_2;
import L.R0_2;
import L.Z_2;
import L.l0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.evvirel.mvp.android.BooleanSetterBlock;
import com.evvirel.mvp.android.BrowserUiState;
import com.evvirel.mvp.android.AuthPresenter;
import com.evvirel.mvp.android.ComposableCache;
import com.evvirel.mvp.android.GeneralUtils;
import com.evvirel.mvp.android.HideAndRefreshBlock;

/**
 * The meaning of first through fourth depends on kind; each case casts them to the types it needs,
 * so constructor arguments that do not match the kind fail with ClassCastException at the cast.
 */
public final class BrowserContent extends E2.k implements D2.f_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public BrowserContent(Object first, Object second, Object third,
      Object fourth, int kind) {
    super(3);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object i(Object receiver, Object param, Object option) {
    // The fields are copied into locals once so every case can cast them; unit is what case 0 and
    // the default case return, while kind 1 returns a modifier.
    kotlin.Unit unit = q2.y_2.a;
    X.l_2 emptyModifier = X.l_2.b;
    Object stateObject = this.fourth;
    // Throughout i, an object is built and passed to g0 only when composer.K() returns this
    // sentinel; otherwise whatever K() returned is cast and reused.
    L.U_2 empty = L.l_2.a;
    Object quantity = this.first;
    Object registers = this.third;
    Object stateHolder = this.second;
    switch (this.kind) {
      case 0: {
        U.c_2 holder = (U.c_2) receiver;
        L.p_2 composer = (L.p_2) param;
        ((Number) option).intValue();
        // Each U call is closed by a t(false) before the next group opens; keep these pairs
        // balanced when adding or removing steps.
        composer.U(-492369756);
        Object factoryCache = composer.K();
        if (factoryCache == empty) {
          // fourth is cast through R0_2 to Z_2, so it must be both types.
          Z_2 providerState = (Z_2) (R0_2) stateObject;
          v_2 provider = new v_2(providerState, 0);
          factoryCache = new p_2(holder, provider);
          composer.g0(factoryCache);
        }
        composer.t(false);
        p_2 contentFactory = (p_2) factoryCache;
        composer.U(-492369756);
        Object stateCache = composer.K();
        if (stateCache == empty) {
          // The X_2 is built from contentFactory only when its slot is empty, so later passes keep
          // the first one even if a new contentFactory is built.
          s_2 slotPolicy = new s_2(contentFactory);
          stateCache = new q0.X_2(slotPolicy);
          composer.g0(stateCache);
        }
        composer.t(false);
        q0.X_2 layoutState = (q0.X_2) stateCache;
        composer.U(-1523807258);
        D_2 prefetchState = (D_2) quantity;
        // Prefetch is optional: when first is null, G2.a_2.d is skipped and its group stays empty.
        if (prefetchState != null) {
          G2.a_2.d(prefetchState, contentFactory, layoutState, composer, 576);
        }
        composer.t(false);
        composer.U(511388516);
        boolean factoryChanged = composer.g(contentFactory);
        D2.e_2 measurePolicy = (D2.e_2) registers;
        // The non-short-circuit | makes both g() calls run on every pass; measureCache is rebuilt
        // when either returns true or the slot is empty.
        boolean argument = factoryChanged | composer.g(measurePolicy);
        Object measureCache = composer.K();
        if (argument || measureCache == empty) {
          measureCache = new n_2(contentFactory, 1, measurePolicy);
          composer.g0(measureCache);
        }
        composer.t(false);
        D2.e_2 measure = (D2.e_2) measureCache;
        // second is passed as the X.o_2 argument together with the layout state and the measure
        // object.
        q0.U_2.c(layoutState, (X.o_2) stateHolder, measure, composer, 8);
        return unit;
      }
      case 1: {
        X.o_2 node = (X.o_2) receiver;
        L.p_2 composer = (L.p_2) param;
        ((Number) option).intValue();
        // An outer group wraps the whole body and is closed by the last t(false) before return;
        // the inner group stores the value from t.d_2.a(1.0F).
        composer.U(1634330012);
        composer.U(-492369756);
        Object animatableCache = composer.K();
        if (animatableCache == empty) {
          animatableCache = t.d_2.a(1.0F);
          composer.g0(animatableCache);
        }
        composer.t(false);
        t.c_2 offsetNode = (t.c_2) animatableCache;
        d0.m_2 property = (d0.m_2) quantity;
        // allowed is false only when first is a d0.G_2 whose a equals d0.q_2.f; any other d0.m_2,
        // and null (instanceof gives false), yields true.
        boolean allowed = !(property instanceof d0.G_2)
            || ((d0.G_2) property).a != d0.q_2.f;
        X.o_2 result = emptyModifier;
        // All three must hold: second's b() is true, A0.y_2.b accepts third's b field, and
        // allowed. Otherwise L.q_2.g is not called and the empty modifier is returned.
        if (((K0_2) stateHolder).b() && A0.y_2.b(((G0.v_2) registers).b) && allowed) {
          G0.v_2 value = (G0.v_2) registers;
          long selection = value.b;
          A0.y_2 range = new A0.y_2(selection);
          o0_2 effect = new o0_2(offsetNode, null);
          L.q_2.g(value.a, range, effect, composer);
          K0_2 manager = (K0_2) stateHolder;
          d0.m_2 currentProperty = (d0.m_2) quantity;
          G0.p_2 layoutValue = (G0.p_2) stateObject;
          // The receiver is wrapped with a p0_2 built from the stored offsetNode and the captured
          // values.
          result = androidx.compose.ui.draw.a_2.c(
              node,
              new p0_2(offsetNode, layoutValue, value, manager,
                  currentProperty, 0));
        }
        composer.t(false);
        return result;
      }
      default: {
        y.r_2 context = (y.r_2) receiver;
        L.p_2 composer = (L.p_2) param;
        int changed = ((Number) option).intValue();
        E2.j.e(context, "$this$Card");
        // The body runs unless the masked bits equal 16 and B() is true. For example, changed = 16
        // gives 16 & 81 = 16, so if B() returns true, only composer.P() runs.
        if ((changed & 81) != 16 || !composer.B()) {
          FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
          X.o_2 paddedModifier =
              androidx.compose.foundation.layout.b_2.f(fillWidth, 14);
          y.d_2 strategy = y.i_2.a;
          composer.U(-483455358);
          q0.F_2 members = y.q_2.a(
              new y.f_2(10), X.b_2.t, composer);
          composer.U(-1323940314);
          int columnHash = composer.P;
          l0_2 columnLocals = composer.p();
          s0.j companion = s0.j.g;
          companion.getClass();
          s0.n_2 nodeFactory = s0.i_2.b;
          T.a_2 columnContent = q0.U_2.i(paddedModifier);
          // If a_3 is not an L.d_2, each of the four node blocks calls L.q_2.G() and then throws
          // null, which raises NullPointerException.
          boolean feature = composer
              .a_3 instanceof L.d_2;
          if (!feature) {
            L.q_2.G();
            throw null;
          }
          // When composer.O is set, o(nodeFactory) is called, otherwise j0(); the column, box, row
          // and nav blocks repeat this same branch.
          composer.X();
          if (composer.O) {
            composer.o(nodeFactory);
          } else {
            composer.j0();
          }
          s0.h_2 setPolicy = s0.i_2.e;
          L.q_2.S(setPolicy, composer, members);
          s0.h_2 setLocals = s0.i_2.d;
          L.q_2.S(setLocals, composer, columnLocals);
          s0.h_2 setHash = s0.i_2.f;
          // writeIndexedPair is called when O is set or when E2.j.a finds that K() differs from
          // columnHash.
          if (composer.O ||
              !E2.j.a(composer.K(), columnHash)) {
            GeneralUtils.writeIndexedPair(columnHash, composer, columnHash, setHash);
          }
          M_2.s(
              0, columnContent,
              new B0_2(composer), composer, 2058660585);
          composer.U(733328855);
          q0.F_2 boxPolicy = y.m_2.c(X.b_2.j,
              false, composer);
          composer.U(-1323940314);
          int boxHash = composer.P;
          l0_2 boxLocals = composer.p();
          T.a_2 boxContent = q0.U_2.i(emptyModifier);
          if (!feature) {
            L.q_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.o(nodeFactory);
          } else {
            composer.j0();
          }
          L.q_2.S(setPolicy,
              composer, boxPolicy);
          L.q_2.S(setLocals, composer, boxLocals);
          if (composer.O ||
              !E2.j.a(composer.K(), boxHash)) {
            GeneralUtils.writeIndexedPair(boxHash, composer, boxHash, setHash);
          }
          M_2.s(
              0, boxContent, new B0_2(composer), composer, 2058660585);
          // The toggle and dismiss blocks share the same Z_2 with tags 2 and 3. Each is built only
          // when its slot is empty, so it keeps the toggleState seen at that time.
          composer.U(1712377321);
          Object toggleCache = composer.K();
          Z_2 toggleState = (Z_2) stateObject;
          if (toggleCache == empty) {
            toggleCache = new BooleanSetterBlock(toggleState, 2);
            composer.g0(toggleCache);
          }
          D2.a_2 onToggle =
              (D2.a_2) toggleCache;
          composer.t(false);
          l0.c_2.d(onToggle, composer, 54);
          // The value is cast to Boolean and unboxed, so a null value throws NullPointerException.
          boolean expanded = (Boolean) toggleState.getValue();
          composer.U(1712382026);
          Object dismissCache = composer.K();
          if (dismissCache == empty) {
            dismissCache = new BooleanSetterBlock(toggleState, 3);
            composer.g0(dismissCache);
          }
          D2.a_2 onDismiss =
              (D2.a_2) dismissCache;
          composer.t(false);
          AuthPresenter viewModel =
              (AuthPresenter) stateHolder;
          // identifier refers to AuthPresenter.updateTheme(String), and timeoutMs pairs the
          // presenter with toggleState; both go to l0.c_2.a along with third cast to u0.
          u0 identifier = new u0(
              1, viewModel, AuthPresenter.class, "updateTheme",
              "updateTheme(Ljava/lang/String;)V", 0, 7);
          HideAndRefreshBlock timeoutMs = new HideAndRefreshBlock(
              viewModel, toggleState, 1);
          u0 message =
              (u0) (D2.c_2) registers;
          BrowserUiState parameters =
              (BrowserUiState) quantity;
          l0.c_2.a(expanded, parameters, onDismiss,
              identifier, message, timeoutMs, composer, 384);
          // The flag pattern false, true, false, false matches the explicit t calls that follow
          // the nav buttons.
          GeneralUtils.writeFlags(
              composer, false, true, false, false);
          // The same spacing of 8 goes into the arrangements of both the outer row and the nav
          // row.
          float spacing = 8;
          y.f_2 delegate =
              new y.f_2(spacing);
          X.f_2 verticalAlign = X.b_2.r;
          composer.U(693286680);
          q0.F_2 rowPolicy = y.O_2.a(delegate, verticalAlign,
              composer);
          composer.U(-1323940314);
          int rowHash = composer.P;
          l0_2 spec = composer.p();
          T.a_2 rowContent = q0.U_2.i(fillWidth);
          if (!feature) {
            L.q_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.o(nodeFactory);
          } else {
            composer.j0();
          }
          L.q_2.S(
              setPolicy, composer, rowPolicy);
          L.q_2.S(setLocals, composer, spec);
          if (composer.O ||
              !E2.j.a(composer.K(), rowHash)) {
            GeneralUtils.writeIndexedPair(rowHash, composer, rowHash, setHash);
          }
          rowContent.i(new B0_2(composer), composer, 0);
          composer.U(2058660585);
          y.f_2 navArrangement =
              new y.f_2(spacing);
          composer.U(693286680);
          q0.F_2 navPolicy = y.O_2.a(navArrangement, verticalAlign,
              composer);
          composer.U(-1323940314);
          int navHash = composer.P;
          l0_2 position = composer.p();
          T.a_2 navContent = q0.U_2.i(emptyModifier);
          if (!feature) {
            L.q_2.G();
            throw null;
          }
          composer.X();
          if (composer.O) {
            composer.o(nodeFactory);
          } else {
            composer.j0();
          }
          L.q_2.S(setPolicy,
              composer, navPolicy);
          L.q_2.S(setLocals, composer, position);
          if (composer.O ||
              !E2.j.a(composer.K(), navHash)) {
            GeneralUtils.writeIndexedPair(navHash, composer, navHash, setHash);
          }
          M_2.s(
              0, navContent, new B0_2(composer), composer, 2058660585);
          // Back needs canGoBack, forward needs canGoForward, and reload needs
          // M2.p_2.Z0(currentUrl) to be false; busy = true disables all three.
          boolean canGoBack = parameters.canGoBack;
          boolean busy = parameters.isBusy;
          l0.c_2.h("←", canGoBack && !busy,
              new b.D_2(0,
                  viewModel, AuthPresenter.class, "goBack", "goBack()V", 0, 3),
              composer, 6);
          l0.c_2.h("→",
              parameters.canGoForward && !busy,
              new b.D_2(0, viewModel,
                  AuthPresenter.class, "goForward", "goForward()V", 0, 4),
              composer, 6);
          l0.c_2.h("⟳",
              !M2.p_2.Z0(parameters.currentUrl) &&
                  !busy, new b.D_2(0,
                  viewModel,
                  AuthPresenter.class, "reload", "reload()V", 0, 5),
              composer, 6);
          composer.t(false);
          composer.t(true);
          composer.t(false);
          composer.t(false);
          n1.h_2.b(
              composer, y.P_2.a());
          // When busy, D1_2.a gets c_2.g(emptyModifier, 18); otherwise n1.h_2.b gets
          // c_2.j(emptyModifier, 18). The two branches use separate group keys.
          if (busy) {
            composer.U(1545453246);
            D1_2.a(androidx.compose.foundation.layout.c_2.g(emptyModifier,
                18), 0L, 2, 0L, 0, composer, 390, 26);
            composer.t(false);
          } else {
            composer.U(1545601550);
            n1.h_2.b(
                composer, androidx.compose.foundation.layout.c_2.j(emptyModifier,
                    18));
            composer.t(false);
          }
          composer.t(false);
          composer.t(true);
          composer.t(false);
          composer.t(false);
          // The address field shows addressInput, reports edits through updateAddress(String) and
          // receives !busy, like the open button below.
          v1_2.a(
              parameters.addressInput, new u0(
                  1, viewModel, AuthPresenter.class, "updateAddress",
                  "updateAddress(Ljava/lang/String;)V", 0, 8),
              fillWidth,
              !busy, false, null,
              ComposableCache.lambda4, null, null, null,
              null, null, null, false, null, null, null, true, 0, 0, null, null, null,
              composer, 1573248, 12582912, 0, 8257456);
          // The open button calls openCurrentAddress and is aligned by X.b_2.v through
          // HorizontalAlignElement.
          r0_2.l(
              new b.D_2(
                  0, viewModel,
                  AuthPresenter.class, "openCurrentAddress", "openCurrentAddress()V", 0,
                  6),
              new HorizontalAlignElement(X.b_2.v),
              !busy, null, null, null, null, null, null,
              ComposableCache.lambda5, composer, 805306368, 504);
          GeneralUtils.writeFlags(
              composer, false, true, false, false);
          return unit;
        }
        // This is reached only on the skip path, where no content is emitted.
        composer.P();
        return unit;
      }
    }
  }
}
