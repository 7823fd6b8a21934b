package n3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evvirel.mvp.android.AuthScreenLambda;
import com.evvirel.mvp.android.AuthStage;
import com.evvirel.mvp.android.ErrorScreenContent;
import com.evvirel.mvp.android.ProxyViewModelAction;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.ScreenStateLambda;
import com.evvirel.mvp.android.TextFieldEditorLambda;
import com.evvirel.mvp.android.TextFieldLambda;
import com.evvirel.mvp.android.proxy.ProxyPaymentUiState;
import com.evvirel.mvp.android.proxy.ProxyState;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.UserPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The proxy app's screens (R8 merged its top-level composables into this class). M0 picks the
 * stage the screen shows; A, u, G and y draw the four stages (consent, sign-in, paywall, browser)
 * around the content lambdas the app keeps for them; the rest are the dialogs, the settings sheet
 * and the small controls those lambdas call.
 */
public final class d_2 {
    private static final String TAG = "SmartInternetVpn";

    private d_2() {
    }

    /** Consent first, then sign-in, then the paywall until access is allowed, then the browser. */
    public static AuthStage M0(ProxyUiState state) {
        // Order matters: a user with a session and access who has not accepted consent still sees
        // the consent stage.
        if (!state.consentAccepted) {
            return AuthStage.CONSENT;
        }
        if (!state.hasSession) {
            return AuthStage.AUTH;
        }
        // entitlement is read without a null check, so every state must carry one.
        if (!state.entitlement.accessAllowed) {
            return AuthStage.PAYWALL;
        }
        return AuthStage.ACTIVE;
    }

    // ---- the four stages ----

