/*
 * Immutable record of what the proxy service can do. Five flags are always set true, while five
 * more flags and a limitation text come from the caller. The only constructor takes a bit mask
 * that swaps selected arguments for defaults before storing them, and equals, hashCode and
 * toString cover all eleven fields.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.HashCodes;

public final class ProxyServiceCapabilities {
    public final boolean controlPlaneReady;
    public final boolean foregroundService;
    public final boolean reconnectOnNetworkChange;
    public final boolean protectedSockets;
    public final boolean mobileKeepalive;
    public final boolean vpnPermissionGranted;
    public final boolean batteryOptimizationIgnored;
    public final boolean fullDeviceTcpCapture;
    public final boolean dnsCapture;
    public final boolean transparentConnectTunneling;
    public final String limitation;

    /**
     * Mask bits 32, 64, 128, 256 and 512 force vpnPermissionGranted, batteryOptimizationIgnored,
     * fullDeviceTcpCapture, dnsCapture and transparentConnectTunneling to false. Bit 1024 replaces
     * limitation with the fixed text below, and only these six bits are read. For example, mask
     * 1056 (32 plus 1024) with all flags true gives vpnPermissionGranted false and the default
     * limitation, while the other four caller flags stay true.
     */
    public ProxyServiceCapabilities(boolean vpnPermissionGranted, boolean batteryOptimizationIgnored, boolean fullDeviceTcpCapture, boolean dnsCapture, boolean transparentConnectTunneling, String limitation, int mask) {
        if ((mask & 32) != 0) {
            vpnPermissionGranted = false;
        }

        if ((mask & 64) != 0) {
            batteryOptimizationIgnored = false;
        }

        if ((mask & 128) != 0) {
            fullDeviceTcpCapture = false;
        }

        if ((mask & 256) != 0) {
            dnsCapture = false;
        }

        if ((mask & 512) != 0) {
            transparentConnectTunneling = false;
        }

        if ((mask & 1024) != 0) {
            limitation = "IPv4 TCP and DNS are proxied through the gateway. IPv6 is captured and dropped inside the VPN to prevent leaks. Generic UDP and QUIC are disabled by default and dropped with logging; apps are expected to retry over TCP.";
        }

        // These five fields are set true on every instance, and no constructor argument can change
        // them.
        this.controlPlaneReady = true;
        this.foregroundService = true;
        this.reconnectOnNetworkChange = true;
        this.protectedSockets = true;
        this.mobileKeepalive = true;
        this.vpnPermissionGranted = vpnPermissionGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.fullDeviceTcpCapture = fullDeviceTcpCapture;
        this.dnsCapture = dnsCapture;
        this.transparentConnectTunneling = transparentConnectTunneling;
        // When bit 1024 is clear, a null limitation argument is stored as is and later makes
        // hashCode throw.
        this.limitation = limitation;
    }

    @Override
    public final String toString() {
        // Builds the text for all eleven fields in declaration order, then passes the builder,
        // limitation and the closing parenthesis to A.M_2.m.
        return A.M_2.m(new StringBuilder("ProxyServiceCapabilities(controlPlaneReady=").append(this.controlPlaneReady)
                .append(", foregroundService=").append(this.foregroundService).append(", reconnectOnNetworkChange=").append(this.reconnectOnNetworkChange)
                .append(", protectedSockets=").append(this.protectedSockets).append(", mobileKeepalive=").append(this.mobileKeepalive)
                .append(", vpnPermissionGranted=").append(this.vpnPermissionGranted).append(", batteryOptimizationIgnored=").append(this.batteryOptimizationIgnored)
                .append(", fullDeviceTcpCapture=").append(this.fullDeviceTcpCapture).append(", dnsCapture=").append(this.dnsCapture)
                .append(", transparentConnectTunneling=").append(this.transparentConnectTunneling).append(", limitation="), this.limitation, ")");
    }

    @Override
    public final int hashCode() {
        // Folds in the ten booleans in declaration order and adds limitation last, the same field
        // order that equals checks.
        int result = HashCodes.addBoolean(Boolean.hashCode(this.controlPlaneReady) * 31, 31, this.foregroundService);
        result = HashCodes.addBoolean(result, 31, this.reconnectOnNetworkChange);
        result = HashCodes.addBoolean(result, 31, this.protectedSockets);
        result = HashCodes.addBoolean(result, 31, this.mobileKeepalive);
        result = HashCodes.addBoolean(result, 31, this.vpnPermissionGranted);
        result = HashCodes.addBoolean(result, 31, this.batteryOptimizationIgnored);
        result = HashCodes.addBoolean(result, 31, this.fullDeviceTcpCapture);
        result = HashCodes.addBoolean(result, 31, this.dnsCapture);
        result = HashCodes.addBoolean(result, 31, this.transparentConnectTunneling);
        return this.limitation.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise all ten flags must match before
        // limitation is compared.
        if (this != other) {
            if (other instanceof ProxyServiceCapabilities) {
                ProxyServiceCapabilities that = (ProxyServiceCapabilities) other;
                return this.controlPlaneReady == that.controlPlaneReady && this.foregroundService == that.foregroundService && this.reconnectOnNetworkChange == that.reconnectOnNetworkChange && this.protectedSockets == that.protectedSockets && this.mobileKeepalive == that.mobileKeepalive && this.vpnPermissionGranted == that.vpnPermissionGranted && this.batteryOptimizationIgnored == that.batteryOptimizationIgnored && this.fullDeviceTcpCapture == that.fullDeviceTcpCapture && this.dnsCapture == that.dnsCapture && this.transparentConnectTunneling == that.transparentConnectTunneling && E2.j.a(this.limitation, that.limitation);
            } else {
                return false;
            }
        }

        return true;
    }
}
