/*
 * WebChromeClient bound to one tab id. Title changes go to the view model as a TabLabelFunction
 * update for that tab. Custom views are handed to a listener, which gets the view and callback on
 * show and two nulls on hide.
 */
package com.evvirel.mvp.android;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.TabLabelFunction;

public final class TabWebChromeClient extends WebChromeClient {
    public final D2.e_2 customViewListener;
    public final ProxyViewModel viewModel;
    public final String tabId;

    public TabWebChromeClient(D2.e_2 customViewListener, ProxyViewModel viewModel, String tabId) {
        this.customViewListener = customViewListener;
        this.viewModel = viewModel;
        this.tabId = tabId;
    }

    @Override
    public final void onHideCustomView() {
        this.customViewListener.k(null, null);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        ProxyViewModel proxyViewModel = this.viewModel;
        proxyViewModel.getClass();
        String id = this.tabId;
        E2.j.e(id, "tabId");
        // The title is passed on as received, including null.
        proxyViewModel.updateTab(id, new TabLabelFunction(proxyViewModel, title));
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // With no view there is nothing to show, so the callback, if present, is told the view is
        // hidden and the listener is not called.
        if (view == null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
        } else {
            this.customViewListener.k(view, customViewCallback);
        }
    }
}
