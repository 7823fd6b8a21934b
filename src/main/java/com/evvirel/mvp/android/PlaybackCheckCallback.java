/*
 * Receives a JavaScript evaluation result as a string, reads it as a playing flag, and records on
 * the tab whether media is active through updateTab.
 */
package com.evvirel.mvp.android;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.TabFlagUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import webview.WebViewHelper;

public final class PlaybackCheckCallback implements ValueCallback {
    public final ProxyViewModel viewModel;
    public final String tabId;
    public final boolean mediaGuardEnabled;
    public final WebView view;

    public PlaybackCheckCallback(ProxyViewModel viewModel, String tabId, boolean mediaGuardEnabled, WebView view) {
        this.viewModel = viewModel;
        this.tabId = tabId;
        this.mediaGuardEnabled = mediaGuardEnabled;
        this.view = view;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String trimmed;
        String result = (String) obj;
        ProxyViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        String tabId = this.tabId;
        Intrinsics.checkNotNullParameter(tabId, "$tabId");
        WebView webView = this.view;
        Intrinsics.checkNotNullParameter(webView, "$view");
        // A null result counts as not playing. Otherwise whitespace is trimmed and the text
        // compared with "true" ignoring case, so " TRUE " counts as playing and "1" does not.
        boolean playing = (result == null || (trimmed = StringsKt.trim((CharSequence) result).toString()) == null) ? false : trimmed.equalsIgnoreCase("true");
        boolean mediaActive = false;
        // The flag is true only when the guard is on and either playback was reported or the
        // current URL passes isMediaUrl, with a null URL checked as "". With the guard off it is
        // always false.
        if (this.mediaGuardEnabled) {
            if (!playing) {
                String url = webView.getUrl();
                if (WebViewHelper.isMediaUrl(url == null ? "" : url)) {
                    mediaActive = true;
                }
            } else {
                mediaActive = true;
            }
        }
        viewModel.updateTab(tabId, new TabFlagUpdater(mediaActive));
    }
}
