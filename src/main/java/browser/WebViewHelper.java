package browser;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evvirel.mvp.android.ErrorMessageBlock;
import com.evvirel.mvp.android.PlaybackCheckCallback;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.TextActionBlock;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

import kotlin.jvm.functions.Function3;

/**
 * Helpers of the proxy browser: the flag setter the callbacks share, the WebView log, the media
 * guard a tab's WebView gets on each state change, and the error and About rows.
 */
public final class WebViewHelper {
    private static final String TAG = "SmartInternetVpn";

    /** Asks the page whether a video plays (the media guard's check; PlaybackCheckCallback reads the answer). */
    public static final String PLAYBACK_CHECK_SCRIPT = "(() => Array.from(document.querySelectorAll('video, audio'))"
            + ".some((media) => !media.paused && !media.ended && media.readyState > 2))();";

    private WebViewHelper() {
    }

    /** state.value = value (the callbacks that open and close the settings sheet and dialogs). */
    public static void setFlag(L.Z_2 state, boolean value) {
        // Boolean.valueOf reuses the shared TRUE and FALSE instances.
        state.setValue(Boolean.valueOf(value));
    }

    public static void log(String message) {
        // Every message carries the "browser: " prefix under the one tag, so filtering by TAG
        // catches them all.
        Log.d(TAG, "browser: " + message);
    }

    /**
     * The tab's WebView after a state change: with the media guard on, the page is asked whether
     * media plays, and the tab's media flag follows the answer; with it off the flag is cleared.
     */
    public static void applyTabState(WebView webView, String tabId, Boolean mediaGuard, String message, ProxyViewModel viewModel) {
        // A null mediaGuard counts as off.
        boolean guard = Boolean.TRUE.equals(mediaGuard);
        log("tab state tab=" + tabId + " mediaGuard=" + guard);
        // The check runs either way; the answer arrives later through the callback, which gets
        // guard with it. WebView calls belong on the WebView's thread.
        webView.evaluateJavascript(PLAYBACK_CHECK_SCRIPT, new PlaybackCheckCallback(viewModel, tabId, guard, webView));
    }

    /** The page error line (the WebView error title), when visible. */
    public static void errorMessage(boolean visible, runtime.Composer composer, int changed) {
        // Start and end of the restart group must pair on every path, so the visible check sits
        // between them.
        composer.startRestartGroup(-1015371221);
        if (visible) {
            J.D2_2.b(composer.composition().context.getString(R.string.webview_error_title), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // A null scope means there is no restart to register.
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries changed and visible so a recomposition redraws with the same
            // arguments.
            scope.updateScope(new ErrorMessageBlock(changed, visible));
        }
    }

    /** A label and its value (an address, a version). */
    public static void infoRow(String text, String value, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1932411409);
        RowKt.Row(androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            J.D2_2.b(text, y.P_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            J.D2_2.b(value, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // infoRow passes 0 here and linkRow passes 1 with otherwise matching arguments; the
            // two values must stay distinct.
            scope.updateScope(new TextActionBlock(changed, 0, text, value));
        }
    }

    /** A link: pressing it opens the URL in the browser. */
    public static void linkRow(String text, String url, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1478229372);
        // The context is read during composition, and the click lambda captures it for later.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        J.r0_2.l((kotlin.jvm.functions.Function0<Object>) () -> {
            n3.d_2.S(context, url);
            return kotlin.Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c_2.a, true, null, null, null, null, null, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    J.D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer, 805306416, 508);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionBlock(changed, 1, text, url));
        }
    }
}
