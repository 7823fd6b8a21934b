/*
 * Callback interface through which a proxy connection reports snapshots, errors, mode changes and
 * disconnects.
 */
package com.evvirel.mvp.android.proxy;

public interface ProxyContext {
    void onSnapshot(ProxyAuthSnapshot proxyAuthSnapshot);

    void onError(String reason);

    void onModeChange(String currentMode, ProxyQuotaSnapshot quota);

    void onDisconnect(String reason);
}
