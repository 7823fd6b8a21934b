/*
 * Keeps a FrameLayout in step with the tab list of a proxy UI state by owning one WebView per tab
 * id, and is called with the container on each update. When tabs are hidden, it destroys every
 * WebView and empties all bookkeeping. Otherwise it drops views of vanished tabs, creates views
 * for new ones, shows only the active tab, runs each tab's navigation command once per new nonce,
 * and reapplies tab state only when a summary key changes. The maps share tab ids as keys, and a
 * missing nonce or key entry makes the next pass rerun that tab's command or state update.
 */
package com.evvirel.mvp.android;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import browser.WebViewHelper;

import com.evvirel.mvp.android.proxy.NavigationCommand;
import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class WebViewPanelBlock extends E2.k implements D2.c_2 {
    public final boolean showTabs;
    /**
     * Maps tab id to WebView across calls. commandNonces holds the last nonce acted on per tab,
     * and loadedStates holds the last key given to applyTabState.
     */
    public final LinkedHashMap webViews;
    public final Map commandNonces;
    public final Map loadedStates;
    /**
     * Handed to WebViewMeasureLogger; here entries are only removed or cleared.
     */
    public final Map backgroundColors;
    public final ProxyUiState tabState;
    public final long backgroundArgb;
    public final L.R0_2 toggleState;
    public final L.R0_2 textState;
    public final ProxyViewModel session;
    public final Context context;
    public final D2.e_2 commands;
    public final boolean hasPendingPost;

    public WebViewPanelBlock(boolean z, LinkedHashMap linkedHashMap, Map map, Map map2, Map map3, ProxyUiState proxyUiState, long j, L.Z_2 toggleState, L.Z_2 textState, ProxyViewModel proxySessionViewModel, Context context, D2.e_2 commands, boolean z2) {
        super(1);
        this.showTabs = z;
        this.webViews = linkedHashMap;
        this.commandNonces = map;
        this.loadedStates = map2;
        this.backgroundColors = map3;
        this.tabState = proxyUiState;
        this.backgroundArgb = j;
        this.toggleState = toggleState;
        this.textState = textState;
        this.session = proxySessionViewModel;
        this.context = context;
        this.commands = commands;
        this.hasPendingPost = z2;
    }

    @Override
    public final Object l(Object object) {
        FrameLayout frameLayout = (FrameLayout) object;
        E2.j.e(frameLayout, "container");
        boolean showTabs = this.showTabs;
        Map backgroundColors = this.backgroundColors;
        Map loadedStates = this.loadedStates;
        Map commandNonces = this.commandNonces;
        LinkedHashMap webViews = this.webViews;
        // Hiding tabs is a full teardown. The container is emptied first, then each WebView is
        // detached from any other parent, blanked, cleared and destroyed. Finally all four maps
        // are cleared, so the next visible pass recreates every view and replays every command
        // instead of reusing a destroyed one.
        if (!showTabs) {
            frameLayout.removeAllViews();
            Collection collection = webViews.values();
            E2.j.d(collection, "<get-values>(...)");
            for (WebView wv : (Collection<WebView>) collection) {
                ViewParent viewParent = wv.getParent();
                ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(wv);
                }
                wv.stopLoading();
                wv.loadUrl("about:blank");
                wv.clearHistory();
                wv.clearCache(true);
                wv.removeAllViews();
                wv.destroy();
            }
            webViews.clear();
            commandNonces.clear();
            loadedStates.clear();
            backgroundColors.clear();
        } else {
            String activeTabId = this.tabState.activeTabId;
            Iterable tabs = this.tabState.browserTabs;
            ArrayList tabIds = new ArrayList(r2.n_2.y(tabs, 10));
            for (ProxyBrowserTabState tab : (Iterable<ProxyBrowserTabState>) tabs) {
                tabIds.add(tab.id);
            }
            Set ids = r2.l_2.a0(tabIds);
            Set keySet = webViews.keySet();
            E2.j.d(keySet, "<get-keys>(...)");
            Iterable iterable = (Iterable) keySet;
            // Stale ids are gathered into a separate list first, because removing from webViews
            // while iterating its keySet would throw ConcurrentModificationException.
            ArrayList staleIds = new ArrayList();
            for (Object next : iterable) {
                if (!ids.contains((String) next)) {
                    staleIds.add(next);
                }
            }
            // drop WebViews whose tabs no longer exist
            for (String stale : (ArrayList<String>) staleIds) {
                // The null check only guards a null value stored under the id; the three side maps
                // are cleaned either way.
                WebView staleView = (WebView) webViews.remove(stale);
                if (staleView != null) {
                    ViewParent viewParent2 = staleView.getParent();
                    ViewGroup viewGroup2 = viewParent2 instanceof ViewGroup ? (ViewGroup) viewParent2 : null;
                    if (viewGroup2 != null) {
                        viewGroup2.removeView(staleView);
                    }
                    staleView.stopLoading();
                    staleView.removeAllViews();
                    staleView.destroy();
                }
                commandNonces.remove(stale);
                loadedStates.remove(stale);
                backgroundColors.remove(stale);
            }
            // Tabs are processed in list order. A tab id without a WebView gets a new configured
            // view, with chrome and view clients bound to that tab id, which is stored before the
            // shared steps below.
            for (ProxyBrowserTabState tab : (Iterable<ProxyBrowserTabState>) tabs) {
                String id = tab.id;
                Object existing = webViews.get(id);
                if (existing == null) {
                    A.v_2 consumer = new A.v_2((L.Z_2) this.toggleState, 4);
                    A.v_2 consumer2 = new A.v_2((L.Z_2) this.textState, 5);
                    WebView wv2 = new WebView(this.context);
                    wv2.getSettings().setJavaScriptEnabled(true);
                    wv2.getSettings().setDomStorageEnabled(true);
                    wv2.getSettings().setAllowFileAccess(false);
                    wv2.getSettings().setAllowContentAccess(false);
                    wv2.getSettings().setAllowFileAccessFromFileURLs(false);
                    wv2.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    wv2.getSettings().setLoadsImagesAutomatically(true);
                    wv2.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    wv2.getSettings().setMixedContentMode(1);
                    wv2.getSettings().setSupportMultipleWindows(false);
                    wv2.getSettings().setUseWideViewPort(true);
                    wv2.getSettings().setLoadWithOverviewMode(true);
                    TabWebChromeClient chrome = new TabWebChromeClient(this.commands, this.session, tab.id);
                    wv2.setWebChromeClient(chrome);
                    TabWebViewClient client = new TabWebViewClient(tab.id, this.session, consumer, consumer2);
                    wv2.setWebViewClient(client);
                    wv2.setBackgroundColor(d0.A_2.w(d0.q_2.e));
                    // The inline page only sets a dark background with no margins. It is loaded
                    // against a fixed base URL so the view has a document before any open command
                    // arrives.
                    wv2.loadDataWithBaseURL("https://smart-browser.local/", "<!doctype html>\n<html>\n  <head>\n    <meta charset=\"utf-8\" />\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n    <style>\n      html, body {\n        margin: 0;\n        min-height: 100%;\n        background: #0e1726;\n      }\n    </style>\n  </head>\n  <body></body>\n</html>", "text/html", "utf-8", null);
                    webViews.put(id, wv2);
                    existing = wv2;
                }
                WebView webView = (WebView) existing;
                // The background is reapplied on every pass, so a changed backgroundArgb reaches
                // existing views and overrides the colour set at creation.
                webView.setBackgroundColor(d0.A_2.w(this.backgroundArgb));
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the view is first detached from any other parent. Views already in
                // this container are left in place.
                if (webView.getParent() != frameLayout) {
                    ViewParent viewParent3 = webView.getParent();
                    ViewGroup viewGroup3 = viewParent3 instanceof ViewGroup ? (ViewGroup) viewParent3 : null;
                    if (viewGroup3 != null) {
                        viewGroup3.removeView(webView);
                    }
                    frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                }
                // 0 and 8 are View.VISIBLE and View.GONE. Only the tab whose id matches
                // activeTabId stays visible, and bringToFront draws it above the other children.
                webView.setVisibility(E2.j.a(id, activeTabId) ? 0 : 8);
                if (E2.j.a(id, activeTabId)) {
                    webView.bringToFront();
                }
                // A command runs only when tab.commandNonce differs from the stored nonce, and the
                // nonce is stored before the command runs. For example, with a stored 4, a tab
                // nonce of 4 does nothing, while 5 stores 5 and runs the command once. A tab seen
                // for the first time has no stored nonce, so its command runs at once.
                Long lastNonce = (Long) commandNonces.get(id);
                long j = tab.commandNonce;
                if (lastNonce == null || lastNonce.longValue() != j) {
                    commandNonces.put(id, j);
                    NavigationCommand command = tab.command;
                    // ordinal order: open, back, forward, reload
                    int i = command == null ? -1 : command.ordinal();
                    String commandUrl = tab.commandUrl;
                    switch (i) {
                        case 0:
                            // A null commandUrl is replaced by an empty string so Z0 is never
                            // given null, and loadUrl runs only when Z0 returns false.
                            if (commandUrl == null) {
                                commandUrl = "";
                            }
                            if (!M2.p_2.Z0(commandUrl)) {
                                WebViewHelper.log("webview command open tab=" + id + " url=" + commandUrl);
                                webView.loadUrl(commandUrl);
                            }
                            break;
                        case 1:
                            if (webView.canGoBack()) {
                                WebViewHelper.log("webview command back tab=" + id + " currentUrl=" + webView.getUrl());
                                webView.goBack();
                            }
                            break;
                        case 2:
                            if (webView.canGoForward()) {
                                WebViewHelper.log("webview command forward tab=" + id + " currentUrl=" + webView.getUrl());
                                webView.goForward();
                            }
                            break;
                        case 3:
                            // Reload uses the view's own URL when it is non-null and Z0 is false
                            // for it. Otherwise it falls back to loading commandUrl, exactly like
                            // an open command.
                            String url = webView.getUrl();
                            if (url != null && !M2.p_2.Z0(url)) {
                                WebViewHelper.log("webview command reload tab=" + id + " currentUrl=" + webView.getUrl());
                                webView.reload();
                            } else {
                                if (commandUrl == null) {
                                    commandUrl = "";
                                }
                                if (!M2.p_2.Z0(commandUrl)) {
                                    WebViewHelper.log("webview command reload-loadUrl tab=" + id + " url=" + commandUrl);
                                    webView.loadUrl(commandUrl);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The key joins toggle, text, current URL and loading with a bar. For example,
                // true, x, null and false give true|x|null|false. applyTabState runs only when
                // this key differs from the stored one, so repeated passes with the same values
                // skip it.
                String stateKey = this.toggleState.getValue() + "|" + this.textState.getValue() + "|" + tab.currentUrl + "|" + tab.loading;
                if (!E2.j.a(loadedStates.get(id), stateKey)) {
                    loadedStates.put(id, stateKey);
                    WebViewHelper.applyTabState(webView, tab.id, (Boolean) this.toggleState.getValue(), (String) this.textState.getValue(), this.session);
                }
                // Only the active tab posts a WebViewMeasureLogger, which runs from the
                // container's message queue after this call returns rather than inline.
                if (E2.j.a(id, activeTabId)) {
                    frameLayout.post(new WebViewMeasureLogger(this.hasPendingPost, frameLayout, webView, this.backgroundColors, tab));
                }
            }
        }
        return q2.y_2.a;
    }
}
