/*
 * Prepares a loaded page for media. It injects a script that adjusts video and iframe attributes,
 * then hands off to WebViewHelper.applyPlaybackSetup. The guard flag and message getters are
 * invoked when run executes, not when the runnable is built, so the latest values are used.
 */
package com.evvirel.mvp.android;

import android.webkit.WebView;

import com.evvirel.mvp.android.proxy.ProxyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import shared.StateGetter;
import webview.WebViewHelper;

public final class PlaybackSetupRunnable implements Runnable {
    public final WebView webView;
    public final String tabId;
    public final Function0 isMediaGuardEnabled;
    public final Function0 getMediaGuardMessage;
    public final ProxyViewModel viewModel;

    public PlaybackSetupRunnable(WebView webView, String tabId, StateGetter isMediaGuardEnabled, StateGetter getMediaGuardMessage, ProxyViewModel viewModel) {
        this.webView = webView;
        this.tabId = tabId;
        this.isMediaGuardEnabled = isMediaGuardEnabled;
        this.getMediaGuardMessage = getMediaGuardMessage;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        String tabId = this.tabId;
        // These checks throw before any work if a captured value is null.
        Intrinsics.checkNotNullParameter(tabId, "$tabId");
        Function0 isMediaGuardEnabled = this.isMediaGuardEnabled;
        Intrinsics.checkNotNullParameter(isMediaGuardEnabled, "$isMediaGuardEnabled");
        Function0 getMediaGuardMessage = this.getMediaGuardMessage;
        Intrinsics.checkNotNullParameter(getMediaGuardMessage, "$getMediaGuardMessage");
        ProxyViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // The script's callback is null, so its return value is ignored. It only touches elements
        // present at that moment. Existing iframe allow tokens are kept once through a Set, so
        // "autoplay; camera" becomes "autoplay; camera; fullscreen; encrypted-media;
        // picture-in-picture".
        WebView webView = this.webView;
        // Let videos play inline and allow fullscreen, autoplay and media features in iframes.
        webView.evaluateJavascript("(() => {\n  const apply = (root = document) => {\n    root.querySelectorAll?.('video')?.forEach((video) => {\n      video.setAttribute('playsinline', 'true');\n      video.setAttribute('webkit-playsinline', 'true');\n    });\n    root.querySelectorAll?.('iframe')?.forEach((frame) => {\n      frame.setAttribute('allowfullscreen', '');\n      const allow = String(frame.getAttribute('allow') || '').trim();\n      const tokens = new Set(\n        allow\n          .split(';')\n          .map((token) => token.trim())\n          .filter(Boolean)\n      );\n      tokens.add('fullscreen');\n      tokens.add('autoplay');\n      tokens.add('encrypted-media');\n      tokens.add('picture-in-picture');\n      frame.setAttribute('allow', Array.from(tokens).join('; '));\n    });\n  };\n  apply(document);\n  return true;\n})();", null);
        // evaluateJavascript is asynchronous, so the script may not have run yet when this call
        // starts.
        WebViewHelper.applyPlaybackSetup(webView, tabId, (Boolean) isMediaGuardEnabled.invoke(), (String) getMediaGuardMessage.invoke(), viewModel);
    }
}
