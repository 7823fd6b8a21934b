/*
 * Produces an updated ProxyBrowserTabState for a captured url in one of two ways, chosen by which
 * constructor built the instance; invoke returns the copy built by copy$default.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabLabelFunction extends Lambda implements Function1 {
    // Selects which of the two tab updates this function applies
    public final int kind;
    public final ProxyViewModel this$0;
    public final String $url;

    /**
     * Argument order selects the mode: (viewModel, url) sets kind 1 and (url, viewModel) sets kind
     * 0, so swapping the arguments changes which update runs.
     */
    public TabLabelFunction(ProxyViewModel proxyViewModel, String str) {
        super(1);
        this.kind = 1;
        this.this$0 = proxyViewModel;
        this.$url = str;
    }

    public TabLabelFunction(String str, ProxyViewModel proxyViewModel) {
        super(1);
        this.kind = 0;
        this.$url = str;
        this.this$0 = proxyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProxyBrowserTabState tab = (ProxyBrowserTabState) obj;
                Intrinsics.checkNotNullParameter(tab, "tab");
                ProxyViewModel proxyViewModel = this.this$0;
                String str = this.$url;
                // Passes the url in two argument positions, resolves the title from the url and
                // the tab's current title, and supplies the loading text resource.
                return ProxyBrowserTabState.copy$default(tab, str, proxyViewModel.resolveTitle(null, str, tab.title), false, false, false, proxyViewModel.getString2(R.string.proxy_browser_search_loading), false, 0L, null, this.$url, 433);
            }
            // Every kind other than 0 lands here; the title is resolved from the captured url, the
            // tab's currentUrl and its title.
            default: {
                ProxyBrowserTabState tab = (ProxyBrowserTabState) obj;
                Intrinsics.checkNotNullParameter(tab, "tab");
                return ProxyBrowserTabState.copy$default(tab, null, this.this$0.resolveTitle(this.$url, tab.currentUrl, tab.title), false, false, false, null, false, 0L, null, null, 2043);
            }
        }
    }
}