    /**
     * The consent stage: the disclosure card (app.settings.SettingsContentLambda case 4), whose
     * check box enables the accept button (acceptConsent).
     */
    public static void A(ProxyViewModel viewModel, D2.a_2 onOpenSettings, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1216240711);
        Object remembered = composer.K();
        // Only the first composition creates the unchecked state; later compositions reuse the
        // stored one.
        if (remembered == L.l_2.a) {
            remembered = L.q_2.L(Boolean.FALSE, L.U_2.n);
            composer.g0(remembered);
        }
        L.Z_2 consentState = (L.Z_2) remembered;
        stage(onOpenSettings, composer, () -> card(composer, 1503712330,
                T.f_2.b(composer, -1006478125, new app.settings.SettingsContentLambda(viewModel, 4, consentState))));
        composer.endRestartGroup();
    }

    /** The sign-in stage: the form of AuthScreenLambda case 0 (fields, submit, register, recover). */
    public static void u(ProxyUiState state, ProxyViewModel viewModel, D2.a_2 onOpenSettings, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1811627441);
        Context context = context(composer);
        // The sign-in screen's traces: the first render once, then each state it shows.
        L.q_2.e(new com.evvirel.mvp.android.FirstRenderCoroutine(viewModel, null), composer, Unit.INSTANCE);
        L.q_2.e(new com.evvirel.mvp.android.AuthScreenTraceTask(state, null), composer, state);
        stage(onOpenSettings, composer, () -> surface(composer, 1114364405,
                T.f_2.b(composer, 1879315043, new AuthScreenLambda(state, viewModel, context, 0))));
        restart(composer, new ScreenStateLambda(state, viewModel, onOpenSettings, changed, 0));
    }

    /**
     * The paywall stage: the plan card (ErrorScreenContent, with the trial lines while a trial
     * runs) and the subscription card of AuthScreenLambda case 1, whose button opens the billing
     * page in the browser.
     */
    public static void G(ProxyUiState state, ProxyViewModel viewModel, D2.a_2 onOpenSettings, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1536475166);
        Context context = context(composer);
        ProxyState entitlement = state.entitlement;
        UserPlan plan = com.evvirel.mvp.android.proxy.EntitlementRulesKt.getPlan(entitlement);
        String planLabel = n1.h_2.p(com.evvirel.mvp.android.proxy.ProxyConfigParser.entitlementStringRes(plan), composer);
        // A null trialExpiresAt shows the plan_date_unknown text in place of a date.
        String ends = entitlement.trialExpiresAt != null ? entitlement.trialExpiresAt : n1.h_2.p(R.string.plan_date_unknown, composer);
        b.D_2 refresh = new b.D_2(0, viewModel, ProxyViewModel.class, "refreshEntitlement", "refreshEntitlement()V", 0, 21);
        // The status line joins the status label, ": " and the plan label: "Status" and "Trial"
        // give "Status: Trial".
        ErrorScreenContent planCard = new ErrorScreenContent(
                n1.h_2.p(R.string.plan_note_1, composer),
                n1.h_2.p(R.string.plan_note_2, composer),
                plan,
                n1.h_2.p(R.string.plan_time_left, composer),
                n1.h_2.p(R.string.plan_date_2, composer),
                ends,
                n1.h_2.p(R.string.plan_row_status, composer) + ": " + planLabel,
                n1.h_2.p(R.string.plan_note_3, composer),
                refresh,
                n1.h_2.p(R.string.plan_heading, composer),
                planLabel);
        stage(onOpenSettings, composer, () -> {
            // The two surfaces use keys 1410826052 and 1410826053, so each keeps its own group.
            surface(composer, 1410826052, T.f_2.b(composer, -62318417, planCard));
            surface(composer, 1410826053, T.f_2.b(composer, 2061092340, new AuthScreenLambda(state, viewModel, context, 1)));
        });
        // Each stage passes its own case to ScreenStateLambda: 0 for sign-in, 1 for the browser, 2
        // for the paywall.
        restart(composer, new ScreenStateLambda(state, viewModel, onOpenSettings, changed, 2));
    }

    /**
     * The browser stage: the address bar, the tab strip, the status row and the page (one WebView
     * per tab through AndroidView, WebViewPanelBlock keeping them).
     */
    public static void y(ProxyUiState state, ProxyViewModel viewModel, D2.a_2 onOpenSettings, L.p_2 composer, int changed) {
        composer.startRestartGroup(-606364102);
        browser(state, viewModel, onOpenSettings, composer);
        restart(composer, new ScreenStateLambda(state, viewModel, onOpenSettings, changed, 1));
    }

    /**
     * The browser stage's body: the address row (SearchBarContent 0), the page's error row
     * (SearchBarContent 1), the tab list (DeviceListContent rows) with a new-tab button, and the
     * page: one WebView per tab in a FrameLayout (AndroidView) that WebViewPanelBlock keeps in step
     * with the tabs; a page's fullscreen view, while shown, replaces them.
     */
    private static void browser(ProxyUiState state, ProxyViewModel viewModel, D2.a_2 onOpenSettings, L.p_2 composer) {
        Context context = context(composer);
        // Seeded once from the address; later address changes reach it only through
        // SyncValueEffect.
        L.Z_2 query = (L.Z_2) remember(composer, () -> L.q_2.L(state.addressInput, L.U_2.n));
        L.Z_2 mediaGuard = (L.Z_2) remember(composer, () -> L.q_2.L(Boolean.FALSE, L.U_2.n));
        L.Z_2 mediaMessage = (L.Z_2) remember(composer, () -> L.q_2.L("", L.U_2.n));
        L.Z_2 fullscreen = (L.Z_2) remember(composer, () -> L.q_2.L(null, L.U_2.n));
        // These maps are built once and shared by WebViewPanelBlock and WebViewDisposable, so the
        // WebViews outlive recomposition.
        java.util.LinkedHashMap webViews = (java.util.LinkedHashMap) remember(composer, java.util.LinkedHashMap::new);
        java.util.Map commandNonces = (java.util.Map) remember(composer, java.util.HashMap::new);
        java.util.Map loadedStates = (java.util.Map) remember(composer, java.util.HashMap::new);
        java.util.Map backgroundColors = (java.util.Map) remember(composer, java.util.HashMap::new);
        // A non-null view replaces the tab pages below, and null brings them back; the callback
        // argument is ignored.
        D2.e_2 onCustomView = (view, callback) -> {
            fullscreen.setValue(view);
            return Unit.INSTANCE;
        };
        // The address field follows the view model's address (SyncValueEffect); the WebViews are
        // destroyed when the browser leaves the composition (WebViewDisposable).
        L.q_2.e(new com.evvirel.mvp.android.SyncValueEffect(state.addressInput, query, null), composer, state.addressInput);
        L.q_2.d(Unit.INSTANCE, (Function1<Object, Object>) scope -> new com.evvirel.mvp.android.WebViewDisposable(onCustomView, webViews,
                commandNonces, loadedStates, backgroundColors), composer);
        stage(onOpenSettings, composer, () -> {
            E.u0 onGo = new E.u0(1, viewModel, ProxyViewModel.class, "navigateTo", "navigateTo(Ljava/lang/String;)V", 0, 13);
            E.u0 onClear = new E.u0(1, viewModel, ProxyViewModel.class, "updateAddress", "updateAddress(Ljava/lang/String;)V", 0, 14);
            T.f_2.b(composer, 1207448861, new com.evvirel.mvp.android.SearchBarContent(true, onGo, onClear, query, 0))
                    .invoke(composer, 0);
            composer.U(-1140011930);
            if (state.pageError != null) {
                b.D_2 onReload = new b.D_2(0, viewModel, ProxyViewModel.class, "reloadPage", "reloadPage()V", 0, 23);
                T.f_2.b(composer, 418377150, new com.evvirel.mvp.android.SearchBarContent(state.pageLoading, state.pageError, onReload,
                        n1.h_2.p(R.string.webview_error_title, composer), 1)).invoke(composer, 0);
            }
            composer.t(false);
            java.util.List tabs = state.browserTabs;
            E.u0 onSelect = new E.u0(1, viewModel, ProxyViewModel.class, "activateTab", "activateTab(Ljava/lang/String;)V", 0, 16);
            E.u0 onRemove = new E.u0(1, viewModel, ProxyViewModel.class, "closeTab", "closeTab(Ljava/lang/String;)V", 0, 17);
            // Selecting a tab also drops any fullscreen view, so the chosen tab's page shows.
            D2.a_2 afterSelect = () -> {
                fullscreen.setValue(null);
                return Unit.INSTANCE;
            };
            T.a_2 rows = T.f_2.b(composer, -1744151062, new com.evvirel.mvp.android.DeviceListContent(tabs, state, onSelect, afterSelect, onRemove));
            // The item count is tabs.size() at the time the list is built; rows gets each item's
            // index.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.c_2.a, null, null, false, null, null, null, true,
                    (Function1<Object, Object>) scope -> {
                        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(tabs.size(), null, null, rows);
                        return Unit.INSTANCE;
                    }, composer, 6, 254);
            N(n1.h_2.p(R.string.browser_new_tab, composer), true,
                    new b.D_2(0, viewModel, ProxyViewModel.class, "newTab", "newTab()V", 0, 24), composer, 0);
            // Read once, so the effect key, the window flags and the branch below agree within
            // this composition.
            Object shownFullscreen = fullscreen.getValue();
            // The system bars hide while a page's fullscreen view shows (WindowFlagsEffect).
            androidx.appcompat.app.AppCompatActivity activity = context instanceof androidx.appcompat.app.AppCompatActivity
                    ? (androidx.appcompat.app.AppCompatActivity) context : null;
            // The key flips only when a view appears or leaves, not when one view replaces
            // another. A context that is not an AppCompatActivity passes null here.
            L.q_2.d(Boolean.valueOf(shownFullscreen != null), new com.evvirel.mvp.android.WindowFlagsEffect(activity, shownFullscreen != null),
                    composer);
            composer.U(1911213080);
            // Only one of the two AndroidViews is composed; the WebViews stay in webViews while
            // the fullscreen view shows.
            if (shownFullscreen != null) {
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                        com.evvirel.mvp.android.FrameViewFactory.FRAME_CONTEXT, androidx.compose.foundation.layout.c_2.b,
                        new com.evvirel.mvp.android.ComposeViewBinder(fullscreen, 1), composer, 48, 0);
            } else {
                com.evvirel.mvp.android.WebViewPanelBlock panel = new com.evvirel.mvp.android.WebViewPanelBlock(true, webViews, commandNonces,
                        loadedStates, backgroundColors, state, J.r0_2.v(composer).n, mediaGuard, mediaMessage, viewModel, context, onCustomView,
                        false);
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                        com.evvirel.mvp.android.FrameViewFactory.FRAME, y.r_2.a(X.l_2.b), panel, composer, 0, 0);
            }
            composer.t(false);
        });
    }

    private static Object remember(L.p_2 composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.K();
        // The factory runs only while the slot still holds the L.l_2.a marker, so each object is
        // built once and reused.
        if (value == L.l_2.a) {
            value = factory.get();
            composer.g0(value);
        }
        return value;
    }

    /** The restart of the proxy screen (R8 merged ui.WebViewHelper.ProxyScreen here; BrowserWrapper case 4 calls it). */
    public static void H(ProxyUiState state, ProxyViewModel viewModel, E.u0 onLanguage, b.D_2 onRequestVpn, L.p_2 composer, int changed) {
        ui.WebViewHelper.ProxyScreen(state, viewModel, onLanguage, onRequestVpn, composer, changed);
    }

    /**
     * The library's LazyLayout(itemProvider, modifier, prefetchState, measurePolicy), which R8 also
     * merged here; only BrowserWrapper's library restart case names it, and the stand-in lays out
     * nothing, so it draws nothing.
     */
    public static void m(T2.i_2 itemProvider, X.o_2 modifier, A.D_2 prefetchState, D2.e_2 measurePolicy, L.p_2 composer, int changed) {
        composer.startReplaceableGroup(2002163445);
        composer.endGroup(false);
    }

    // ---- banners and dialogs ----

    /** The notice banner: a title and a text, with a close button when dismissible and onDismiss is given. */
    public static void c(Object modifier, String title, String text, boolean dismissible, Object onDismiss, L.p_2 composer,
            int changed, int defaults) {
        composer.startRestartGroup(1355315102);
        CardKt.Card(modifier, null, null, null, null, content3((scope, c) -> {
            ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(X.l_2.b, 12), new y.f_2(4), X.b_2.t, content3((s, cc) -> {
                text(title, composer, true);
                text(text, composer, false);
                // Both are needed: a dismissible banner with a null onDismiss has no close button.
                if (dismissible && onDismiss != null) {
                    J.r0_2.l(onDismiss, null, false, null, null, null, null, null, null,
                            content3((r, c3) -> text(n1.h_2.p(R.string.action_close, composer), composer, false)), composer, 805306368, 510);
                }
            }), composer, 0, 0);
        }), composer, 0, 30);
        composer.endRestartGroup();
    }

    /** The help dialog the settings sheet opens: how to get started, and a close button. */
    public static void l(D2.a_2 onClose, L.p_2 composer, int changed) {
        composer.startRestartGroup(-2088532110);
        AlertDialogKt.AlertDialog(onClose,
                content2(c -> J.r0_2.l(onClose, null, false, null, null, null, null, null, null,
                        content3((r, c3) -> text(n1.h_2.p(R.string.action_close, composer), composer, false)), composer, 805306368, 510)),
                null, null, null,
                content2(c -> text(n1.h_2.p(R.string.menu_text_6, composer), composer, true)),
                content2(c -> ColumnKt.Column(null, null, null, content3((s, cc) -> {
                    text(n1.h_2.p(R.string.steps_intro, composer), composer, false);
                    // Step numbers are added in code, so the order is the same in every language.
                    text("1. " + n1.h_2.p(R.string.steps_1, composer), composer, false);
                    text("2. " + n1.h_2.p(R.string.steps_2, composer), composer, false);
                    text("3. " + n1.h_2.p(R.string.steps_3, composer), composer, false);
                }), composer, 0, 7)),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284);
        composer.endRestartGroup();
    }

    /** The payment dialog: the payment page link opens in the browser; dismiss closes it. */
    public static void F(ProxyPaymentUiState payment, D2.a_2 onDismiss, Function0<?> onOpen, L.p_2 composer, int changed) {
        composer.startRestartGroup(471908190);
        AlertDialogKt.AlertDialog(onDismiss,
                content2(c -> J.r0_2.a(onOpen, null, false, null, null, null, null, null, null,
                        content3((r, c3) -> text(n1.h_2.p(R.string.plan_pay, composer), composer, false)), composer, 805306368, 510)),
                null,
                content2(c -> J.r0_2.l(onDismiss, null, false, null, null, null, null, null, null,
                        content3((r, c3) -> text(n1.h_2.p(R.string.action_close, composer), composer, false)), composer, 805306368, 510)),
                null,
                content2(c -> text(n1.h_2.p(R.string.settings_subscription, composer), composer, true)),
                content2(c -> ColumnKt.Column(null, null, null, content3((s, cc) -> {
                    text(n1.h_2.p(R.string.plan_note_2, composer), composer, false);
                    // The link text shows only when there is a payment URL; the pay button shows
                    // either way.
                    if (payment.paymentUrl != null) {
                        text(payment.paymentUrl, composer, false);
                    }
                }), composer, 0, 7)),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        composer.endRestartGroup();
    }

    /** The 80 % quota warning: turn on the data saver (the view model's setApplying), or dismiss. */
    public static void J(ProxyUiState state, ProxyViewModelAction onDataSaver, D2.a_2 onDismiss, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1160263540);
        AlertDialogKt.AlertDialog(onDismiss,
                content2(c -> J.r0_2.a(onDataSaver, null, false, null, null, null, null, null, null,
                        content3((r, c3) -> text(n1.h_2.p(R.string.settings_checkbox, composer), composer, false)), composer, 805306368, 510)),
                null,
                content2(c -> J.r0_2.l(onDismiss, null, false, null, null, null, null, null, null,
                        content3((r, c3) -> text(n1.h_2.p(R.string.action_close, composer), composer, false)), composer, 805306368, 510)),
                null,
                content2(c -> text(n1.h_2.p(R.string.quota_warning_title, composer), composer, true)),
                content2(c -> text(n1.h_2.p(R.string.quota_warning_text, composer), composer, false)),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        composer.endRestartGroup();
    }

    /**
     * The settings sheet (a ModalBottomSheet with ModalSheetContent): status, plan, referral,
     * theme and language, data saver, close and sign out.
     */
    public static void x(ProxyUiState state, D2.a_2 onClose, E.u0 onTheme, E.u0 onLanguage, E.u0 onDataSaver, b.D_2 onReferralLink,
            B.m_2 onBilling, D2.a_2 onOpenDialog, app.compose.LambdaAction onSignOut, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1433512829);
        // 14 is 0b1110, bits 1 to 3: only the first parameter's (state's) change bits pass on, and
        // the others are dropped.
        screens.WebViewHelper.settingsSheet(state, () -> onClose.invoke(), onTheme, onLanguage, onDataSaver, onReferralLink, onBilling,
                () -> onOpenDialog.invoke(), onSignOut, composer, changed & 14);
        composer.endRestartGroup();
    }

    // ---- small controls ----

    /** A mode tab (sign-in / register): the selected one is a filled button, the other a text button. */
    public static void v(String label, boolean selected, Function0<?> onClick, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1997312542);
        Function3<Object, Object, Object, Object> content = content3((r, c) -> text(label, composer, selected));
        // The two tabs differ only in button style and label weight; the label is bold when
        // selected.
        if (selected) {
            J.r0_2.a(onClick, modifier, true, D.e_2.a(10), null, null, null, null, null, content, composer, 805306368, 504);
        } else {
            J.r0_2.l(onClick, modifier, true, D.e_2.a(10), null, null, null, null, null, content, composer, 805306368, 504);
        }
        // action keeps a D2.a_2 as it is and wraps any other Function0, so the restart lambda gets
        // the type it stores.
        restart(composer, new TextFieldLambda(label, selected, action(onClick), modifier, changed, 0));
    }

    /** A link-style action (outlined): label, enabled, onClick. */
    public static void C(String label, boolean enabled, Function0<?> onClick, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.startRestartGroup(1032217154);
        J.r0_2.j(onClick, modifier, enabled, D.e_2.a(10), null, null, null, null, null,
                content3((r, c) -> text(label, composer, false)), composer, 805306368, 504);
        // enabled takes the place of selected here, and case 1 marks this link action; v uses case
        // 0.
        restart(composer, new TextFieldLambda(label, enabled, action(onClick), modifier, changed, 1));
    }

    /** A button whose label is given, for a LambdaAction or any other Function0. */
    public static void N(String label, boolean enabled, Function0<?> onClick, L.p_2 composer, int changed) {
        composer.startRestartGroup(-171845917);
        J.r0_2.j(onClick, null, enabled, D.e_2.a(10), null, null, null, null, null,
                content3((r, c) -> text(label, composer, false)), composer, 805306368, 508);
        composer.endRestartGroup();
    }

    /**
     * The address bar's editor: the text, onValueChange (a Function1 of the new text), enabled and
     * onSubmit (the go button).
     */
    public static void w(String value, D2.c_2 onValueChange, boolean enabled, X.o_2 modifier, D2.a_2 onSubmit, L.p_2 composer,
            int changed) {
        composer.startRestartGroup(-1556186346);
        RowKt.Row(modifier, new y.f_2(6), X.b_2.r, content3((r, c) -> {
            J.v1_2.a(value, onValueChange, y.P_2.a(), enabled, false, null,
                    content2(cc -> text(n1.h_2.p(R.string.label_address, composer), composer, false)),
                    null, null, null, null, null, null, false, null, null, null, true, 1, 0, null, D.e_2.a(12), null,
                    composer, 1572864, 12582912, 0, 6160304);
            J.r0_2.a(onSubmit, null, enabled, D.e_2.a(12), null, null, null, null, null,
                    content3((rr, c3) -> text(n1.h_2.p(R.string.browser_go, composer), composer, false)), composer, 805306368, 504);
        }), composer, 0, 0);
        restart(composer, new TextFieldEditorLambda(value, onValueChange, enabled, modifier, onSubmit, changed));
    }

    /** A plain text field: the value, onValueChange, the clear button when there is text, and the IME action. */
    public static void a(String text, boolean enabled, int maxLines, boolean singleLine, X.o_2 modifier, D2.c_2 onValueChange,
            D2.c_2 onImeAction, D2.a_2 visualTransformation, D2.a_2 leadingIcon, D2.a_2 trailingIcon, D2.a_2 onClear,
            L.p_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-918512234);
        // a and b draw the same field; only their parameter order and the restart data differ.
        field(text, enabled, singleLine, maxLines, modifier, onValueChange, onClear, composer);
        restart(composer, new com.evvirel.mvp.android.TextFieldContent(text, enabled, maxLines, singleLine, modifier, onValueChange,
                onImeAction, visualTransformation, leadingIcon, trailingIcon, onClear, changed, defaults));
    }

    /** The same field under its other parameter order (references for onValueChange and the IME action). */
    public static void b(String text, boolean enabled, boolean singleLine, int maxLines, X.o_2 modifier, E.u0 onValueChange,
            E.u0 onImeAction, b.D_2 visualTransformation, D2.a_2 leadingIcon, D2.a_2 trailingIcon, D2.a_2 onClear,
            L.p_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-918512233);
        field(text, enabled, singleLine, maxLines, modifier, onValueChange, onClear, composer);
        // singleLine and maxLines swap places here to match b's own order on restart.
        restart(composer, new com.evvirel.mvp.android.TextFieldContent(text, enabled, singleLine, maxLines, modifier, onValueChange,
                onImeAction, visualTransformation, leadingIcon, trailingIcon, onClear, changed, defaults));
    }

    // ---- non-composable members ----

    /** Opens a URL outside the app (ACTION_VIEW); a blank URL or no browser does nothing. */
    public static void S(Context context, String url) {
        // Null and whitespace-only URLs return before any Intent is built.
        String target = url == null ? "" : url.trim();
        if (target.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + target);
        }
    }

    /** state.setValue(value) for a Boolean MutableState. */
    public static void I(L.Z_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The browser's log line. */
    public static void d0(String message) {
        Log.d(TAG, "browser: " + message);
    }

    /** Offset(x, y) packed into a long (the bits of x high, of y low). */
    public static long n(float x, float y) {
        // y's bits are masked to 32, so a negative y cannot sign-extend over x: n(1f, 1f) is
        // 0x3F8000003F800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static h0.f_2 tabIcon;

    /** The placeholder icon of a tab card (Filled.Public, built once). */
    public static h0.f_2 u0() {
        // Built on the first call and kept for the life of the process, so all tab cards share one
        // icon.
        if (tabIcon == null) {
            h0.e_2 builder = new h0.e_2("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            L.Q0_2 path = new L.Q0_2(2);
            path.i(12.0f, 2.0f);
            path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.j(4.48f, 10.0f, 10.0f, 10.0f);
            path.j(10.0f, -4.48f, 10.0f, -10.0f);
            path.c();
            h0.e_2.a(builder, path.j_2, new d0.G_2(d0.q_2.b), 1.0f, 2, 1.0f);
            tabIcon = builder.b();
        }
        return tabIcon;
    }

    // ---- helpers ----

    static Context context(L.p_2 composer) {
        // The cast assumes the composition local holds a Context.
        return (Context) composer.m(AndroidCompositionLocals_androidKt.b);
    }

    /** A stage: a column filling the screen, a header row with the app name and the settings button, then the body. */
    private static void stage(D2.a_2 onOpenSettings, L.p_2 composer, Runnable body) {
        ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, 16), new y.f_2(16), X.b_2.t,
                content3((scope, c) -> {
                    RowKt.Row(androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r, content3((r, cc) -> {
                        text(n1.h_2.p(R.string.app_name, composer), composer, true);
                        J.r0_2.l(onOpenSettings, null, true, null, null, null, null, null, null,
                                content3((rr, c3) -> text(n1.h_2.p(R.string.settings_title, composer), composer, false)), composer,
                                805306368, 510);
                    }), composer, 0, 0);
                    // The body runs inside the column after the header row, so every stage's
                    // content sits below the app name.
                    body.run();
                }), composer, 0, 0);
    }

    private static void card(L.p_2 composer, int key, Object content) {
        composer.U(key);
        CardKt.Card(androidx.compose.foundation.layout.c_2.a, D.e_2.a(18), null, null, null, content, composer, 196614, 28);
        composer.t(false);
    }

    /** A rounded surface for a content lambda of (composer, changed). */
    private static void surface(L.p_2 composer, int key, Object content) {
        composer.U(key);
        J.b2_2.a(androidx.compose.foundation.layout.c_2.a, D.e_2.a(18), 0L, 0L, 0f, 0f, null, content, composer, 12582918, 124);
        composer.t(false);
    }

    private static void field(String text, boolean enabled, boolean singleLine, int maxLines, X.o_2 modifier, Object onValueChange,
            D2.a_2 onClear, L.p_2 composer) {
        // The clear button appears only with text and an onClear; an empty field or a null onClear
        // passes null, and no trailing button is drawn.
        J.v1_2.a(text, onValueChange, modifier, enabled, false, null, null,
                content2(c -> text(n1.h_2.p(R.string.label_address, composer), composer, false)), null,
                text.isEmpty() || onClear == null ? null
                        : content2(c -> J.r0_2.f(onClear, null, true, null, null,
                                content2(cc -> text(n1.h_2.p(R.string.action_close, composer), composer, false)), composer, 196608, 28)),
                null, null, null, false, null, null, null, singleLine, maxLines, 0, null, D.e_2.a(12), null,
                composer, 0, 0, 0, 6160304);
    }

    /** Text(text) in the theme's style, bold when asked. */
    static void text(String text, L.p_2 composer, boolean bold) {
        J.D2_2.b(text, null, 0L, 0L, null, bold ? F0.k.n : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    /** Ends the restart group; its scope recomposes through the given restart lambda. */
    private static void restart(L.p_2 composer, Object restartLambda) {
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        // A null scope means no restart is needed, and the lambda is dropped.
        if (scope != null) {
            scope.updateScope(restartLambda);
        }
    }

    /** A Function0 as D2.a_2 (the restart lambdas keep their actions as one). */
    private static D2.a_2 action(Function0<?> onClick) {
        // A D2.a_2 passes through as it is, so it is never wrapped twice.
        return onClick instanceof D2.a_2 ? (D2.a_2) onClick : () -> onClick.invoke();
    }

    /** A composable lambda of (receiver, composer, changed), from a body of (receiver, composer). */
    static Function3<Object, Object, Object, Object> content3(java.util.function.BiConsumer<Object, Object> body) {
        return (receiver, composer, changed) -> {
            // changed is dropped; the body gets only the receiver and the composer.
            body.accept(receiver, composer);
            return Unit.INSTANCE;
        };
    }

    /** A composable lambda of (composer, changed), from a body of the composer. */
    static Function2<Object, Object, Object> content2(java.util.function.Consumer<Object> body) {
        return (composer, changed) -> {
            // changed is dropped; the body gets only the composer.
            body.accept(composer);
            return Unit.INSTANCE;
        };
    }
}
