/*
 * Holds the suspended state of ProxyVpnService.resolveTransportConfig. When resumed, r stores the
 * result, sets the top bit of signState with Integer.MIN_VALUE, and calls resolveTransportConfig
 * on the service given at construction, passing null as its first argument and this object as the
 * continuation.
 */
package com.evvirel.mvp.android.proxy;

// Continuation for resolveTransportConfig
public final class ResolveTransportConfigContinuation extends w2.c_2 {
    public Object result;
    public int signState;
    public ProxyVpnService serviceRef;
    public ProxyStartConfig transportConfig;
    public final ProxyVpnService vpnService;

    public ResolveTransportConfigContinuation(ProxyVpnService service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.vpnService = service;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        return this.vpnService.resolveTransportConfig(null, this);
    }
}
