package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

/** A tab update (for ProxyViewModel.updateTab): sets the tab's media flag, everything else kept. */
public final class TabFlagUpdater extends E2.k implements D2.c_2 {
    public final boolean mediaBlocked;

    /**
     * Holds only the flag, so one instance can be applied to any number of tabs.
     */
    public TabFlagUpdater(boolean mediaBlocked) {
        super(1);
        this.mediaBlocked = mediaBlocked;
    }

    @Override
    public final Object l(Object obj) {
        ProxyBrowserTabState tab = (ProxyBrowserTabState) obj;
        // A null tab fails here, before any copy is made.
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Mask 1919 keeps every field but mediaBlocked (bit 128).
        return ProxyBrowserTabState.copy$default(tab, null, null, false, false, false, null, this.mediaBlocked, 0L, null, null, 1919);
    }
}
