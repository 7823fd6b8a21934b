package screens;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.browser.BrowserContent;
import app.settings.SettingsContentLambda;

import com.evvirel.mvp.android.AuthPresenter;
import com.evvirel.mvp.android.BrowserPageDocument;
import com.evvirel.mvp.android.BrowserUiState;
import com.evvirel.mvp.android.TabContentBlock;

import kotlin.jvm.functions.Function1;

/**
 * The v1 browser's screens (TabLayoutBlock picks one by route): the connection form, the browser
 * and, inside it, the page.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Route AUTH: the connection form (server URL, user id, token, connect) in a card. */
    public static void primaryScreen(BrowserUiState state, AuthPresenter presenter, E.u0 onCommand, L.p_2 composer, int changed) {
        composer.startRestartGroup(-1541437129);
        T.a_2 form = T.f_2.b(composer, 1830245671, new SettingsContentLambda(state, 3, presenter));
        ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, 16), new y.f_2(16), X.b_2.t,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    CardKt.Card(androidx.compose.foundation.layout.c_2.a, null, null, null, null, form, composer, 196614, 30);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        // Null means there is nothing to restart. Otherwise TabContentBlock gets these arguments
        // and 0. secondaryScreen uses 2 and alternateScreen 1, so keep the number matched to the
        // method.
        if (scope != null) {
            scope.updateScope(new TabContentBlock(state, presenter, onCommand, changed, 0));
        }
    }

    /**
     * Route BROWSER: the toolbar card (menu, back, forward, reload, address field and open button;
     * BrowserContent kind 2) above the page.
     */
    public static void secondaryScreen(BrowserUiState state, AuthPresenter presenter, E.u0 onCommand, L.p_2 composer, int changed) {
        composer.startRestartGroup(1126457210);
        composer.U(-492369756);
        Object menuOpen = composer.K();
        // The flag, starting at false, is made and stored only when the stored value equals
        // L.l_2.a. Otherwise the stored state is reused, so menuOpen keeps its value across
        // passes.
        if (menuOpen == L.l_2.a) {
            menuOpen = L.q_2.L(Boolean.FALSE, L.U_2.n);
            composer.g0(menuOpen);
        }
        composer.t(false);
        T.a_2 toolbar = T.f_2.b(composer, -1015683010, new BrowserContent(state, presenter, onCommand, menuOpen, 2));
        ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, 12), new y.f_2(12), X.b_2.t,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    CardKt.Card(androidx.compose.foundation.layout.c_2.a, null, null, null, null, toolbar, composer, 196614, 30);
                    // The page sits in the same column, below the toolbar card.
                    alternateScreen(state, presenter, onCommand, composer, 64);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabContentBlock(state, presenter, onCommand, changed, 2));
        }
    }

    /**
     * The page: the presenter's cleaned document (or the blank page) in a WebView, loaded again only
     * when the document changes (its cache key). Scripts stay off: the document is already stripped.
     */
    public static void alternateScreen(BrowserUiState state, AuthPresenter presenter, E.u0 onCommand, L.p_2 composer, int changed) {
        composer.startRestartGroup(-620312473);
        // With no document yet, the blank page is shown, so the view always has something to load.
        BrowserPageDocument page = state.pageDocument != null ? state.pageDocument : AuthPresenter.blankPage();
        AndroidView_androidKt.AndroidView(
                (Function1<Object, Object>) context -> new WebView((Context) context),
                androidx.compose.foundation.layout.c_2.b,
                (Function1<Object, Object>) view -> {
                    WebView webView = (WebView) view;
                    // The tag holds the cache key of the document last loaded into this view. A
                    // new view has no tag, so the first pass always loads. After that, only a
                    // changed key reloads the page, not every update. cacheKey must not be null.
                    if (!page.cacheKey.equals(webView.getTag())) {
                        webView.setTag(page.cacheKey);
                        webView.loadDataWithBaseURL(page.baseUrl, page.html, "text/html", "utf-8", null);
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer, 48, 0);
        runtime.ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabContentBlock(state, presenter, onCommand, changed, 1));
        }
    }
}
