package screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.LambdaAction;
import app.compose.SuspendActionLambda;

import callbacks.Callback;

import com.evvirel.mvp.android.ActionItemContent;
import com.evvirel.mvp.android.ContentPreview;
import com.evvirel.mvp.android.ModalSheetContent;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.SettingsSheetWrapper;
import com.evvirel.mvp.android.proxy.EntitlementRulesKt;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

import settings.Preferences;

/**
 * The settings sheet of the proxy app and the rows it is made of: the sheet (a ModalBottomSheet
 * whose content is ModalSheetContent), section labels, radio and check box rows, and the rows of
 * the General and About sections.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /**
     * The settings sheet. onDismiss closes it; the theme, language and data saver callbacks take
     * the new value; onReferralLink makes a referral link; onBilling opens the billing page;
     * onHelp opens the help dialog; onSignOut signs out.
     */
    public static void settingsSheet(ProxyUiState settings, Function0 onDismiss, Preferences onTheme, Preferences onLanguage,
            Preferences onDataSaver, Callback onReferralLink, SuspendActionLambda onBilling, Function0 onHelp, LambdaAction onSignOut,
            Composer composer, int changed) {
        composer.startRestartGroup(-1746271574);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Made once with the context read above; clipboard and copied are both handed to the sheet
        // content.
        Object clipboard = remember(composer, () -> new platform.PlatformService(context));
        // Both flags start false and are told apart only by call order. Remembered values are
        // matched by position, so reordering these calls or making one conditional swaps or loses
        // them.
        runtime.MutableValueState copied = (runtime.MutableValueState) remember(composer, () -> L.q_2.L(Boolean.FALSE, L.U_2.n));
        runtime.MutableValueState optionState = (runtime.MutableValueState) remember(composer, () -> L.q_2.L(Boolean.FALSE, L.U_2.n));
        // A missing username becomes an empty string. settings.referral, unlike it, is read
        // without a null check.
        String account = settings.accountUsername != null ? settings.accountUsername : "";
        ModalSheetContent content = new ModalSheetContent(settings, account, optionState, EntitlementRulesKt.getPlan(settings.entitlement),
                onBilling, context, settings.referral.referralCode, onReferralLink, (platform.PlatformService) clipboard, copied,
                onTheme, onLanguage, onDataSaver, onDismiss, onSignOut);
        // onDismiss is passed both to the sheet and to its content.
        ModalBottomSheet_androidKt.ModalBottomSheet(onDismiss, null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                T.f_2.b(composer, -1181237530, content), composer, 0, 384, 4094);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsSheetWrapper(settings, onDismiss, onTheme, onLanguage, onDataSaver,
                    onReferralLink, onBilling, onHelp, onSignOut, changed));
        }
    }

    /** A section label. */
    public static void label(String text, Composer composer, int changed) {
        composer.startRestartGroup(1330941497);
        J.D2_2.b(text, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        composer.endRestartGroup();
    }

    /** A radio button with its label, in a row. */
    public static void radioOption(String label, boolean selected, Function0 onClick, ui.Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1224452541);
        RowKt.Row(modifier, new y.f_2(4), X.b_2.r, content3((scope, c) -> {
            RadioButtonKt.RadioButton(selected, onClick, null, true, null, null, composer, 0, 28);
            J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }), composer, 0, 0);
        composer.endRestartGroup();
    }

    /** A check box with its label, in a row; onToggle flips it. */
    public static void checkboxOption(String label, boolean checked, LambdaAction onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1571386109);
        RowKt.Row(androidx.compose.foundation.layout.c_2.a, new y.f_2(8), X.b_2.r, content3((scope, c) -> {
            // The new value the box reports is dropped, and onToggle takes no argument. The caller
            // must flip its own state; checked only shows it.
            J.j0_2.a(checked, (kotlin.jvm.functions.Function1<Object, Object>) value -> onToggle.invoke(), null, true, null, null,
                    (L.p_2) composer, 0);
            J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }), composer, 0, 0);
        composer.endRestartGroup();
    }

    /** A clickable row with a title and a text (the General section). */
    public static void actionItem(ui.Modifier modifier, String title, String text, boolean enabled, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1969106741);
        // The fallback is local: the restarter below gets the modifier as passed, possibly null,
        // and applies the fallback again.
        ui.Modifier rowModifier = modifier != null ? modifier : X.l_2.b;
        J.r0_2.l(onClick, androidx.compose.foundation.layout.c_2.a, enabled, null, null, null, null, null, null,
                content3((scope, c) -> ColumnKt.Column(rowModifier, new y.f_2(2), X.b_2.t, content3((s, cc) -> {
                    J.D2_2.b(title, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    J.D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }), composer, 0, 0)), composer, 805306416, 504);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionItemContent(modifier, title, text, enabled, onClick, changed, defaults));
        }
    }

    /** The About section's version line. */
    public static void contentPreview(int changed, Composer composer) {
        composer.startRestartGroup(-360455183);
        // The version is the fixed string 3.0.0 formatted into R.string.about_version, not read at
        // run time.
        J.D2_2.b(composer.composition().context.getString(R.string.about_version, "3.0.0"), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentPreview(changed));
        }
    }

    /**
     * Runs factory only when the stored value equals L.l_2.a, then stores the result. Later passes
     * return that stored object, so factory runs once per position.
     */
    private static Object remember(Composer composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == L.l_2.a) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Adapts a two-argument body to the three-argument lambdas the layouts take. The third
     * argument is dropped and Unit is returned.
     */
    private static Function3<Object, Object, Object, Object> content3(java.util.function.BiConsumer<Object, Object> body) {
        return (receiver, composer, changed) -> {
            body.accept(receiver, composer);
            return Unit.INSTANCE;
        };
    }
}
