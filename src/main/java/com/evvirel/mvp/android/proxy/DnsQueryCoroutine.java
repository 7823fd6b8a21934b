/*
 * Handles one DNS query datagram captured from the tunnel as a suspendable coroutine body. k makes
 * a fresh instance through n, bound to the given scope, and runs its body r. r first lets
 * questions of kind 1 be answered locally; otherwise it builds a DnsQueryKey from the client
 * address, the client port, the requested resolver and the DNS id. Queries whose key is already in
 * the router's pendingDnsQueries are ignored. New ones get an ordered list of upstream resolvers
 * and a ConnectConfig, which is registered in that map before the router opens a TCP upstream for
 * it.
 */
package com.evvirel.mvp.android.proxy;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DnsQueryCoroutine extends w2.i_2 implements D2.e_2 {
    /**
     * Set by n from the value it receives; r casts it back to a CoroutineScope.
     */
    public Object scope;
    public final DnsQuestion config;
    public final VpnPacketRouter router;
    public final IpPacket ipHeader;
    public final ParsedUdpDatagram datagram;

    public DnsQueryCoroutine(DnsQuestion config, VpnPacketRouter router, IpPacket ipHeader, ParsedUdpDatagram datagram, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.config = config;
        this.router = router;
        this.ipHeader = ipHeader;
        this.datagram = datagram;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // Each call runs on a fresh instance from n, so the fields of this instance only serve as
        // a template.
        return ((DnsQueryCoroutine) this.n((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).r(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        IpPacket ipHeader = this.ipHeader;
        ParsedUdpDatagram datagram = this.datagram;
        DnsQueryCoroutine coroutine = new DnsQueryCoroutine(config, router, ipHeader, datagram, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            Unit unit = Unit.INSTANCE;
            ParsedUdpDatagram datagram = this.datagram;
            IpPacket ipHeader = this.ipHeader;
            VpnPacketRouter router = this.router;
            DnsQuestion config = this.config;
            // Only questions of kind 1 try a local answer first; a null config goes straight to
            // upstream forwarding.
            if (config != null && config.kind == 1) {
                Object resolved;
                try {
                    // Exceptions from the local attempt are captured as a failure value instead of
                    // ending the coroutine.
                    resolved = VpnPacketRouter.answerDnsLocally(router, ipHeader, datagram, config);
                } catch (Throwable e) {
                    resolved = ResultKt.createFailure(e);
                }
                Throwable failure = q2.l_2.a(resolved);
                // A recorded failure is logged with host, type and reason, then treated as not
                // answered, so the query still goes upstream.
                if (failure != null) {
                    String message = failure.getMessage();
                    String s = "dns local resolution failed host=" + config.host + " type=" + config.type + " reason=" + message;
                    VpnPacketRouter.logDebug(s, failure);
                    resolved = Boolean.FALSE;
                }
                // True means the local path already replied to the client, so nothing is
                // forwarded.
                if ((Boolean) resolved) {
                    return unit;
                }
            }

            byte[] payload = datagram.payload;
            // The DNS id is the first two payload bytes, big-endian: bytes 0x12 and 0x34 give
            // 0x1234 = 4660. A payload shorter than two bytes throws here, and the catch at the
            // end rethrows it.
            int queryId = (payload[0] & 0xff) << 8 | payload[1] & 0xff;
            int sourceAddress = ipHeader.sourceAddress;
            int sourcePort = datagram.sourcePort;
            int destinationAddress = ipHeader.destinationAddress;
            DnsQueryKey queryKey = new DnsQueryKey(sourceAddress, sourcePort, destinationAddress, queryId);
            ConcurrentHashMap pendingDnsQueries = router.pendingDnsQueries;
            // A retransmitted query with the same client address, port, resolver and id is dropped
            // while the first is still pending, so it does not open a second upstream.
            if (pendingDnsQueries.get(queryKey) == null) {
                // Insertion order sets the order in which resolvers are tried, and the set drops
                // duplicates: a resolver the client asked for comes first and is not repeated when
                // a default list also holds it.
                Collection candidateServers = new LinkedHashSet<>();
                // A resolver that isPrivateAddress reports as private is left out, so only the
                // default lists remain.
                if (!VpnPacketRouter.isPrivateAddress(destinationAddress)) {
                    candidateServers.add(destinationAddress);
                }

                for (String s : (List<String>) DnsDefaults.cloudflareDnsServers) {
                    Intrinsics.checkNotNullParameter(s, "address");
                    Object address;
                    try {
                        address = InetAddress.getByName(M2.h_2.A1(s).toString()).getAddress();
                    } catch (Throwable e) {
                        address = ResultKt.createFailure(e);
                    }
                    if (address instanceof kotlin.Result.Failure) {
                        address = null;
                    }
                    byte[] bs = (byte[]) address;
                    Number number;
                    if (bs == null || bs.length != 4) {
                        number = null;
                    } else {
                        number = ByteBuffer.wrap(bs).getInt();
                    }
                    if (number != null) {
                        candidateServers.add(number.intValue());
                    }
                }

                // Same conversion as the loop above, with these entries appended after the
                // Cloudflare ones.
                for (String s : (List<String>) DnsDefaults.publicDnsServers) {
                    Intrinsics.checkNotNullParameter(s, "address");
                    Object address;
                    try {
                        address = InetAddress.getByName(M2.h_2.A1(s).toString()).getAddress();
                    } catch (Throwable e) {
                        address = ResultKt.createFailure(e);
                    }
                    if (address instanceof kotlin.Result.Failure) {
                        address = null;
                    }
                    byte[] bs = (byte[]) address;
                    Number number;
                    if (bs == null || bs.length != 4) {
                        number = null;
                    } else {
                        number = ByteBuffer.wrap(bs).getInt();
                    }
                    if (number != null) {
                        candidateServers.add(number.intValue());
                    }
                }

                List candidates = r2.l_2.Y(candidateServers);
                // With no usable resolver, the query is counted as a dropped UDP packet, a warning
                // is logged with the source port and the stats are republished; the client gets no
                // reply.
                if (candidates.isEmpty()) {
                    int dropCount = router.udpDropCount.incrementAndGet();
                    Integer sourcePortValue = sourcePort;
                    kotlin.Pair sourcePortEntry = new kotlin.Pair("sourcePort", sourcePortValue);
                    String hostAddress = InetAddress.getByAddress(new byte[]{}).getHostAddress();
                    String destination = hostAddress == null ? "0.0.0.0" : hostAddress;
                    VpnPacketRouter.logWarning(dropCount, "Dropping DNS query because no fallback server is available",
                            r2.x_2.n(sourcePortEntry, new kotlin.Pair("destinationAddress", destination)));
                    router.publishStats();
                } else {
                    Log.i("SmartInternetVpn",
                            "DNS query captured (queryId=" + queryId + ", sourcePort=" + sourcePort + ", requestedResolver="
                            + PacketCodec.formatAddress(destinationAddress) + ", candidates=" + candidates.size() + ")");
                    String source = PacketCodec.formatAddress(ipHeader.sourceAddress);
                    String resolver = PacketCodec.formatAddress(destinationAddress);
                    // Candidate ints are rendered through ProxyLogFunction.IPV4_INT_TO_TEXT for
                    // the debug line.
                    String candidateList = r2.l_2.N(candidates, ",", null, null, ProxyLogFunction.IPV4_INT_TO_TEXT, 30);
                    int payloadBytes = datagram.payload.length;
                    StringBuilder builder = new StringBuilder("dns query start queryId=");
                    builder.append(queryId);
                    builder.append(" source=");
                    builder.append(source);
                    builder.append(":");
                    builder.append(sourcePort).append(" resolver=").append(resolver).append(" candidates=");
                    VpnPacketRouter.logDebug(builder.append(candidateList).append(" payloadBytes=").append(payloadBytes).toString(), null);
                    String host;
                    if (config != null) {
                        host = config.host;
                    } else {
                        host = null;
                    }
                    // A null config or a null host is stored as an empty string.
                    String queryHost = host == null ? "" : host;
                    ConnectConfig queryContext = new ConnectConfig(queryKey, ipHeader.sourceAddress, ipHeader.destinationAddress,
                            datagram.sourcePort, datagram.payload, candidates, queryHost);
                    // putIfAbsent settles a race between two coroutines for the same key that both
                    // passed the earlier get: only the one that inserts publishes stats and opens
                    // the TCP upstream.
                    if (pendingDnsQueries.putIfAbsent(queryKey, queryContext) == null) {
                        router.publishStats();
                        router.openDnsTcpUpstream(queryContext);
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves r unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. UnknownHostException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
