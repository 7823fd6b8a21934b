package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tab update from its WebView client (for ProxyViewModel.updateTab): the page URL, its title and
 * the back and forward state; kind 1 is a finished page (loading ends), kind 2 a started one
 * (loading begins, the last error cleared).
 */
public final class TabNavigationUpdater extends E2.k implements D2.c_2 {
    public final ProxyViewModel viewModel;
    public final String url;
    public final String title;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final int kind;

    public TabNavigationUpdater(ProxyViewModel viewModel, String url, String title, boolean canGoBack, boolean canGoForward, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.url = url;
        this.title = title;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        ProxyBrowserTabState tab = (ProxyBrowserTabState) obj;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // A null or empty URL keeps the tab's current one, so an event without a URL does not
        // blank the address.
        String page = this.url == null || this.url.isEmpty() ? tab.currentUrl : this.url;
        // Gets the page chosen above, not the raw url, so it sees the kept URL when none came.
        String title = this.viewModel.resolveTitle(this.title, page, tab.title);
        // Any kind other than 1, not only 2, takes the started-page path below.
        if (this.kind == 1) {
            // Mask 1984 keeps the error, the media flag and the command; loading ends.
            return ProxyBrowserTabState.copy$default(tab, page, title, false, this.canGoBack, this.canGoForward, null, false, 0L, null, null, 1984);
        }
        // Mask 1920 keeps the media flag and the command; loading begins and the error is cleared.
        return ProxyBrowserTabState.copy$default(tab, page, title, true, this.canGoBack, this.canGoForward, null, false, 0L, null, null, 1920);
    }
}
