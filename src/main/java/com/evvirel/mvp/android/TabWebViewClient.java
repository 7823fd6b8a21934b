/*
 * Drives one browser tab's WebView: each callback logs what happened, and page events become
 * updates on the shared ProxyViewModel keyed by tabId. Navigation passes two filters.
 * shouldOverrideUrlLoading routes top-level GET http(s) loads through the view model.
 * shouldInterceptRequest answers blocked http(s) requests with a local page instead of letting
 * them reach the network. Main-frame load errors, main-frame HTTP statuses of 400 or more, and SSL
 * errors are reported through reportPageError, and finished pages get a playback setup posted to
 * the view's thread.
 */
package com.evvirel.mvp.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.TabFlagUpdater;
import com.evvirel.mvp.android.proxy.TabNavigationUpdater;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import shared.StateGetter;
import webview.WebViewHelper;

public final class TabWebViewClient extends WebViewClient {
    public final String tabId;
    public final ProxyViewModel viewModel;
    /**
     * Invoked on each page event rather than read once, so a change to the guard setting applies
     * to the next event.
     */
    public final Function0 isMediaGuardEnabled;
    public final Function0 getMediaGuardMessage;

    public TabWebViewClient(String tabId, ProxyViewModel viewModel, StateGetter isMediaGuardEnabled, StateGetter getMediaGuardMessage) {
        super();
        this.tabId = tabId;
        this.viewModel = viewModel;
        this.isMediaGuardEnabled = isMediaGuardEnabled;
        this.getMediaGuardMessage = getMediaGuardMessage;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Every view read is null-guarded: with a null view the title is null and both history
        // flags are false.
        String title = view != null ? view.getTitle() : null;
        StringBuilder builder = new StringBuilder("webview page finished tab=");
        String tabId = this.tabId;
        builder.append(tabId);
        builder.append(" url=");
        builder.append(url);
        builder.append(" title=");
        builder.append(title);
        WebViewHelper.log(builder.toString());
        String title2 = view != null ? view.getTitle() : null;
        boolean canGoBack = view != null ? view.canGoBack() : false;
        boolean canGoForward = view != null ? view.canGoForward() : false;
        ProxyViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        ProxyViewModel.logBrowser("onPageFinished tab=" + tabId + " url=" + url + " title=" + title2);
        viewModel.updateTab(tabId, new TabNavigationUpdater(viewModel, url, title2, canGoBack, canGoForward, 1));
        if (view != null) {
            StateGetter mediaGuardEnabled = (StateGetter) this.isMediaGuardEnabled;
            StateGetter mediaGuardMessage = (StateGetter) this.getMediaGuardMessage;
            String postTabId = this.tabId;
            ProxyViewModel postViewModel = this.viewModel;
            // Posting defers the setup until after this callback returns, on the view's thread.
            // With a null view there is nothing to post to, and the setup is skipped.
            view.post(new PlaybackSetupRunnable(view, postTabId, mediaGuardEnabled, mediaGuardMessage, postViewModel));
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        String title = view != null ? view.getTitle() : null;
        StringBuilder builder = new StringBuilder("webview page started tab=");
        String tabId = this.tabId;
        builder.append(tabId);
        builder.append(" url=");
        builder.append(url);
        builder.append(" title=");
        builder.append(title);
        WebViewHelper.log(builder.toString());
        ProxyViewModel viewModel = this.viewModel;
        // A blocked navigation returns early, so the tab's URL, title, history flags and media
        // flag keep their previous values.
        if (WebViewHelper.shouldBlockNavigation(view, tabId, url, viewModel, "onPageStarted")) {
            return;
        }
        String title2 = view != null ? view.getTitle() : null;
        boolean canGoBack = view != null ? view.canGoBack() : false;
        boolean canGoForward = view != null ? view.canGoForward() : false;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(tabId, "tabId");
        ProxyViewModel.logBrowser("onPageStarted tab=" + tabId + " url=" + url + " title=" + title2);
        viewModel.updateTab(tabId, new TabNavigationUpdater(viewModel, url, title2, canGoBack, canGoForward, 2));
        // The media flag for the new page is true only when the guard is on and the URL passes
        // isMediaUrl; a null URL is checked as "".
        boolean mediaPage = (Boolean) this.isMediaGuardEnabled.invoke() && WebViewHelper.isMediaUrl(url == null ? "" : url);
        viewModel.updateTab(tabId, new TabFlagUpdater(mediaPage));
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError resourceError) {
        boolean mainFrame = request != null ? request.isForMainFrame() : false;
        Uri url = request != null ? request.getUrl() : null;
        Integer errorCode = resourceError != null ? Integer.valueOf(resourceError.getErrorCode()) : null;
        CharSequence description = resourceError != null ? resourceError.getDescription() : null;
        WebViewHelper.log("webview error tab=" + tabId + " mainFrame=" + mainFrame + " url=" + url + " code=" + errorCode + " description=" + description);
        // Only main-frame failures reach the view model; errors for images, scripts and other
        // subresources are just logged. The error's description becomes the message, or null when
        // there is none.
        if (request != null && request.isForMainFrame()) {
            Uri url2 = request.getUrl();
            String uri = url2 != null ? url2.toString() : null;
            CharSequence description2 = resourceError != null ? resourceError.getDescription() : null;
            boolean canGoBack = view != null ? view.canGoBack() : false;
            boolean canGoForward = view != null ? view.canGoForward() : false;
            this.viewModel.reportPageError(this.tabId, canGoBack, canGoForward, uri, description2 != null ? description2.toString() : null);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Each HTTP authentication challenge is declined without asking for credentials; a null
        // handler is ignored.
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        boolean mainFrame = request != null ? request.isForMainFrame() : false;
        Uri url = request != null ? request.getUrl() : null;
        Integer statusCode = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
        String reasonPhrase = errorResponse != null ? errorResponse.getReasonPhrase() : null;
        WebViewHelper.log("webview http error tab=" + tabId + " mainFrame=" + mainFrame + " url=" + url + " status=" + statusCode + " reason=" + reasonPhrase);
        // Reports only main-frame responses with status 400 or above, and a null response counts
        // as 0, so it is never reported. For example, a 404 for the document is reported, while a
        // 404 for an image is only logged.
        if (request != null && request.isForMainFrame() && (errorResponse != null ? errorResponse.getStatusCode() : 0) >= 400) {
            Uri url2 = request.getUrl();
            String uri = url2 != null ? url2.toString() : null;
            String errorTitle = null;
            // The title comes from the app's string resource and stays null when there is no view
            // or context.
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    errorTitle = context.getString(R.string.webview_error_title);
                }
            }
            boolean canGoBack = view != null ? view.canGoBack() : false;
            boolean canGoForward = view != null ? view.canGoForward() : false;
            this.viewModel.reportPageError(this.tabId, canGoBack, canGoForward, uri, errorTitle);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String errorTitle = null;
        String url = error != null ? error.getUrl() : null;
        Integer primaryError = error != null ? Integer.valueOf(error.getPrimaryError()) : null;
        StringBuilder builder = new StringBuilder("webview ssl error tab=");
        builder.append(this.tabId);
        builder.append(" url=");
        builder.append(url);
        builder.append(" primaryError=");
        builder.append(primaryError);
        WebViewHelper.log(builder.toString());
        // The handler is always cancelled, so the load never proceeds past a certificate error.
        // Unlike the other error callbacks, this one reports to the view model whatever the frame
        // type.
        if (handler != null) {
            handler.cancel();
        }
        String url2 = error != null ? error.getUrl() : null;
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                errorTitle = context.getString(R.string.webview_error_title);
            }
        }
        boolean canGoBack = view != null ? view.canGoBack() : false;
        boolean canGoForward = view != null ? view.canGoForward() : false;
        this.viewModel.reportPageError(this.tabId, canGoBack, canGoForward, url2, errorTitle);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url;
        // A missing request or URL becomes "", which fails the prefix test below and is left to
        // load normally.
        String uri = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        if (uri == null) {
            uri = "";
        }
        // Only http and https URLs are checked against the block list. The prefix test is
        // case-sensitive, and other schemes such as data or file are never intercepted.
        if (StringsKt.startsWith(uri, "http://", false) || StringsKt.startsWith(uri, "https://", false)) {
            ProxyViewModel proxyViewModel = this.viewModel;
            if (proxyViewModel.isWebViewBlocked(uri)) {
                boolean mainFrame = (request == null || !request.isForMainFrame()) ? false : true;
                String method = request != null ? request.getMethod() : null;
                String blockedTabId = this.tabId;
                WebViewHelper.log("BLOCKED_AT_WEBVIEW tab=" + blockedTabId + " mainFrame=" + mainFrame + " method=" + method + " url=" + uri + " layer=shouldInterceptRequest");
                if (view != null) {
                    // The WebView calls this method off the UI thread, so the view model
                    // notification is posted to the view's thread instead of run here.
                    view.post(new BackgroundTask(proxyViewModel, blockedTabId, uri, 0));
                }
                // Main-frame requests get a block page showing the HTML-escaped URL; subresources get an empty body.
                String blockedHtml = (request == null || !request.isForMainFrame()) ? "" : StringsKt.trimIndent("\n  <!doctype html>\n  <html>\n    <head>\n      <meta charset=\"utf-8\" />\n      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n      <title>Blocked</title>\n      <style>\n        body {\n          margin: 0;\n          font-family: sans-serif;\n          background: #0f172a;\n          color: #e2e8f0;\n          display: flex;\n          min-height: 100vh;\n          align-items: center;\n          justify-content: center;\n          padding: 24px;\n        }\n        .card {\n          max-width: 560px;\n          background: #111827;\n          border: 1px solid #334155;\n          border-radius: 18px;\n          padding: 24px;\n        }\n        h1 {\n          margin-top: 0;\n        }\n        p {\n          line-height: 1.5;\n        }\n        code {\n          word-break: break-word;\n        }\n      </style>\n    </head>\n    <body>\n      <div class=\"card\">\n        <h1>Site blocked</h1>\n        <p>Smart Internet blocked this request before it reached the network.</p>\n        <p><code>"
                        + StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(uri, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false), "'", "&#39;", false)
                        + "</code></p>\n      </div>\n    </body>\n  </html>\n  ");
                // The URL in the page was escaped with & first, so entities added by later
                // replacements are not escaped again: a<b&c shows as a&lt;b&amp;c. The headers
                // forbid caching the response, whose body is the UTF-8 bytes of that page, or no
                // bytes for a subresource.
                Pair[] headers = {new Pair("Cache-Control", "no-store, no-cache, must-revalidate"), new Pair("Pragma", "no-cache")};
                // The LinkedHashMap, sized for two entries, keeps the headers in insertion order.
                LinkedHashMap<String, String> headerMap = new LinkedHashMap<>(MapsKt.mapCapacity(2));
                MapsKt.putAll(headerMap, headers);
                return new WebResourceResponse("text/html", "utf-8", 451, "Blocked by Smart Internet", headerMap, new ByteArrayInputStream(blockedHtml.getBytes(Charsets.UTF_8)));
            }
        }
        // Null lets the WebView load the request itself.
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String uri = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        if (uri == null) {
            uri = "";
        }
        boolean z = request != null && request.isForMainFrame();
        String method = request != null ? request.getMethod() : null;
        StringBuilder builder = new StringBuilder("webview shouldOverride tab=");
        String tabId = this.tabId;
        builder.append(tabId);
        builder.append(" mainFrame=");
        builder.append(z);
        builder.append(" method=");
        builder.append(method);
        builder.append(" url=");
        builder.append(uri);
        WebViewHelper.log(builder.toString());
        // Returning false hands the load back to the WebView for anything that is not a top-level
        // GET to an http or https URL. That covers subframe loads, other methods (GET is compared
        // ignoring case), other schemes and a null request.
        if (request == null || !request.isForMainFrame() || !StringsKt.equals(request.getMethod(), "GET", true) || (!StringsKt.startsWith(uri, "http://", false) && !StringsKt.startsWith(uri, "https://", false))) {
            return false;
        }
        ProxyViewModel viewModel = this.viewModel;
        // Both outcomes below return true, so the WebView never loads these URLs itself. A blocked
        // URL stops here, and an allowed one goes to navigateTabTo for this tab.
        if (WebViewHelper.shouldBlockNavigation(view, tabId, uri, viewModel, "shouldOverrideUrlLoading")) {
            return true;
        }
        viewModel.navigateTabTo(tabId, uri);
        return true;
    }
}
