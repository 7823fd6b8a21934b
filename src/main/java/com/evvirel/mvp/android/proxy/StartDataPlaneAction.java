/*
 * Coroutine body that calls openDnsTcpUpstream on the stored packet router with the stored connect
 * config.
 */
package com.evvirel.mvp.android.proxy;

/**
 * Coroutine that hands the connect config to the packet router.
 */
public final class StartDataPlaneAction extends w2.i_2 implements D2.e_2 {
    /**
     * Despite its name, this field holds the VpnPacketRouter, and $sessionKeyHeader holds the
     * ConnectConfig.
     */
    public final VpnPacketRouter $config;
    public final ConnectConfig $sessionKeyHeader;

    public StartDataPlaneAction(VpnPacketRouter vpnPacketRouter, ConnectConfig connectConfig, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.$config = vpnPacketRouter;
        this.$sessionKeyHeader = connectConfig;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Builds a fresh copy through n and runs its body directly, returning Unit rather than the
        // body's own result.
        StartDataPlaneAction action = (StartDataPlaneAction) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q2.y_2.a;
        action.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation cVar) {
        // The scope argument is ignored, because the body needs only the router and the config.
        return new StartDataPlaneAction(this.$config, this.$sessionKeyHeader, cVar);
    }

    @Override
    public final Object r(Object obj) {
        q2.a_2.e(obj);
        this.$config.openDnsTcpUpstream(this.$sessionKeyHeader);
        return q2.y_2.a;
    }
}
