/*
 * Immutable value describing the VPN data plane: whether it is active, a fixed interface address,
 * DNS servers taken from DnsDefaults.localDnsServers, counters for TCP flows, DNS queries, dropped
 * IPv6, UDP and QUIC packets and DNS fallbacks, and a fixed text saying which traffic is proxied
 * or dropped. The constructor takes a bit mask that resets chosen arguments to false or zero.
 * equals, hashCode and toString cover all ten fields.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.browser.DataClassUtil;

public final class DataPlaneSnapshot {
    public final boolean active;

    public final String interfaceAddress;

    public final List dnsServers;

    public final int activeTcpFlows;

    public final int activeDnsQueries;

    public final int droppedIpv6Packets;

    public final int droppedUdpPackets;

    public final int droppedQuicPackets;

    public final int dnsFallbackCount;

    public final String limitation;

    /**
     * Only the flag and the six counters come from the caller. The address and limitation text are
     * constants, and the DNS list is always DnsDefaults.localDnsServers.
     */
    public DataPlaneSnapshot(boolean active, int activeTcpFlows, int activeDnsQueries, int droppedIpv6Packets,
                             int droppedUdpPackets, int droppedQuicPackets, int dnsFallbackCount, int defaults) {
        List dnsServers = DnsDefaults.localDnsServers;
        // Construction throws if DnsDefaults.localDnsServers is null, before any field is set.
        Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
        // Each set bit in defaults replaces the matching argument with its default value.
        boolean activeValue = (defaults & 1) != 0 ? false : active;
        // Masks 2 and 4 are not tested. For example, defaults 0x18 with activeTcpFlows 5 and
        // activeDnsQueries 3 stores 0 for both, while defaults 0 keeps every argument as given.
        int tcpFlows = (defaults & 8) != 0 ? 0 : activeTcpFlows;
        int dnsQueries = (defaults & 0x10) != 0 ? 0 : activeDnsQueries;
        int ipv6Dropped = (defaults & 0x20) != 0 ? 0 : droppedIpv6Packets;
        int udpDropped = (defaults & 0x40) != 0 ? 0 : droppedUdpPackets;
        int quicDropped = (defaults & 0x80) != 0 ? 0 : droppedQuicPackets;
        int fallbackCount = (defaults & 0x100) != 0 ? 0 : dnsFallbackCount;
        this.active = activeValue;
        // The interface address and limitation text are the same for every instance, yet equals,
        // hashCode and toString still include them.
        this.interfaceAddress = "10.42.0.2";
        this.dnsServers = dnsServers;
        this.activeTcpFlows = tcpFlows;
        this.activeDnsQueries = dnsQueries;
        this.droppedIpv6Packets = ipv6Dropped;
        this.droppedUdpPackets = udpDropped;
        this.droppedQuicPackets = quicDropped;
        this.dnsFallbackCount = fallbackCount;
        this.limitation = "IPv4 TCP and DNS are proxied through the gateway. IPv6 is captured and dropped inside the VPN to prevent leaks. Generic UDP and QUIC are disabled by default and dropped with logging; apps are expected to retry over TCP.";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPlaneSnapshot)) {
            return false;
        }
        DataPlaneSnapshot dataPlaneSnapshot = (DataPlaneSnapshot) obj;
        // Fields are compared in declaration order. The strings and the DNS list go through
        // Intrinsics.areEqual, which also treats two nulls as equal, and the counters are compared
        // by value.
        if (this.active != dataPlaneSnapshot.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interfaceAddress, dataPlaneSnapshot.interfaceAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServers, dataPlaneSnapshot.dnsServers)) {
            return false;
        }
        if (this.activeTcpFlows != dataPlaneSnapshot.activeTcpFlows) {
            return false;
        }
        if (this.activeDnsQueries != dataPlaneSnapshot.activeDnsQueries) {
            return false;
        }
        if (this.droppedIpv6Packets != dataPlaneSnapshot.droppedIpv6Packets) {
            return false;
        }
        if (this.droppedUdpPackets != dataPlaneSnapshot.droppedUdpPackets) {
            return false;
        }
        if (this.droppedQuicPackets != dataPlaneSnapshot.droppedQuicPackets) {
            return false;
        }
        if (this.dnsFallbackCount != dataPlaneSnapshot.dnsFallbackCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitation, dataPlaneSnapshot.limitation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds the hash. The chain starts from
        // Boolean.hashCode(active) * 31, folds in interfaceAddress, dnsServers and each counter
        // through the DataClassUtil and GeneralUtils helpers with 31 passed each time, and adds
        // limitation's hash last.
        return this.limitation.hashCode() + DataClassUtil.addIntHash(this.dnsFallbackCount,
                DataClassUtil.addIntHash(this.droppedQuicPackets, DataClassUtil.addIntHash(this.droppedUdpPackets,
                        DataClassUtil.addIntHash(this.droppedIpv6Packets,
                                DataClassUtil.addIntHash(this.activeDnsQueries,
                                        DataClassUtil.addIntHash(this.activeTcpFlows,
                                                GeneralUtils.hashListWith(this.dnsServers,
                                                        DataClassUtil.addStringHash(
                                                                Boolean.hashCode(this.active) * 31,
                                                                31, this.interfaceAddress), 31),
                                                31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, each preceded by its name.
        // DataClassUtil.finishToString is given the limitation text and the closing ")" to
        // complete the string.
        StringBuilder sb = new StringBuilder("DataPlaneSnapshot(active=");
        sb.append(this.active);
        sb.append(", interfaceAddress=");
        sb.append(this.interfaceAddress);
        sb.append(", dnsServers=");
        sb.append(this.dnsServers);
        sb.append(", activeTcpFlows=");
        sb.append(this.activeTcpFlows);
        sb.append(", activeDnsQueries=");
        sb.append(this.activeDnsQueries);
        sb.append(", droppedIpv6Packets=");
        sb.append(this.droppedIpv6Packets);
        sb.append(", droppedUdpPackets=");
        sb.append(this.droppedUdpPackets);
        sb.append(", droppedQuicPackets=");
        sb.append(this.droppedQuicPackets);
        sb.append(", dnsFallbackCount=");
        sb.append(this.dnsFallbackCount);
        sb.append(", limitation=");
        return DataClassUtil.finishToString(sb, this.limitation, ")");
    }
}
