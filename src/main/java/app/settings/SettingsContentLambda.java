/*
 * Implements one three-argument function whose body is chosen by id. Case 2 puts a typeface span
 * on a Spannable. Cases 0, 1 and default build and return a modifier object from values they keep
 * on the composer between passes. Cases 3 to 7 lay out UI through the composer and return
 * kotlin.Unit: a connection form, a consent screen, a label and value row, a message row with a
 * button, and a tab card. The fields first and second hold different types for each id, so the
 * constructor's arguments must match the casts in the chosen case.
 */
package app.settings;

import J.D2_2;
import J.E2_2;
import J.F2_2;
import J.v1_2;

import L.R0_2;
import L.S0_2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;

import com.evvirel.mvp.android.BrowserUiState;
import com.evvirel.mvp.android.ComposableCache;
import com.evvirel.mvp.android.ComposeHelpers;
import com.evvirel.mvp.android.ComposeViewBinder;
import com.evvirel.mvp.android.AuthPresenter;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.ScreenComposables;
import com.evvirel.mvp.android.BooleanSetterBlock;
import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

import reference.ActionReference;

/**
 * Several composable lambdas merged into one class; {@code id} selects the body that runs.
 */
public final class SettingsContentLambda extends E2.k implements D2.f_2 {
    /**
     * Picks the switch branch in i. The values 0 to 7 each have their own case, and any other
     * value runs the default branch.
     */
    public final int id;
    /**
     * What this holds depends on id: a D2.c_2 callback (0, 1), a Spannable (2), BrowserUiState
     * (3), ProxyViewModel (4), label or message text (5, 6), a D2.a_2 click action (7), or a
     * possibly null u.Z_2 (default).
     */
    public final Object first;
    /**
     * What this holds depends on id: an x.l_2 (0, default), a D2.a_2 (1), a D2.g_2 typeface
     * resolver (2), AuthPresenter (3), the consent L.Z_2 state (4), value text (5), a D2.a_2
     * action (6), or a ProxyBrowserTabState (7).
     */
    public final Object second;

    /**
     * Always sets id to 1. The arguments are stored crosswise, targetValue into second and
     * modifierFactory into first, because case 1 casts second to D2.a_2 and first to D2.c_2.
     */
    public SettingsContentLambda(app.compose.LambdaAction targetValue, D2.c_2 modifierFactory) {
        super(3);
        this.id = 1;
        this.second = targetValue;
        this.first = modifierFactory;
    }

