/*
 * Runs the routed health check for one start config as a coroutine body, and on success brings the
 * VPN tunnel up or refreshes it. The result is applied only if the service's reconnectTicket still
 * equals the ticket captured at launch and no manual stop was requested, so results from
 * superseded attempts are dropped. On success it cancels the connect watchdog, builds and
 * establishes the tunnel unless the router already has one, starts the router's tun job and
 * publishes a connected status. On failure it schedules an immediate reconnect with a user-facing
 * error.
 */
package com.evvirel.mvp.android.proxy;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;

import com.evvirel.mvp.android.GeneralUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Coroutine that runs the routed health check and, once it passes, establishes the VPN tunnel.
 */
public final class RoutedHealthCheck extends w2.i_2 implements D2.e_2 {
    /**
     * Holds the coroutine scope that n stores into the fresh instance.
     */
    public Object L$0;
    public final com.evvirel.mvp.android.proxy.ProxyVpnService this$0;
    public final long $ticket;
    public final com.evvirel.mvp.android.proxy.ProxyStartConfig $config;

    public RoutedHealthCheck(com.evvirel.mvp.android.proxy.ProxyVpnService proxyVpnService, long j, com.evvirel.mvp.android.proxy.ProxyStartConfig proxyStartConfig, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.this$0 = proxyVpnService;
        this.$ticket = j;
        this.$config = proxyStartConfig;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given scope through n and runs its body.
        return ((RoutedHealthCheck) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).r(q2.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation cVar) {
        RoutedHealthCheck routedHealthCheck = new RoutedHealthCheck(this.this$0, this.$ticket, this.$config, cVar);
        routedHealthCheck.L$0 = obj;
        return routedHealthCheck;
    }

    @Override
    public final Object r(Object obj) {
        q2.a_2.e(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        com.evvirel.mvp.android.proxy.ProxyVpnService proxyVpnService = this.this$0;
        com.evvirel.mvp.android.proxy.ProxyStartConfig proxyStartConfig = this.$config;
        // Any Throwable from the check is captured instead of thrown, so it can be routed to
        // scheduleReconnect below.
        try {
            proxyVpnService.performRoutedHealthCheck(proxyStartConfig);
            obj = q2.y_2.a;
        } catch (Throwable th) {
            obj = q2.a_2.b(th);
        }
        // A newer ticket or a manual stop means this result is stale, and it is discarded even
        // when the check failed.
        if (this.this$0.reconnectTicket != this.$ticket || this.this$0.manualStop) {
            return q2.y_2.a;
        }
        // Cleared only for the current attempt, so a stale attempt never clears the job field of a
        // newer one.
        this.this$0.healthCheckJob = null;
        com.evvirel.mvp.android.proxy.ProxyVpnService proxyVpnService2 = this.this$0;
        if (!(obj instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) obj;
            kotlinx.coroutines.Job watchdogJob = proxyVpnService2.connectWatchdogJob;
            if (watchdogJob != null) {
                watchdogJob.cancel(null);
            }
            proxyVpnService2.connectWatchdogJob = null;
            com.evvirel.mvp.android.proxy.VpnPacketRouter vpnPacketRouter = proxyVpnService2.dataPlaneEngine;
            // When the router field is unset, this path ends by throwing, and the throw null
            // statement raises NullPointerException.
            if (vpnPacketRouter == null) {
                E2.j.i("dataPlaneEngine");
                throw null;
            }
            // An existing tunnel is reused, so a repeated successful check only republishes stats
            // instead of building a second interface.
            if (vpnPacketRouter.tunInterface != null) {
                vpnPacketRouter.publishStats();
            } else {
                // These collections only mirror what is added to the builder, for the log lines
                // below.
                Collection routes = r2.m_2.w(new String[]{"0.0.0.0/0"});
                Collection families = r2.m_2.w(new String[]{"AF_INET"});
                Collection<String> dnsServers = new LinkedHashSet<>();
                List<String> resolvedDns = vpnPacketRouter.vpnService.resolveVpnDnsServers$app_release();
                VpnService.Builder session = vpnPacketRouter.vpnService.new Builder().setSession("Smart Internet Proxy");
                VpnService.Builder allowFamily = session.setMtu(1500).setBlocking(true).addAddress(ProxyVpnService.numericAddress("10.42.0.2"), 24).addRoute(ProxyVpnService.numericAddress("0.0.0.0"), 0).allowFamily(OsConstants.AF_INET);
                E2.j.d(allowFamily, "allowFamily(...)");
                // IPv6 single address fd42:4242::2/128 with the default route ::/0.
                allowFamily.addAddress(ProxyVpnService.numericAddress("fd42:4242::2"), 128).addRoute(ProxyVpnService.numericAddress("::"), 0).allowFamily(OsConstants.AF_INET6);
                routes.add("::/0");
                families.add("AF_INET6");
                for (String str : resolvedDns) {
                    dnsServers.add(str);
                    allowFamily.addDnsServer(ProxyVpnService.numericAddress(str));
                }
                Object allowResult;
                try {
                    // addAllowedApplication limits the VPN to the listed package. A failure here
                    // is only logged, and the build continues without that limit.
                    allowFamily.addAllowedApplication(vpnPacketRouter.vpnService.getPackageName());
                    com.evvirel.mvp.android.proxy.VpnPacketRouter.logDebug("vpn builder allowed application=" + vpnPacketRouter.vpnService.getPackageName(), null);
                    allowResult = q2.y_2.a;
                } catch (Throwable th2) {
                    allowResult = q2.a_2.b(th2);
                }
                Throwable addError = q2.l_2.a(allowResult);
                if (addError != null) {
                    com.evvirel.mvp.android.proxy.VpnPacketRouter.logDebug("vpn builder addAllowedApplication failed package=" + vpnPacketRouter.vpnService.getPackageName(), addError);
                }
                String dnsText = r2.l_2.N(dnsServers, ",", null, null, null, 62);
                String routesText = r2.l_2.N(routes, ",", null, null, null, 62);
                String familiesText = r2.l_2.N(families, ",", null, null, null, 62);
                String upstreamText = r2.l_2.N(DnsConfig.upstreamServers, ",", null, null, null, 62);
                String fallbackText = r2.l_2.N(DnsConfig.fallbackServers, ",", null, null, null, 62);
                StringBuilder sb = new StringBuilder("vpn builder config dns=");
                sb.append(dnsText);
                sb.append(" routes=");
                sb.append(routesText);
                sb.append(" families=");
                GeneralUtils.appendFourStrings(sb, familiesText, " upstreamDns=", upstreamText, " fallbackDns=");
                sb.append(fallbackText);
                com.evvirel.mvp.android.proxy.VpnPacketRouter.logDebug(sb.toString(), null);
                com.evvirel.mvp.android.proxy.ProxyVpnService.TunDevice tun = com.evvirel.mvp.android.proxy.ProxyVpnService.tunFactory.establish(allowFamily);
                ParcelFileDescriptor establish = tun != null ? tun.descriptor : null;
                // A null descriptor reports an error status and returns without scheduling a
                // reconnect, even though the health check passed.
                if (establish == null) {
                    proxyVpnService2.logWarn("vpn tunnel establish returned null after successful health validation");
                    PacketBuilder.logDiagnostics("vpn-lifecycle", "startup-failed", r2.x_2.m(new kotlin.Pair("reason", "VpnService.Builder.establish() returned null.")), proxyVpnService2.getApplicationContext(), null, 16);
                    proxyVpnService2.publishStatus("error", false, false, "Failed to establish VPN tunnel", "VpnService.Builder.establish() returned null.");
                    return q2.y_2.a;
                }
                // The descriptor and both streams are stored before the tun job starts, because
                // the job reads them from the router.
                vpnPacketRouter.tunInterface = establish;
                vpnPacketRouter.tunInput = tun.input;
                vpnPacketRouter.tunOutput = tun.output;
                com.evvirel.mvp.android.proxy.VpnPacketRouter.logDebug("vpn tunnel established address=10.42.0.2/24 dns="
                        + r2.l_2.N(dnsServers, ",", null, null, null, 62) + " routes="
                        + r2.l_2.N(routes, ",", null, null, null, 62), null);
                vpnPacketRouter.tunJob = O2.A_2.r(vpnPacketRouter.scope, O2.I_2.b, null, new com.evvirel.mvp.android.proxy.ProxyRestartJob(vpnPacketRouter, null), 2);
                vpnPacketRouter.publishStats();
            }
            // The attempt counter is reset only after the tunnel is up or reused, so the early
            // return on a failed establish leaves it unchanged.
            proxyVpnService2.reconnectAttempt = 0;
            proxyVpnService2.logInfo("connection validated via /health");
            String str2 = proxyVpnService2.activeNetworkLabel;
            if (str2 == null) {
                str2 = "none";
            }
            PacketBuilder.logDiagnostics("vpn-lifecycle", "startup-complete", r2.x_2.m(new kotlin.Pair("network", str2)), proxyVpnService2.getApplicationContext(), null, 16);
            proxyVpnService2.publishStatus("connected", true, true, proxyVpnService2.buildConnectedDetail(), null);
        }
        com.evvirel.mvp.android.proxy.ProxyVpnService proxyVpnService3 = this.this$0;
        // Non-null only when the check threw; after a success, this block does nothing.
        Throwable failure = q2.l_2.a(obj);
        if (failure != null) {
            String message = failure.getMessage();
            if (message == null) {
                message = "Health check failed";
            }
            proxyVpnService3.logWarn("routed health check failed: " + proxyVpnService3.safeReason(message));
            // The delay of 0 makes the retry start at once.
            proxyVpnService3.scheduleReconnect(proxyVpnService3.normalizeUserVisibleError(message), 0L, "Health check failed", "Retrying routed connection", true, false);
        }
        return q2.y_2.a;
    }
}
