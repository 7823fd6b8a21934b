package com.evvirel.mvp.android.proxy

/** One IPv4 datagram read from the tun device: addresses as big-endian ints, with its TCP or UDP part parsed. */
data class IpPacket(
    @JvmField val src: Int,
    @JvmField val dst: Int,
    @JvmField val protocol: Int,
    @JvmField val headerLength: Int,
    @JvmField val totalLength: Int,
    @JvmField val tcp: ParsedTcpSegment? = null,
    @JvmField val udp: ParsedUdpDatagram? = null,
) {
    // The Java side (DnsQueryCoroutine) names the two addresses as an IP header does.
    @JvmField val sourceAddress: Int = src
    @JvmField val destinationAddress: Int = dst
}

/** A TCP segment: sequence numbers are unsigned 32-bit values held in longs; flags are the low six bits. */
data class ParsedTcpSegment(
    val sourcePort: Int,
    val destinationPort: Int,
    val sequence: Long,
    val acknowledgment: Long,
    val flags: Int,
    val window: Int,
    val payload: ByteArray,
)

/**
 * payload is a ByteArray, so the generated equals compares it by reference, not by content.
 */
data class ParsedUdpDatagram(
    @JvmField val sourcePort: Int,
    @JvmField val destinationPort: Int,
    @JvmField val payload: ByteArray,
)

/**
 * The question of a DNS query: name, QTYPE and QCLASS ([kind], 1 = IN), the offset just past the question, and
 * the header flags of the query.
 */
data class DnsQuestion(
    @JvmField val host: String,
    @JvmField val type: Int,
    @JvmField val kind: Int,
    @JvmField val end: Int,
    @JvmField val flags: Int,
)

/**
 * A DNS query forwarded over DNS-over-TCP: who asked ([clientAddress]:[sourcePort] of the resolver
 * [resolverAddress]), the query itself ([queryBytes]), the resolvers to try in turn, and the length-prefixed
 * answer as it arrives ([message]).
 */
class ConnectConfig(
    @JvmField val query: DnsQueryKey,
    @JvmField val clientAddress: Int,
    @JvmField val resolverAddress: Int,
    @JvmField val sourcePort: Int,
    @JvmField val queryBytes: ByteArray,
    @JvmField val resolvers: List<Int>,
    @JvmField val host: String,
) {
    /**
     * Volatile makes each field visible across threads on its own; an update spanning several of
     * them is not atomic as a group.
     */
    @JvmField @Volatile var resolverIndex: Int = 0
    @JvmField @Volatile var attempt: Int = 0
    @JvmField @Volatile var answered: Boolean = false
    @JvmField @Volatile var streamHandle: Int? = null
    /**
     * One buffer per query, starting at 512 bytes with a count of 0.
     */
    @JvmField val message: DnsMessageBuffer = DnsMessageBuffer()

    // The stream callback (SlotHolder kind 5) names these after the stream and its response buffer.
    val streamId: Int? get() = streamHandle
    val responseBuffer: DnsMessageBuffer get() = message
    val completed: Boolean get() = answered
}

/** A growing byte buffer: [data] holds [count] valid bytes ([bytes] and [length] are the same two). */
class DnsMessageBuffer {
    /**
     * This is typed Any? but must hold a ByteArray; the bytes getter casts it and throws on
     * anything else.
     */
    @JvmField var data: Any? = ByteArray(512)
    @JvmField var count: Int = 0

    var bytes: ByteArray
        get() = data as ByteArray
        set(value) {
            data = value
        }

    var length: Int
        get() = count
        set(value) {
            count = value
        }
}

/** Packet-router statistics: DataPlaneSnapshot under the router's own field names. */
typealias RouterStats = DataPlaneSnapshot

/**
 * The trailing 0 fills DataPlaneSnapshot's eighth field, which the router does not supply.
 */
fun RouterStats(
    active: Boolean,
    openTcpFlows: Int,
    pendingDnsQueries: Int,
    ipv6Dropped: Int,
    udpDropped: Int,
    quicDropped: Int,
    dnsEvents: Int,
): RouterStats = DataPlaneSnapshot(active, openTcpFlows, pendingDnsQueries, ipv6Dropped, udpDropped, quicDropped, dnsEvents, 0)

typealias DnsQuery = DnsQueryKey

typealias TunnelAccessPolicy = HostPolicy

/** The job the packet loop runs as ([ProxyRestartJob]). */
typealias ProxyJob = VpnPacketRouter

/**
 * Suspends for as long as runPacketLoop runs.
 */
suspend fun ProxyJob.runJob() = runPacketLoop()

/** The stream callback of a DNS-over-TCP query: SlotHolder (app.browser) kind 5 holds its body. */
internal fun DnsTcpCallback(attempt: Int, kind: Int, router: VpnPacketRouter, config: ConnectConfig): TunnelConnection =
    app.browser.SlotHolder(attempt, kind, router, config)