    /**
     * The argument order here is (first, id, second), unlike the constructor above. Nothing is
     * checked at construction, so a wrong type only fails with ClassCastException when i runs the
     * case for that id.
     */
    public SettingsContentLambda(Object first, int id, Object second) {
        super(3);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // D2.f_2
    public final Object i(Object obj, Object obj2, Object obj3) {
        X.l_2 emptyModifier = X.l_2.b;
        // Each remembered value below is compared with this marker by identity. On a match,
        // nothing is held yet, so a new value is built and handed to composer.g0.
        L.U_2 empty = L.l_2.a;
        kotlin.Unit unit = q2.y_2.a;
        switch (this.id) {
            case 0: {
                L.p_2 composer = (L.p_2) obj2;
                ((Number) obj3).intValue();
                // Every composer.U in this case is matched by a composer.t(false) later on, five
                // of each. Adding or removing one without its partner unbalances the groups.
                composer.U(-102778667);
                composer.U(773894976);
                composer.U(-492369756);
                Object scopeHolder = composer.K();
                // The coroutine scope is made only on the first pass and wrapped in L.y_2. Later
                // passes read the same wrapper back and take its field j.
                if (scopeHolder == empty) {
                    kotlinx.coroutines.CoroutineScope newScope = L.q_2.A(composer);
                    L.y_2 holder = new L.y_2(newScope);
                    composer.g0(holder);
                    scopeHolder = holder;
                }
                composer.t(false);
                kotlinx.coroutines.CoroutineScope coroutineScope = ((L.y_2) scopeHolder).j;
                composer.t(false);
                composer.U(-492369756);
                Object stateHolder = composer.K();
                // The state is created once, with null as its initial value. It is shared by the
                // effect below and by InteractionSourceJob.
                if (stateHolder == empty) {
                    stateHolder = L.q_2.L(null, L.U_2.n);
                    composer.g0(stateHolder);
                }
                composer.t(false);
                L.Z_2 interactionState = (L.Z_2) stateHolder;
                // Wraps the current callback in first on every pass. As a result, the job reads
                // callbackState rather than keeping first itself.
                L.Z_2 callbackState = L.q_2.O((D2.c_2) this.first, composer);
                composer.U(-585649902);
                // The non-short-circuit | makes composer.g run for both interactionState and
                // interactionSource on every pass.
                boolean stateChanged = composer.g(interactionState);
                x.l_2 interactionSource = (x.l_2) this.second;
                boolean invalid = stateChanged | composer.g(interactionSource);
                Object effect = composer.K();
                // The effect is rebuilt when either value changed or nothing is stored yet.
                // Otherwise the one from the last pass is reused.
                if (invalid || effect == empty) {
                    effect = new A.T_2(interactionState, 3, interactionSource);
                    composer.g0(effect);
                }
                D2.c_2 disposeEffect = (D2.c_2) effect;
                composer.t(false);
                // Passes interactionSource together with the cached effect. A new source therefore
                // arrives with an effect built for it at 88.
                L.q_2.d(interactionSource, disposeEffect, composer);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
                // The returned object is built on emptyModifier. The trailing null is passed
                // through to InteractionSourceJob unchanged.
                X.o_2 result = n0.z_2.a(emptyModifier, interactionSource,
                        new InteractionSourceJob(scope, interactionState, interactionSource, callbackState, null));
                composer.t(false);
                return result;
            }
            case 1: {
                L.p_2 composer = (L.p_2) obj2;
                ((Number) obj3).intValue();
                // Five U calls here are closed by five t(false) calls, the last one just before
                // the return.
                composer.U(759876635);
                composer.U(-1589795249);
                composer.U(-492369756);
                Object derived = composer.K();
                // This is guarded only by the empty check. A different second on a later pass does
                // not replace the derived value made on the first pass.
                if (derived == empty) {
                    derived = L.q_2.D((D2.a_2) this.second);
                    composer.g0(derived);
                }
                composer.t(false);
                R0_2 targetState = (R0_2) derived;
                composer.U(-492369756);
                Object animatableHolder = composer.K();
                // Built once, from the long field a of the target value read at that moment. The
                // threshold and converter come from G.F_2, and 8 is passed as is. Later target
                // changes reach it only through the G.E_2 effect.
                if (animatableHolder == empty) {
                    long initial = ((c0.c_2) targetState.getValue()).a;
                    c0.c_2 initialValue = new c0.c_2(initial);
                    long threshold = G.F_2.c;
                    c0.c_2 visibilityThreshold = new c0.c_2(threshold);
                    t.g0_2 converter = G.F_2.b;
                    animatableHolder = new t.c_2(initialValue, converter, visibilityThreshold, 8);
                    composer.g0(animatableHolder);
                }
                composer.t(false);
                t.c_2 animatable = (t.c_2) animatableHolder;
                // unit is passed as the key. It is the same on every pass, so the G.E_2 instance
                // is tied to this key alone and not to targetState.
                L.q_2.e(new G.E_2(targetState, animatable, null), composer, unit);
                t.l_2 animationState = animatable.c;
                composer.t(false);
                composer.U(1714568984);
                // The provider is rebuilt only when animatable.c reports a change or on the first
                // pass. That keeps valueProvider the same object while the state object stays the
                // same.
                boolean changed = composer.g(animationState);
                Object provider = composer.K();
                if (changed || provider == empty) {
                    provider = new A.v_2(animationState, 2);
                    composer.g0(provider);
                }
                D2.a_2 valueProvider = (D2.a_2) provider;
                composer.t(false);
                // The result is whatever first returns for the provider, cast to X.o_2. A callback
                // returning anything else fails here.
                X.o_2 result = (X.o_2) ((D2.c_2) this.first).l(valueProvider);
                composer.t(false);
                return result;
            }
            case 2: {
                A0.u_2 spanStyle = (A0.u_2) obj;
                int start = ((Number) obj2).intValue();
                int end = ((Number) obj3).intValue();
                // Reads the font fields of the span style. Font family is passed through even if
                // null; only weight, style and synthesis get defaults.
                F0.p_2 fontFamily = spanStyle.f;
                F0.k weight = spanStyle.c;
                // Defaults when null: weight becomes F0.k.l, style 0 and synthesis 1. For example,
                // a style with all three null asks the resolver for (family, F0.k.l, F0.i_2(0),
                // F0.j(1)).
                F0.k fontWeight = weight == null ? F0.k.l : weight;
                F0.i_2 style = spanStyle.d;
                int styleValue = style != null ? style.a : 0;
                F0.i_2 fontStyle = new F0.i_2(styleValue);
                F0.j synthesis = spanStyle.e;
                int synthesisValue = synthesis != null ? synthesis.a : 1;
                F0.j fontSynthesis = new F0.j(synthesisValue);
                // The resolver in second returns an Object that is cast to Typeface. A resolver
                // returning another type fails here.
                Typeface typeface = (Typeface) ((D2.g_2) this.second).g(fontFamily, fontWeight, fontStyle, fontSynthesis);
                // The span covers start to end as given, with flag value 33. No range check is
                // done, so bad bounds fail inside Spannable.setSpan.
                D0.b_2 typefaceSpan = new D0.b_2(1, typeface);
                ((Spannable) this.first).setSpan(typefaceSpan, start, end, 33);
                return unit;
            }
            case 3: {
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // The skip test is used by cases 3 to 7. For example, flags 16 give 16 & 0x51 =
                // 16, so when composer.B() is true only composer.P() runs and nothing is emitted.
                // Flags 17 give 17 and the body runs.
                if ((changedFlags & 0x51) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // fillWidth is wrapped by n1.h_2.q with n1.h_2.j(composer), then by b_2.f with
                    // 22. The bare fillWidth is reused for each field and the button.
                    X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(
                            n1.h_2.q(fillWidth, n1.h_2.j(composer)), 22);
                    y.d_2 top = y.i_2.a;
                    y.f_2 spacing = new y.f_2(16);
                    composer.U(-483455358);
                    // A column policy with 16 spacing and X.b_2.t alignment. It is set on the node
                    // below through s0.i_2.e.
                    q0.F_2 measurePolicy = y.q_2.a(spacing, X.b_2.t, composer);
                    composer.U(-1323940314);
                    // Each layout node in cases 3 to 7 follows this order: read composer.P and
                    // composer.p(), check the applier, call X, create or reuse the node, write the
                    // policy and locals, then the key hash. The steps rely on this order.
                    int keyHash = composer.P;
                    L.l0_2 locals = composer.p();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 content = q0.U_2.i(columnModifier);
                    // If the applier is not an L.d_2, L.q_2.G is called, and throw null raises
                    // NullPointerException should G return.
                    if (!(composer.a_3 instanceof L.d_2)) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    // composer.O chooses between creating the node with constructor and calling j0
                    // on the existing one.
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(s0.i_2.e, composer, measurePolicy);
                    L.q_2.S(s0.i_2.d, composer, locals);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    // The key hash is written on creation, or when E2.j.a of composer.K() and
                    // keyHash returns false.
                    if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
                    String title = n1.h_2.p(R.string.connection_title, composer);
                    A0.z_2 titleStyle = ((E2_2) composer.m(F2_2.a)).e;
                    // The title uses weight F0.k.n and the style from field e of the typography
                    // local F2_2.a.
                    D2_2.b(title, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 196608, 0, 65502);
                    String description = n1.h_2.p(R.string.connection_description, composer);
                    S0_2 colorSchemeLocal = J.m0_2.a;
                    // The description text takes field s of the J.k0_2 read from J.m0_2.a as its
                    // colour.
                    D2_2.b(description, null, ((J.k0_2) composer.m(colorSchemeLocal)).s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    BrowserUiState browserUiState = (BrowserUiState) this.first;
                    String serverUrl = browserUiState.serverUrl;
                    AuthPresenter viewModel = (AuthPresenter) this.second;
                    // The trailing int (4, 5 and 6 here) is distinct for each BrowserCallbacks instance.
                    // It tells apart bound references that share the same view model.
                    BrowserCallbacks onServerUrlChange = new BrowserCallbacks(1, viewModel, AuthPresenter.class,
                            "updateServerUrl", "updateServerUrl(Ljava/lang/String;)V", 0, 4);
                    // One flag drives all three fields and the connect button. While isBusy is
                    // true, all four are disabled together.
                    boolean enabled = !browserUiState.isBusy;
                    // Each field shows its value from browserUiState and sends edits to the
                    // presenter through a bound reference. Only the text, the reference and the
                    // label lambda differ between the three calls.
                    v1_2.a(serverUrl, onServerUrlChange, fillWidth, enabled, false, null, ComposableCache.lambda1,
                            null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer, 1573248, 12582912, 0, 8257456);
                    BrowserCallbacks onUserIdChange = new BrowserCallbacks(1, viewModel, AuthPresenter.class, "updateUserId",
                            "updateUserId(Ljava/lang/String;)V", 0, 5);
                    T.a_2 userIdLabel = ComposableCache.lambda2;
                    v1_2.a(browserUiState.userIdInput, onUserIdChange, fillWidth, enabled, false, null, userIdLabel,
                            null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer, 1573248, 12582912, 0, 8257456);
                    BrowserCallbacks onTokenChange = new BrowserCallbacks(1, viewModel, AuthPresenter.class, "updateToken",
                            "updateToken(Ljava/lang/String;)V", 0, 6);
                    T.a_2 tokenLabel = ComposableCache.lambda3;
                    v1_2.a(browserUiState.tokenInput, onTokenChange, fillWidth, enabled, false, null, tokenLabel,
                            null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer, 1573248, 12582912, 0, 8257456);
                    // The connect button calls viewModel.connect. Its label is a
                    // ComposableContentLambda with id 3 that receives the same browserUiState.
                    J.r0_2.a(new ActionReference(0, viewModel, AuthPresenter.class, "connect", "connect()V", 0, 2),
                            fillWidth, enabled, null, null, null, null, null, null,
                            T.f_2.b(composer, -435165956, new ComposableContentLambda(3, browserUiState)),
                            composer, 805306416, 504);
                    String errorMessage = browserUiState.authErrorMessage;
                    // A null message, or one for which M2.p_2.Z0 returns true, is treated as
                    // absent, so no error text is drawn for it.
                    if (errorMessage == null || M2.p_2.Z0(errorMessage)) {
                        errorMessage = null;
                    }
                    // This U call comes before the if, so it runs whether or not the message is
                    // shown.
                    composer.U(-1503097739);
                    if (errorMessage != null) {
                        D2_2.b(errorMessage, null, ((J.k0_2) composer.m(colorSchemeLocal)).w, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    // ComposeHelpers.endGroups gets (false, false, true, false) here, unlike the
                    // (false, true, false, false) that cases 4 to 7 pass.
                    ComposeHelpers.endGroups(composer, false, false, true, false);
                    composer.t(false);
                }
                return unit;
            }
            case 4: {
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 0x51) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The outer column fills via c_2.b, wrapped by n1.h_2.q and b_2.f with 24.
                    // X.b_2.u is used as its alignment.
                    X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(
                            n1.h_2.q(androidx.compose.foundation.layout.c_2.b, n1.h_2.j(composer)), 24);
                    y.d_2 top = y.i_2.a;
                    y.f_2 spacing = new y.f_2(16);
                    X.e_2 centerHorizontally = X.b_2.u;
                    composer.U(-483455358);
                    q0.F_2 measurePolicy = y.q_2.a(spacing, centerHorizontally, composer);
                    composer.U(-1323940314);
                    int keyHash = composer.P;
                    L.l0_2 locals = composer.p();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 content = q0.U_2.i(columnModifier);
                    // Computed once and reused for the inner column and the row, so composer.a_3
                    // is not read again for those nodes.
                    boolean validApplier = composer.a_3 instanceof L.d_2;
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    L.q_2.S(setMeasurePolicy, composer, measurePolicy);
                    s0.h_2 setLocals = s0.i_2.d;
                    L.q_2.S(setLocals, composer, locals);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
                    String title = n1.h_2.p(R.string.consent_title, composer);
                    S0_2 typographyLocal = F2_2.a;
                    A0.z_2 titleStyle = ((E2_2) composer.m(typographyLocal)).e;
                    // The title uses weight F0.k.o and an L0.i_2 built from 3, with style field e.
                    D2_2.b(title, null, 0L, 0L, null, F0.k.o, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 196608, 0, 64990);
                    // Twelve is used in three places: the inner column spacing, the row spacing,
                    // and D.e_2.a for the accept button.
                    float itemSpacing = 12;
                    y.f_2 innerSpacing = new y.f_2(itemSpacing);
                    composer.U(-483455358);
                    q0.F_2 innerPolicy = y.q_2.a(innerSpacing, X.b_2.t, composer);
                    composer.U(-1323940314);
                    int innerKeyHash = composer.P;
                    L.l0_2 innerLocals = composer.p();
                    // The inner column gets emptyModifier, so it adds no padding of its own inside
                    // the outer column.
                    T.a_2 innerContent = q0.U_2.i(emptyModifier);
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(setMeasurePolicy, composer, innerPolicy);
                    L.q_2.S(setLocals, composer, innerLocals);
                    if (composer.O || !E2.j.a(composer.K(), innerKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    A.M_2.s(0, innerContent, new L.B0_2(composer), composer, 2058660585);
                    D2_2.b(n1.h_2.p(R.string.consent_text_1, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((E2_2) composer.m(typographyLocal)).j_2, composer, 0, 0, 65534);
                    String highlighted = n1.h_2.p(R.string.consent_text_2, composer);
                    A0.z_2 bodyStyle = ((E2_2) composer.m(typographyLocal)).j_2;
                    // Only the second paragraph differs from the other three. It takes colour w
                    // from the colour scheme and weight F0.k.n.
                    D2_2.b(highlighted, null, ((J.k0_2) composer.m(J.m0_2.a)).w, 0L, null, F0.k.n, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196608, 0, 65498);
                    D2_2.b(n1.h_2.p(R.string.consent_text_3, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((E2_2) composer.m(typographyLocal)).j_2, composer, 0, 0, 65534);
                    D2_2.b(n1.h_2.p(R.string.consent_text_4, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((E2_2) composer.m(typographyLocal)).j_2, composer, 0, 0, 65534);
                    // These four calls close the inner column opened at 290. Their false, true,
                    // false, false order is the same argument order later passed to
                    // ComposeHelpers.endGroups.
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                    // n1.h_2.b is given y.r_2.a(emptyModifier) between the text column and the
                    // checkbox row.
                    n1.h_2.b(composer, y.r_2.a(emptyModifier));
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.U(1010816957);
                    Object clickHandler = composer.K();
                    L.Z_2 consentState = (L.Z_2) this.second;
                    // The handler is built only when nothing is stored. It keeps the consentState
                    // from the first pass even if second is later a different state.
                    if (clickHandler == empty) {
                        clickHandler = new BooleanSetterBlock(consentState, 11);
                        composer.g0(clickHandler);
                    }
                    D2.a_2 onRowClick = (D2.a_2) clickHandler;
                    composer.t(false);
                    // The click handler goes on the whole full-width row through a_2.d. Then b_2.h
                    // is applied with 0.0F, 8 and 1.
                    X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.d(fillWidth, onRowClick), 0.0F, 8, 1);
                    X.f_2 centerVertically = X.b_2.r;
                    y.f_2 rowSpacing = new y.f_2(itemSpacing);
                    composer.U(693286680);
                    q0.F_2 rowPolicy = y.O_2.a(rowSpacing, centerVertically, composer);
                    composer.U(-1323940314);
                    int rowKeyHash = composer.P;
                    L.l0_2 rowLocals = composer.p();
                    T.a_2 rowContent = q0.U_2.i(rowModifier);
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(setMeasurePolicy, composer, rowPolicy);
                    L.q_2.S(setLocals, composer, rowLocals);
                    if (composer.O || !E2.j.a(composer.K(), rowKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    A.M_2.s(0, rowContent, new L.B0_2(composer), composer, 2058660585);
                    // Read fresh on every pass, so the checkbox follows consentState even though
                    // its handlers are cached.
                    boolean checked = (Boolean) consentState.getValue();
                    composer.U(536312629);
                    Object checkedHandler = composer.K();
                    if (checkedHandler == empty) {
                        // Like the row handler, this is cached once around the same consentState.
                        // The row and the checkbox both act on one state.
                        checkedHandler = new ComposeViewBinder(consentState, 2);
                        composer.g0(checkedHandler);
                    }
                    D2.c_2 onCheckedChange = (D2.c_2) checkedHandler;
                    composer.t(false);
                    J.j0_2.a(checked, onCheckedChange, null, false, null, null, composer, 48);
                    D2_2.b(n1.h_2.p(R.string.consent_checkbox, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((E2_2) composer.m(typographyLocal)).k, composer, 0, 0, 65534);
                    // Closes the row with the same four-call order used at 322.
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                    ProxyViewModel proxyViewModel = (ProxyViewModel) this.first;
                    // The accept button is enabled only while consentState holds true. Its click
                    // calls acceptConsent on the ProxyViewModel from first.
                    J.r0_2.a(new ActionReference(0, proxyViewModel, ProxyViewModel.class, "acceptConsent",
                                    "acceptConsent()V", 0, 17), fillWidth,
                            (Boolean) consentState.getValue(), D.e_2.a(itemSpacing), null, null, null, null, null,
                            ScreenComposables.consentButtonLabel, composer, 805306416, 496);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 5: {
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 0x51) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The row fills the width via c_2.a and gets b_2.g with 16 and 14. It uses
                    // y.i_2.e arrangement and X.b_2.q alignment.
                    X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.a, 16, 14);
                    y.c_2 spaceBetween = y.i_2.e;
                    X.f_2 topAlignment = X.b_2.q;
                    composer.U(693286680);
                    q0.F_2 measurePolicy = y.O_2.a(spaceBetween, topAlignment, composer);
                    composer.U(-1323940314);
                    int keyHash = composer.P;
                    L.l0_2 locals = composer.p();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 content = q0.U_2.i(rowModifier);
                    if (!(composer.a_3 instanceof L.d_2)) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(s0.i_2.e, composer, measurePolicy);
                    L.q_2.S(s0.i_2.d, composer, locals);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
                    long labelColor = ((J.k0_2) composer.m(J.m0_2.a)).s;
                    X.o_2 weightModifier = y.P_2.a();
                    // The label in first is drawn in colour s with y.P_2.a() as its modifier. The
                    // 12 gap then separates it from the value.
                    D2_2.b((String) this.first, weightModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    n1.h_2.b(composer, androidx.compose.foundation.layout.c_2.j(emptyModifier, 12));
                    F0.k bold = F0.k.n;
                    // The value in second gets c_2.k with 180 and bold weight F0.k.n.
                    X.o_2 valueModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, 180);
                    D2_2.b((String) this.second, valueModifier, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196656, 0, 131036);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 6: {
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 0x51) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Ten is passed both as the second argument of b_2.g and as the spacing
                    // between the message and the button.
                    float padding = 10;
                    X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(fillWidth, 14, padding);
                    y.d_2 top = y.i_2.a;
                    y.f_2 spacing = new y.f_2(padding);
                    X.f_2 centerVertically = X.b_2.r;
                    composer.U(693286680);
                    q0.F_2 measurePolicy = y.O_2.a(spacing, centerVertically, composer);
                    composer.U(-1323940314);
                    int keyHash = composer.P;
                    L.l0_2 locals = composer.p();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 content = q0.U_2.i(rowModifier);
                    if (!(composer.a_3 instanceof L.d_2)) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(s0.i_2.e, composer, measurePolicy);
                    L.q_2.S(s0.i_2.d, composer, locals);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
                    // The message in first takes colour w from the colour scheme, like the error
                    // text in case 3.
                    long errorColor = ((J.k0_2) composer.m(J.m0_2.a)).w;
                    X.o_2 weightModifier = y.P_2.a();
                    D2_2.b((String) this.first, weightModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    T.a_2 buttonLabel = ScreenComposables.actionButtonLabel;
                    // The button runs the D2.a_2 in second directly when clicked, with
                    // ScreenComposables.actionButtonLabel as its content.
                    J.r0_2.l((D2.a_2) this.second, null, false, null, null, null, null, null, null, buttonLabel,
                            composer, 805306368, 510);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            case 7: {
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 0x51) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                    composer.U(733328855);
                    // The outer box uses X.b_2.j alignment and fills via c_2.b. It lets the button
                    // at 584 be placed through boxScope.
                    q0.F_2 boxPolicy = y.m_2.c(X.b_2.j, false, composer);
                    composer.U(-1323940314);
                    int keyHash = composer.P;
                    L.l0_2 locals = composer.p();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 content = q0.U_2.i(fillSize);
                    boolean validApplier = composer.a_3 instanceof L.d_2;
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    L.q_2.S(setMeasurePolicy, composer, boxPolicy);
                    s0.h_2 setLocals = s0.i_2.d;
                    L.q_2.S(setLocals, composer, locals);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    if (composer.O || !E2.j.a(composer.K(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    A.M_2.s(0, content, new L.B0_2(composer), composer, 2058660585);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(fillSize, 12);
                    composer.U(-483455358);
                    // The inner column uses y.i_2.c arrangement, with 12 applied by b_2.f to the
                    // same fill modifier as the box.
                    q0.F_2 columnPolicy = y.q_2.a(y.i_2.c, X.b_2.t, composer);
                    composer.U(-1323940314);
                    int columnKeyHash = composer.P;
                    L.l0_2 columnLocals = composer.p();
                    T.a_2 columnContent = q0.U_2.i(columnModifier);
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(setMeasurePolicy, composer, columnPolicy);
                    L.q_2.S(setLocals, composer, columnLocals);
                    if (composer.O || !E2.j.a(composer.K(), columnKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    A.M_2.s(0, columnContent, new L.B0_2(composer), composer, 2058660585);
                    ProxyBrowserTabState tab = (ProxyBrowserTabState) this.second;
                    String rawTitle = tab.title;
                    // When M2.p_2.Z0 returns true for the title, "New Tab" is shown instead. The
                    // URL below falls back to "about:blank" the same way.
                    String title = M2.p_2.Z0(rawTitle) ? "New Tab" : rawTitle;
                    S0_2 typographyLocal = F2_2.a;
                    // Title and URL pass 2 and then 1 or 2 in the same argument slots, with 3120
                    // as the second flags value.
                    D2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            ((E2_2) composer.m(typographyLocal)).i, composer, 0, 3120, 55294);
                    String rawUrl = tab.currentUrl;
                    String url = M2.p_2.Z0(rawUrl) ? "about:blank" : rawUrl;
                    A0.z_2 urlStyle = ((E2_2) composer.m(typographyLocal)).l;
                    S0_2 colorSchemeLocal = J.m0_2.a;
                    D2_2.b(url, null, ((J.k0_2) composer.m(colorSchemeLocal)).s, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, urlStyle, composer, 0, 3120, 55290);
                    n1.h_2.b(composer, y.r_2.a(emptyModifier));
                    // The preview box uses c_2.c with 80 on the full width. Its colour is q from
                    // the scheme through d0.q_2.b with 0.05F, and its shape is D.e_2.a(8).
                    X.o_2 previewModifier = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 80),
                            d0.q_2.b(0.05F, ((J.k0_2) composer.m(colorSchemeLocal)).q), D.e_2.a(8));
                    X.g_2 center = X.b_2.n;
                    composer.U(733328855);
                    q0.F_2 previewPolicy = y.m_2.c(center, false, composer);
                    composer.U(-1323940314);
                    int previewKeyHash = composer.P;
                    L.l0_2 previewLocals = composer.p();
                    T.a_2 previewContent = q0.U_2.i(previewModifier);
                    if (!validApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(constructor);
                    } else {
                        composer.j0();
                    }
                    L.q_2.S(setMeasurePolicy, composer, previewPolicy);
                    L.q_2.S(setLocals, composer, previewLocals);
                    if (composer.O || !E2.j.a(composer.K(), previewKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(previewKeyHash, composer, previewKeyHash, setKeyHash);
                    }
                    // Here content.i and composer.U(2058660585) are written out as two steps. The
                    // other nodes pass the same number to A.M_2.s.
                    previewContent.i(new L.B0_2(composer), composer, 0);
                    composer.U(2058660585);
                    // The icon is tinted with the same q colour through d0.q_2.b, using 0.1F
                    // instead of the box's 0.05F.
                    J.y0_2.b(n3.d_2.u0(), null, null, d0.q_2.b(0.1F, ((J.k0_2) composer.m(colorSchemeLocal)).q),
                            composer, 48, 4);
                    // Two endGroups calls close the preview box and then the column. The button
                    // that follows is placed in the outer box.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                    // The button is aligned in the outer box with X.b_2.l, then given b_2.f with 4
                    // and c_2.g with 24. Clicking it runs the D2.a_2 in first.
                    X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.b_2.f(boxScope.a(emptyModifier, X.b_2.l), 4), 24);
                    T.a_2 buttonIcon = ScreenComposables.tabButtonIcon;
                    J.r0_2.f((D2.a_2) this.first, buttonModifier, false, null, null, buttonIcon, composer, 196608, 28);
                    // Closes the outer box opened at 489, the last of the three layout nodes in
                    // this case.
                    ComposeHelpers.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                L.p_2 composer = (L.p_2) obj2;
                ((Number) obj3).intValue();
                composer.U(-353972293);
                u.Z_2 indication = (u.Z_2) this.first;
                // A null first falls back to u.D_2.c. The chosen object's a is called with second
                // and the composer on every pass.
                u.a0_2 indicationInstance = (indication == null ? u.D_2.c : indication).a((x.l_2) this.second, composer);
                composer.U(1157296644);
                boolean changed = composer.g(indicationInstance);
                Object cached = composer.K();
                // u.c0_2 is rebuilt only when the instance from a changes or nothing is stored.
                // Otherwise the same wrapper is returned.
                if (changed || cached == empty) {
                    cached = new u.c0_2(indicationInstance);
                    composer.g0(cached);
                }
                composer.t(false);
                u.c0_2 indicationModifier = (u.c0_2) cached;
                // Closes the group from U(-353972293). The inner pair is U(1157296644) and the t
                // at 605.
                composer.t(false);
                return indicationModifier;
            }
        }
    }

}
