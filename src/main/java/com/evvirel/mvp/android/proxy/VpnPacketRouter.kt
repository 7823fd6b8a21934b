/*
 * Routes IPv4 packets read from an Android VPN tun descriptor. TCP flows are ended locally with a
 * minimal handshake and their bytes relayed over streams of the transport client. DNS queries on
 * UDP port 53 are either answered with NXDOMAIN when blocked or handed to DnsQueryCoroutine. Other
 * UDP gets an ICMP port-unreachable reply, and IPv6 is dropped. runPacketLoop is the only reader;
 * every packet the router builds goes back out through writeToTun under one lock. Flow and
 * pending-query state sits in concurrent maps, and DNS answers fill an address-to-hostname cache
 * that later TCP connects use. stopTunnel closes the descriptors and then cancels and joins the
 * loop job.
 */
package com.evvirel.mvp.android.proxy

import android.os.ParcelFileDescriptor
import android.util.Log
import com.evvirel.mvp.android.FeatureGate
import com.evvirel.mvp.android.proxy.PacketCodec as PacketBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * Holds all routing state for one tunnel. Its maps and counters are read and changed both by the
 * packet loop and by coroutines and stream callbacks that are handed a reference to this router.
 * That is why the maps are concurrent and the counters atomic.
 */
class VpnPacketRouter(
    val service: ProxyVpnService,
    transportClient: TunnelTransportClient,
    @JvmField val scope: CoroutineScope,
    val statsListener: (RouterStats) -> Unit,
) {
    /**
     * Every upstream open, send, finish and cancel made in this class goes through this field.
     */
    @JvmField val transportClient: TransportClient = transportClient
    /**
     * Flows are keyed by the client's source address and port plus the destination address and
     * port, as seen in packets read from the tun. An entry exists from an accepted SYN until
     * closeFlow removes it.
     */
    val tcpFlows = ConcurrentHashMap<TcpFlowKey, TcpConnectionState>()
    /**
     * DNS queries still waiting for an upstream answer. forwardDnsResponse, retryWithFallback,
     * openDnsTcpUpstream and closeAll remove entries, and isActiveAttempt treats a missing entry
     * as a dead attempt.
     */
    @JvmField val pendingDnsQueries = ConcurrentHashMap<DnsQuery, ConnectConfig>()
    /**
     * Maps an IPv4 address, packed big-endian into an Int (the same form as IpPacket.dst), to the
     * hostname whose DNS answer contained it. A later TCP connect to that address can then pass
     * the name to the policy check and the upstream open.
     */
    val dnsAddressCache = ConcurrentHashMap<Int, DnsRouteCacheEntry>()
    /**
     * Parsed once from the constant. Any failure, or a result that is not 4 bytes, leaves this
     * null, and then no TCP flow is treated as DNS passthrough.
     */
    val virtualDnsAddress: Int? = runCatching {
        InetAddress.getByName(VIRTUAL_DNS_ADDRESS.trim()).address
    }.getOrNull()?.takeIf { it.size == 4 }?.let { ByteBuffer.wrap(it).int }
    /**
     * Guards writeToTun so that whole packets written from different threads are not interleaved
     * on the tun output.
     */
    val writeLock = Any()
    /**
     * These drop and event counters feed RouterStats and the logWarning throttle. They are atomic
     * because the packet loop and the DNS coroutines update them at the same time.
     */
    val ipv6DropCount = AtomicInteger(0)
    @JvmField val udpDropCount = AtomicInteger(0)
    val quicDropCount = AtomicInteger(0)
    val dnsEventCount = AtomicInteger(0)
    /**
     * Used only to derive maxSegmentSize: 1300 - 40 = 1260 bytes of TCP payload per segment.
     */
    val mtu = 1300
    /**
     * Changed only by runPacketLoop and used only for its progress logs.
     */
    var packetCount = 0
    var totalBytes = 0L
    /**
     * Volatile because stopTunnel clears these from another coroutine while runPacketLoop polls
     * tunInterface and reads from tunInput.
     */
    @Volatile @JvmField var tunInterface: ParcelFileDescriptor? = null
    @Volatile @JvmField var tunInput: FileInputStream? = null
    @Volatile @JvmField var tunOutput: FileOutputStream? = null
    @Volatile @JvmField var tunJob: Job? = null

    /**
     * Treats each read call as one IP packet. The loop ends only once the scope is cancelled or
     * tunInterface has been cleared. While the interface is still active, a read failure, EOF or
     * empty read is retried after 2 ms.
     */
    suspend fun runPacketLoop() {
        // The same buffer is reused for every read, which is why TCP and UDP payloads below are
        // copied out with copyOfRange instead of being wrapped.
        val buffer = ByteArray(32767)
        while (scope.isActive && tunInterface != null) {
            val read = try {
                tunInput?.read(buffer) ?: -1
            } catch (error: Throwable) {
                // When stopTunnel closes the stream, the failure arrives after the interface or
                // scope is gone, so it ends the loop. Any other failure is retried.
                if (scope.isActive && tunInterface != null) {
                    logDebug("tun read failed while interface is active; retrying", error)
                    delay(2L)
                    continue
                }
                break
            }
            if (read < 0) {
                if (!scope.isActive || tunInterface == null) {
                    break
                }
                logDebug("tun read returned eof while interface is active; retrying")
                delay(2L)
                continue
            }
            if (read == 0) {
                delay(2L)
                continue
            }
            packetCount += 1
            totalBytes += read.toLong()
            if (packetCount <= 5 || packetCount % 100 == 0) {
                logDebug("tun read packet#$packetCount bytes=$read totalBytes=$totalBytes")
            }
            // The version is the high nibble of the first byte; for example 0x45 gives 4. Values
            // outside 4..6 become null, and the version check below skips those packets.
            val version: Int? = if (read > 0 && buffer.isNotEmpty()) {
                val value = (buffer[0].toInt() ushr 4) and 0xF
                if (value in 4..6) value else null
            } else {
                null
            }
            // IPv6 is dropped instead of forwarded. The only effects are the counter, a throttled
            // warning and a stats update; no reply goes to the client.
            if (version == 6) {
                val dropCount = ipv6DropCount.incrementAndGet()
                logWarning(
                    dropCount,
                    "Dropping IPv6 packet inside VPN to prevent traffic leaks outside the managed tunnel",
                    mapOf("packetLength" to read),
                )
                publishStats()
                continue
            }
            if (version != 4) {
                continue
            }
            // Parses only a whole, unfragmented IPv4 packet. Any bounds failure yields null, and
            // the continue then skips the packet silently.
            val packet: IpPacket = run parse@{
                if (read < 20) return@parse null
                val first = buffer[0].toInt()
                if (((first ushr 4) and 0xF) != 4) return@parse null
                // IHL counts 32-bit words: 0x45 gives 5 * 4 = 20 bytes, and any value below 20 is
                // rejected.
                val headerLength = (first and 0xF) * 4
                if (headerLength < 20 || read < headerLength) return@parse null
                // The total length comes from the header, not from the read count, so bytes past
                // it are ignored.
                val totalLength = PacketBuilder.readUInt16(2, buffer)
                // Fragmented datagrams are not handled
                if (totalLength < headerLength || totalLength > read ||
                    (PacketBuilder.readUInt16(6, buffer) and 0x1FFF) != 0
                ) {
                    return@parse null
                }
                val protocol = buffer[9].toInt() and 0xFF
                // Addresses are read big-endian into Ints, the packed form used by every map key
                // and packet-builder call in this class.
                val source = ByteBuffer.wrap(buffer, 12, 4).int
                val destination = ByteBuffer.wrap(buffer, 16, 4).int
                val payloadLength = totalLength - headerLength
                when (protocol) {
                    6 -> {
                        if (payloadLength < 20) return@parse null
                        // The TCP data offset is the high nibble of byte 12 of the TCP header, in
                        // 32-bit words. For example 0x50 gives 20 bytes and 0x80 gives 32 bytes
                        // with options. Options are skipped, not parsed.
                        val dataOffset = ((buffer[headerLength + 12].toInt() ushr 4) and 0xF) * 4
                        if (dataOffset < 20 || payloadLength < dataOffset) return@parse null
                        val dataLength = payloadLength - dataOffset
                        val data = if (dataLength > 0) {
                            val start = dataOffset + headerLength
                            buffer.copyOfRange(start, dataLength + start)
                        } else {
                            ByteArray(0)
                        }
                        // Sequence and acknowledgment numbers are widened to Long and masked so
                        // they stay unsigned 32-bit. The flags keep the six low bits: FIN, SYN,
                        // RST, PSH, ACK and URG.
                        val segment = ParsedTcpSegment(
                            PacketBuilder.readUInt16(headerLength, buffer),
                            PacketBuilder.readUInt16(headerLength + 2, buffer),
                            ByteBuffer.wrap(buffer, headerLength + 4, 4).int.toLong() and 0xFFFFFFFFL,
                            ByteBuffer.wrap(buffer, headerLength + 8, 4).int.toLong() and 0xFFFFFFFFL,
                            buffer[headerLength + 13].toInt() and 0x3F,
                            PacketBuilder.readUInt16(headerLength + 14, buffer),
                            data,
                        )
                        IpPacket(source, destination, protocol, headerLength, totalLength, tcp = segment)
                    }
                    17 -> {
                        if (payloadLength < 8) return@parse null
                        val udpLength = PacketBuilder.readUInt16(headerLength + 4, buffer)
                        // The UDP length field must fit within the IP payload. The data is bounded
                        // by that field, so any padding after the datagram is dropped.
                        if (udpLength < 8 || udpLength > payloadLength) return@parse null
                        val dataLength = udpLength - 8
                        val data = if (dataLength > 0) {
                            val start = headerLength + 8
                            buffer.copyOfRange(start, dataLength + start)
                        } else {
                            ByteArray(0)
                        }
                        val datagram = ParsedUdpDatagram(
                            PacketBuilder.readUInt16(headerLength, buffer),
                            PacketBuilder.readUInt16(headerLength + 2, buffer),
                            data,
                        )
                        IpPacket(source, destination, protocol, headerLength, totalLength, udp = datagram)
                    }
                    else -> IpPacket(source, destination, protocol, headerLength, totalLength)
                }
            } ?: continue
            when (packet.protocol) {
                6 -> {
                    val segment = packet.tcp ?: continue
                    // The key is built in the client's orientation so it matches the key stored
                    // when the SYN created the flow.
                    val key = TcpFlowKey(packet.src, segment.sourcePort, packet.dst, segment.destinationPort)
                    var flow = tcpFlows[key]
                    val flags = segment.flags
                    // RST
                    if ((flags and 0x04) != 0) {
                        // A client reset cancels the upstream stream before calling closeFlow,
                        // because closeFlow only marks and unregisters the flow and never touches
                        // the transport. An RST for an unknown flow is ignored without a reply.
                        if (flow != null) {
                            flow.streamId?.let { transportClient.cancelStream("client reset", it) }
                            closeFlow(flow, "flow closed")
                        }
                        continue
                    }
                    val sequence = segment.sequence
                    val payload = segment.payload
                    if (flow == null) {
                        // Without SYN there is no flow to resume
                        if ((flags and 0x02) == 0) {
                            // This reset answers a non-SYN segment for an unknown flow. Its
                            // acknowledgment covers the whole segment: sequence 1000 with 10
                            // payload bytes and FIN gives 1011. The reset's own sequence is taken
                            // from the segment's acknowledgment number.
                            val acknowledgment =
                                (sequence + payload.size + (if ((flags and 0x01) != 0) 1 else 0)) and 0xFFFFFFFFL
                            sendRst(packet.dst, packet.src, segment.destinationPort, segment.sourcePort, acknowledgment, segment.acknowledgment)
                            continue
                        }
                        // No flow is created while the transport is not ready or the destination
                        // is blocked. Both cases leave flow null and fall into the reset below.
                        flow = if (!transportClient.isReady()) {
                            null
                        } else {
                            val allowedHosts = service.resolveTunnelAllowedHosts()
                            val destination = packet.dst
                            val destinationPort = segment.destinationPort
                            // The policy gets the hostname cached from an earlier DNS answer for
                            // this address when one exists, and the dotted address otherwise.
                            val blocked = TunnelAccessPolicy.evaluate(
                                dnsAddressCache[destination]?.hostname ?: hostAddressOf(destination),
                                allowedHosts,
                                "TCP",
                                null,
                            ).blocked
                            val sourcePort = segment.sourcePort
                            val source = packet.src
                            if (blocked) {
                                val udpDropped = udpDropCount.get()
                                val eventCount = quicDropCount.get() + udpDropped + 1
                                logWarning(
                                    eventCount,
                                    "Blocking TCP flow before opening upstream transport",
                                    mapOf(
                                        "destination" to "${PacketBuilder.formatIpv4(destination)}:$destinationPort",
                                        "source" to "${PacketBuilder.formatIpv4(source)}:$sourcePort",
                                    ),
                                )
                                null
                            } else {
                                val newKey = TcpFlowKey(source, sourcePort, destination, destinationPort)
                                // The router's initial sequence toward the client, drawn from 1 up
                                // to but not including 4294967295.
                                val initialSequence = Random.nextLong(1L, 4294967295L)
                                val created = TcpConnectionState(newKey, segment.sequence, initialSequence)
                                // The flow is registered and stats are published before the
                                // upstream open. If the open throws, including the
                                // IllegalStateException from connectDnsUpstream when no resolver
                                // is configured, closeFlow removes it again and the null result
                                // triggers the reset below.
                                tcpFlows[newKey] = created
                                publishStats()
                                try {
                                    val virtualDns = virtualDnsAddress
                                    // Connections to port 53 or 853 of the virtual resolver
                                    // address are redirected to the first configured upstream DNS
                                    // server. Every other flow opens a stream to its own
                                    // destination.
                                    created.streamId =
                                        if ((destinationPort == 53 || destinationPort == 853) &&
                                            virtualDns != null && destination == virtualDns
                                        ) {
                                            connectDnsUpstream(created)
                                        } else {
                                            connectTcpUpstream(created, hostAddressOf(destination), destinationPort)
                                        }
                                    created
                                } catch (error: Throwable) {
                                    closeFlow(created, "flow closed")
                                    null
                                }
                            }
                        }
                        if (flow == null) {
                            // This is the refusal reset. Its acknowledgment is the SYN's sequence
                            // plus one for the SYN itself, wrapped to 32 bits, and its sequence
                            // defaults to 0.
                            sendRst(
                                packet.dst,
                                packet.src,
                                segment.destinationPort,
                                segment.sourcePort,
                                (sequence + 1L) and 0xFFFFFFFFL,
                            )
                            continue
                        }
                    }
                    // Flows already marked by closeFlow are ignored without a reply. This happens
                    // when another thread closed the flow after the lookup above.
                    if (flow.reset) {
                        continue
                    }
                    // A newly created flow falls through to here with its SYN. So this line both
                    // answers a fresh SYN and repeats the SYN-ACK for a retransmitted SYN until
                    // the handshake completes.
                    if ((segment.flags and 0x02) != 0 && !flow.established) {
                        sendSynAck(flow)
                        continue
                    }
                    // ACK
                    if ((flags and 0x10) != 0) {
                        val acknowledgment = segment.acknowledgment
                        // After sendSynAck, ackedSeq equals the SYN-ACK sequence plus one, so an
                        // ACK of exactly that value completes the handshake.
                        if (!flow.established && acknowledgment == flow.ackedSeq) {
                            flow.established = true
                        }
                        // readable is set once a local FIN has been sent and the client
                        // acknowledges ackedSeq. It is one of the three conditions checked before
                        // closing the flow below.
                        if (flow.localFinSent && acknowledgment == flow.ackedSeq) {
                            flow.readable = true
                        }
                    }
                    if (payload.isNotEmpty()) {
                        // nextSendSeq is both the next client sequence expected and the
                        // acknowledgment sent back. A segment that does not start exactly there,
                        // whether old, duplicated or ahead, is discarded and answered with an ACK
                        // of the current expectation, so the client retransmits.
                        val expected = flow.nextSendSeq
                        if (sequence != expected) {
                            sendAck(flow)
                            continue
                        }
                        // Wraparound example: expected 4294967290 plus 10 bytes gives 4 after the
                        // mask.
                        flow.nextSendSeq = (expected + payload.size) and 0xFFFFFFFFL
                        // Until the upstream stream is ready, in-order bytes are queued in
                        // pendingClientData in arrival order. They are already acknowledged to the
                        // client below, so the queue has to be sent later rather than dropped.
                        if (flow.upstreamReady) {
                            val streamId = flow.streamId
                            if (streamId != null) {
                                val sent = transportClient.sendData(streamId, payload)
                                logDebug(
                                    "tcp upstream send streamId=$streamId bytes=${payload.size} sent=$sent destination=${hostAddressOf(packet.dst)}:${segment.destinationPort}",
                                )
                            }
                        } else {
                            flow.pendingClientData.addLast(payload)
                        }
                        sendAck(flow)
                    }
                    // FIN
                    if ((segment.flags and 0x01) != 0 && !flow.clientEnded) {
                        // The FIN takes one sequence number after the payload. Sequence 500 with
                        // 20 bytes puts the FIN at 520; if that matches, the expectation becomes
                        // 521. An out-of-order FIN still marks the client as ended but does not
                        // advance the expectation.
                        val finSequence = sequence + payload.size
                        val expected = flow.nextSendSeq
                        if (finSequence == expected) {
                            flow.nextSendSeq = 0xFFFFFFFFL and (expected + 1L)
                        }
                        flow.clientEnded = true
                        flow.finAckPending = true
                        sendAck(flow)
                        val streamId = flow.streamId
                        // If the stream is not ready yet, finishStream is not called here;
                        // clientEnded records the half-close.
                        if (streamId != null && flow.upstreamReady) {
                            transportClient.finishStream(streamId)
                        }
                    }
                    // The flow is closed only after the upstream side has ended, the client has
                    // sent FIN, and the client has acknowledged the local FIN.
                    if (!flow.reset && flow.remoteEnded && flow.clientEnded && flow.readable) {
                        closeFlow(flow, "client packet processed")
                    }
                }
                17 -> {
                    val udp = packet.udp ?: continue
                    val destinationPort = udp.destinationPort
                    // Every UDP destination other than port 53 is rejected locally. Port 443 is
                    // also counted separately as QUIC.
                    if (destinationPort != PORT_DNS) {
                        val source = packet.src
                        val destination = packet.dst
                        val sourcePort = udp.sourcePort
                        // The dropped datagram is rebuilt with its original addresses and ports so
                        // that its leading bytes can be quoted inside the ICMP error.
                        val original = PacketBuilder.buildUdpPacket(
                            sourceAddress = source,
                            destinationAddress = destination,
                            sourcePort = sourcePort,
                            destinationPort = destinationPort,
                            payload = udp.payload,
                        )
                        val quic = destinationPort == 443
                        val dropCount = udpDropCount.incrementAndGet()
                        if (quic) {
                            quicDropCount.incrementAndGet()
                        }
                        val reason = if (quic) {
                            "Dropping UDP/443 QUIC packet; client should fall back to TCP/TLS"
                        } else {
                            "Dropping UDP packet because ENABLE_UDP=false and only DNS-over-TCP is supported"
                        }
                        logWarning(
                            dropCount,
                            reason,
                            mapOf(
                                "source" to "${PacketBuilder.formatIpv4(source)}:$sourcePort",
                                "destination" to "${PacketBuilder.formatIpv4(destination)}:$destinationPort",
                            ),
                        )
                        // ICMP port unreachable (type 3, code 3) quoting the start of the dropped datagram
                        val quotedLength = minOf(original.size, 28)
                        // Sizes for a full quote: quotedLength is 28, the ICMP part is 28 + 8 =
                        // 36, and the whole reply is 28 + 28 = 56 bytes, a 20-byte IPv4 header
                        // plus the ICMP part.
                        val icmpLength = quotedLength + 8
                        val replyLength = quotedLength + 28
                        val reply = ByteArray(replyLength)
                        val writer = ByteBuffer.wrap(reply)
                        // The IPv4 header: 69 is 0x45 (version 4, 20-byte header). Then come TOS
                        // 0, the total length, a random identification, 16384 to set
                        // don't-fragment, TTL 64, protocol 1 for ICMP, and a zero checksum
                        // placeholder filled in below.
                        writer.put(69.toByte())
                        writer.put(0.toByte())
                        writer.putShort(replyLength.toShort())
                        writer.putShort(Random.nextInt().toShort())
                        writer.putShort(16384.toShort())
                        writer.put(64.toByte())
                        writer.put(1.toByte())
                        writer.putShort(0.toShort())
                        // The addresses are swapped so the error appears to come from the host the
                        // datagram was sent to.
                        writer.putInt(destination)
                        writer.putInt(source)
                        writer.position(20)
                        // ICMP type 3 and code 3, then a zero checksum placeholder and four unused
                        // bytes, followed by the quote.
                        writer.put(3.toByte())
                        writer.put(3.toByte())
                        writer.putShort(0.toShort())
                        writer.putInt(0)
                        if (quotedLength > 0) {
                            writer.put(original, 0, quotedLength)
                        }
                        // The sum over the 20 header bytes is folded by adding each carry above
                        // bit 15 back into the low 16 bits; for example 0x23456 becomes 0x3458.
                        // Its one's complement is then stored at offset 10. The checksum field is
                        // still zero while summing.
                        var ipChecksum = PacketBuilder.checksumSum(0, 20, reply)
                        while (true) {
                            val carry = ipChecksum ushr 16
                            if (carry == 0L) {
                                break
                            }
                            ipChecksum = (ipChecksum and 0xFFFFL) + carry
                        }
                        PacketBuilder.writeUInt16(10, ipChecksum.inv().toInt() and 0xFFFF, reply)
                        // The ICMP checksum is folded and complemented the same way and stored at
                        // offset 22, the checksum field of the ICMP header.
                        var icmpChecksum = PacketBuilder.checksumSum(20, icmpLength, reply)
                        while (true) {
                            val carry = icmpChecksum ushr 16
                            if (carry == 0L) {
                                break
                            }
                            icmpChecksum = (icmpChecksum and 0xFFFFL) + carry
                        }
                        PacketBuilder.writeUInt16(22, icmpChecksum.inv().toInt() and 0xFFFF, reply)
                        writeToTun(reply)
                        logDebug(
                            "udp reject sent source=${PacketBuilder.formatIpv4(destination)}:$destinationPort destination=${PacketBuilder.formatIpv4(source)}:$sourcePort reason=${if (quic) "quic_port_unreachable" else "udp_port_unreachable"}",
                        )
                        publishStats()
                        continue
                    }
                    val dnsPayload = udp.payload
                    // Payloads that are too short, and queries that arrive while the transport is
                    // not ready, are dropped with no reply.
                    if (dnsPayload.size < 2 || !transportClient.isReady()) {
                        continue
                    }
                    // Parses the first question only. A null result means the question is
                    // malformed; the query is still queued below with the host "unknown", but the
                    // blocking check is skipped.
                    val question: DnsQuestion? = run parse@{
                        // The 12-byte DNS header must be present, and QDCOUNT at offset 4 must be
                        // at least 1.
                        if (dnsPayload.size < 12 || readUnsignedShort(4, dnsPayload) < 1) return@parse null
                        val flags = readUnsignedShort(2, dnsPayload)
                        val labels = ArrayList<String>()
                        var cursor = 12
                        // Labels are read from offset 12. For example, bytes 1 'a' 1 'b' 0 give
                        // labels a and b and leave cursor at 17, so end becomes 21 after the
                        // 2-byte type and 2-byte class.
                        while (cursor < dnsPayload.size) {
                            val lengthByte = dnsPayload[cursor].toInt()
                            val labelLength = lengthByte and 0xFF
                            cursor++
                            if (labelLength == 0) {
                                break
                            }
                            // Compression pointers are not expected in a question name
                            if ((lengthByte and 0xC0) != 0) return@parse null
                            val labelEnd = cursor + labelLength
                            if (labelEnd > dnsPayload.size) return@parse null
                            labels.add(String(dnsPayload, cursor, labelLength, Charsets.UTF_8))
                            cursor = labelEnd
                        }
                        val end = cursor + 4
                        // A root-only name with no labels, or a truncated type and class, counts
                        // as malformed.
                        if (end > dnsPayload.size || labels.isEmpty()) return@parse null
                        DnsQuestion(
                            labels.joinToString("."),
                            readUnsignedShort(cursor, dnsPayload),
                            readUnsignedShort(cursor + 2, dnsPayload),
                            end,
                            flags,
                        )
                    }
                    val resolver = PacketBuilder.formatIpv4(packet.dst)
                    val clientSource = PacketBuilder.formatIpv4(packet.src)
                    val hostLabel = question?.host ?: "unknown"
                    val sourcePort = udp.sourcePort
                    logDebug("dns request processed resolver=$resolver source=$clientSource:$sourcePort host=$hostLabel")
                    val allowedHosts = service.resolveTunnelAllowedHosts()
                    if (question != null) {
                        val host = question.host
                        // Blocked names get an NXDOMAIN built here and never reach any resolver.
                        if (TunnelAccessPolicy.evaluate(host, allowedHosts, "DNS", null).blocked) {
                            val type = question.type
                            logDebug("BLOCKED_AT_DNS host=$host type=$type")
                            val response = ByteArrayOutputStream(dnsPayload.size)
                            val flags = question.flags
                            // The response header echoes the query ID and sets QDCOUNT 1 with all
                            // other counts 0, followed by the question bytes copied verbatim from
                            // offset 12 to question.end. For example, request flags 0x0100 become
                            // 0x8183.
                            response.writeShort(readUnsignedShort(0, dnsPayload))
                            // Response with NXDOMAIN, keeping opcode and recursion-desired bits
                            response.writeShort((flags and 0x7800) or ((flags and 0x100) or 0x8083))
                            response.writeShort(1)
                            response.writeShort(0)
                            response.writeShort(0)
                            response.writeShort(0)
                            response.write(dnsPayload, 12, question.end - 12)
                            val bytes = response.toByteArray()
                            // The reply's source is the address and port 53 that the client
                            // queried, so the client matches it to its request.
                            writeToTun(
                                PacketBuilder.buildUdpPacket(
                                    sourceAddress = packet.dst,
                                    destinationAddress = packet.src,
                                    sourcePort = PORT_DNS,
                                    destinationPort = udp.sourcePort,
                                    payload = bytes,
                                ),
                            )
                            val eventCount = dnsEventCount.get() + 1
                            logWarning(
                                eventCount,
                                "Blocking DNS query inside VPN before upstream resolution",
                                mapOf(
                                    "host" to host,
                                    "type" to type,
                                    "sourcePort" to sourcePort,
                                ),
                            )
                            continue
                        }
                    }
                    val queuedType = question?.type ?: -1
                    logDebug(
                        "dns query queued for local resolution source=$clientSource:$sourcePort resolver=$resolver host=$hostLabel type=$queuedType",
                    )
                    // Answered on the underlying network, else forwarded over DNS-over-TCP (DnsQueryCoroutine).
                    O2.A_2.r(scope, Dispatchers.IO, null, DnsQueryCoroutine(question, this@VpnPacketRouter, packet, udp, null), 2)
                }
            }
        }
        logDebug("tun packet loop stopped packets=$packetCount totalBytes=$totalBytes")
    }

    /**
     * Opens the upstream stream for flow to host:port and returns the stream ID from the
     * transport. A cached DNS hostname for the flow's destination is passed along if it has not
     * expired. An expired entry is removed with remove(key, value), so an entry stored in the
     * meantime is not deleted.
     */
    @Throws(UnknownHostException::class)
    fun connectTcpUpstream(
        flow: TcpConnectionState,
        host: String,
        port: Int,
    ): Int {
        val key = flow.key
        val client = "${hostAddressOf(key.sourceAddress)}:${key.sourcePort}"
        logDebug("tcp connect start destination=$host:$port client=$client")
        var normalizedHost: String? = null
        val cached = dnsAddressCache[key.destinationAddress]
        if (cached != null) {
            if (cached.expiresAtMs <= System.currentTimeMillis()) {
                dnsAddressCache.remove(key.destinationAddress, cached)
            } else {
                normalizedHost = cached.hostname
            }
        }
        return transportClient.openStream(host, port, normalizedHost, TcpFlowConnection(flow, this, host, port))
    }

    @Throws(UnknownHostException::class)
    fun connectDnsUpstream(flow: TcpConnectionState): Int {
        val upstreamHost = UpstreamDnsConfig.servers
            .firstOrNull()
            ?.trim()
            .orEmpty()
        if (upstreamHost.isBlank()) {
            throw IllegalStateException("VPN_UPSTREAM_DNS_SERVERS must contain at least one resolver for TCP DNS")
        }
        val destinationPort = flow.key.destinationPort
        val dnsPort = if (destinationPort == 853) 853 else PORT_DNS
        Log.i(
            TAG,
            "Opening ${if (dnsPort == 853) "DNS-over-TLS" else "DNS-over-TCP"} passthrough for virtual resolver 10.42.0.1:$destinationPort via $upstreamHost:$dnsPort",
        )
        return connectTcpUpstream(flow, upstreamHost, dnsPort)
    }

    /**
     * Opens a DNS-over-TCP stream to the resolver at config.resolverIndex. An already answered
     * query is left alone. An index past the end of the list drops the query from
     * pendingDnsQueries without any reply to the client.
     */
    fun openDnsTcpUpstream(config: ConnectConfig) {
        when {
            config.answered -> Unit
            else -> {
                val resolver = config.resolvers.getOrNull(config.resolverIndex)
                val query = config.query
                when {
                    resolver == null -> {
                        pendingDnsQueries.remove(query)
                        publishStats()
                    }
                    else -> {
                        val resolverHost = hostAddressOf(resolver)
                        // attempt is incremented before the open and handed to DnsTcpCallback.
                        // isActiveAttempt can then tell callbacks of this open apart from those of
                        // an earlier, superseded one.
                        val attempt = config.attempt + 1
                        config.attempt = attempt
                        Log.i(TAG, "Opening DNS-over-TCP upstream (queryId=${query.id}, attempt=$attempt, resolver=$resolverHost)")
                        logDebug("dns tcp open queryId=${query.id} attempt=$attempt resolver=$resolverHost sourcePort=${config.sourcePort}")
                        runCatching {
                            // A synchronous open failure goes straight to retryWithFallback with
                            // the same attempt number, which moves on to the next resolver.
                            config.streamHandle = transportClient.openStream(
                                resolverHost,
                                PORT_DNS,
                                config.host,
                                DnsTcpCallback(attempt, 5, this, config),
                            )
                        }.getOrElse { error ->
                            retryWithFallback(config, attempt, error.message ?: "Failed to open DNS-over-TCP stream")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true once the query is answered, and false while the buffered bytes do not yet hold
     * a complete length-prefixed message. Bytes past the first message are ignored.
     */
    fun forwardDnsResponse(config: ConnectConfig): Boolean {
        return when {
            config.answered -> true
            else -> {
                // Responses arrive length-prefixed as on a DNS-over-TCP stream
                val message: ByteArray? = when {
                    config.message.length < 2 -> null
                    else -> {
                        val dnsMessage = config.message.bytes
                        // Two-byte big-endian length prefix: 0x00 0x1E means 30 bytes, so at least
                        // 32 buffered bytes are needed.
                        val length = ((dnsMessage[0].toInt() and 0xFF) shl 8) or (dnsMessage[1].toInt() and 0xFF)
                        when {
                            config.message.length < length + 2 -> null
                            else -> dnsMessage.copyOfRange(2, length + 2)
                        }
                    }
                }
                when {
                    message == null -> false
                    else -> {
                        // Answers are cached before the reply is written, so the hostname is
                        // already in the cache by the time the client has the reply.
                        cacheAnswers(config.host, message)
                        writeToTun(
                            PacketBuilder.buildUdpPacket(
                                sourceAddress = config.resolverAddress,
                                destinationAddress = config.clientAddress,
                                sourcePort = PORT_DNS,
                                destinationPort = config.sourcePort,
                                payload = message,
                            ),
                        )
                        Log.i(TAG, "DNS response forwarded (queryId=${config.query.id}, bytes=${message.size}, originalResolver=${PacketBuilder.formatIpv4(config.resolverAddress)})")
                        logDebug("dns response success queryId=${config.query.id} sourceResolver=${PacketBuilder.formatIpv4(config.resolverAddress)} answerBytes=${message.size}")
                        // Marking the query answered and removing its pending entry makes any
                        // later callback or retry for it a no-op.
                        config.answered = true
                        pendingDnsQueries.remove(config.query)
                        publishStats()
                        true
                    }
                }
            }
        }
    }

    /**
     * Ignores failures from stale attempts and from answered queries. Otherwise it moves to the
     * next resolver and reopens on Dispatchers.IO, or, when none is left, drops the pending query
     * with a throttled warning.
     */
    fun retryWithFallback(
        config: ConnectConfig,
        failedAttempt: Int,
        reason: String,
    ) {
        when {
            !isActiveAttempt(config, failedAttempt) -> Unit
            config.answered -> Unit
            else -> {
                val failedResolver = config.resolvers.getOrNull(config.resolverIndex)
                val nextResolver = when {
                    config.resolverIndex + 1 >= config.resolvers.size -> null
                    else -> {
                        // The buffered message and stream handle are reset together with the
                        // index, so partial bytes from the failed resolver are not prepended to
                        // the next answer.
                        config.resolverIndex++
                        config.message.length = 0
                        config.streamHandle = null
                        config.resolvers.getOrNull(config.resolverIndex)
                    }
                }
                when {
                    nextResolver == null -> {
                        val eventCount = dnsEventCount.get() + 1
                        logWarning(
                            eventCount,
                            "DNS query failed after exhausting fallback resolvers",
                            mapOf(
                                "queryId" to config.query.id,
                                "sourcePort" to config.sourcePort,
                                "reason" to reason,
                            ),
                        )
                        pendingDnsQueries.remove(config.query)
                        publishStats()
                    }
                    else -> {
                        val eventCount = dnsEventCount.incrementAndGet()
                        logWarning(
                            eventCount,
                            "Retrying DNS query through fallback resolver",
                            mapOf(
                                "queryId" to config.query.id,
                                "from" to PacketBuilder.formatIpv4(failedResolver ?: config.resolverAddress),
                                "" to PacketBuilder.formatIpv4(nextResolver),
                                "reason" to reason,
                            ),
                        )
                        publishStats()
                        // The reopen runs in a new coroutine instead of inline, so this call
                        // returns before the next open starts.
                        scope.launch(Dispatchers.IO) {
                            openDnsTcpUpstream(config)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each A record in response maps its address to host, valid until now plus the clamped TTL. A
     * later answer for the same address from another host overwrites the entry.
     */
    fun cacheAnswers(
        host: String,
        response: ByteArray,
    ) {
        parseAnswerAddresses(response).forEach { (address, ttlMs) ->
            dnsAddressCache[address] = DnsRouteCacheEntry(host, System.currentTimeMillis() + ttlMs)
        }
    }

    /**
     * Walks the question section, then the answers, and returns the packed IPv4 addresses of A/IN
     * records with their TTLs in milliseconds. A malformed question section yields an empty list.
     * A malformed answer stops the walk but keeps the addresses found before it.
     */
    private fun parseAnswerAddresses(response: ByteArray): List<Pair<Int, Long>> {
        return when {
            response.size < 12 -> emptyList()
            else -> {
                val questionCount = readUnsignedShort(4, response)
                val answerCount = readUnsignedShort(6, response)
                var cursor = 12
                var question = 0
                while (question < questionCount) {
                    val nextCursor = skipDnsName(cursor, response) ?: return emptyList()
                    // Each question ends with a 2-byte type and a 2-byte class after its name.
                    cursor = nextCursor + 4
                    when {
                        cursor > response.size -> return emptyList()
                    }
                    question++
                }
                val out = mutableListOf<Pair<Int, Long>>()
                question = 0
                while (question < answerCount) {
                    val nextCursor = skipDnsName(cursor, response) ?: break
                    when {
                        // An answer needs 10 fixed bytes after its name: type, class, a 4-byte TTL
                        // and a 2-byte RDLENGTH.
                        nextCursor + 10 > response.size -> break
                    }
                    val answerType = readUnsignedShort(nextCursor, response)
                    val answerClass = readUnsignedShort(nextCursor + 2, response)
                    val ttlSeconds =
                        ((response[nextCursor + 4].toLong() and 0xFFL) shl 24) or
                            ((response[nextCursor + 5].toLong() and 0xFFL) shl 16) or
                            ((response[nextCursor + 6].toLong() and 0xFFL) shl 8) or
                            (response[nextCursor + 7].toLong() and 0xFFL)
                    val rdLength = readUnsignedShort(nextCursor + 8, response)
                    val dataStart = nextCursor + 10
                    when {
                        dataStart + rdLength > response.size -> break
                        answerType == 1 && answerClass == 1 && rdLength == 4 -> {
                            val address =
                                ((response[dataStart].toInt() and 0xFF) shl 24) or
                                    ((response[dataStart + 1].toInt() and 0xFF) shl 16) or
                                    ((response[dataStart + 2].toInt() and 0xFF) shl 8) or
                                    (response[dataStart + 3].toInt() and 0xFF)
                            // The TTL is clamped to 1..60 s: 300 s gives 60000 ms, and 0 s gives
                            // 1000 ms.
                            out += address to (ttlSeconds * 1000L).coerceIn(1_000L, 60_000L)
                        }
                    }
                    // Records of other types, such as CNAME, are skipped using RDLENGTH but still
                    // count against answerCount.
                    cursor = dataStart + rdLength
                    question++
                }
                out
            }
        }
    }

    /**
     * Answers the client's SYN with SYN+ACK (0x12) at the router's initial sequence, acknowledging
     * nextSendSeq. Afterward ackedSeq holds the next router sequence (an initial 1000 gives 1001),
     * which the client's ACK must match.
     */
    fun sendSynAck(flow: TcpConnectionState) {
        val key = flow.key
        writeToTun(
            PacketBuilder.buildTcpPacket(
                sourceAddress = key.destinationAddress,
                destinationAddress = key.sourceAddress,
                sourcePort = key.destinationPort,
                destinationPort = key.sourcePort,
                sequence = flow.sendWindowStart,
                acknowledgment = flow.nextSendSeq,
                flags = 0x12,
            ),
        )
        flow.ackedSeq = (flow.sendWindowStart + 1) and 0xFFFF_FFFFL
    }

    /**
     * Sends a pure ACK (0x10) at the router's current sequence, acknowledging everything the
     * client has sent in order so far. It also serves as the duplicate ACK for out-of-order data.
     */
    fun sendAck(flow: TcpConnectionState) {
        val key = flow.key
        writeToTun(
            PacketBuilder.buildTcpPacket(
                sourceAddress = key.destinationAddress,
                destinationAddress = key.sourceAddress,
                sourcePort = key.destinationPort,
                destinationPort = key.sourcePort,
                sequence = flow.ackedSeq,
                acknowledgment = flow.nextSendSeq,
                flags = 0x10,
            ),
        )
    }

    /**
     * Writes a segment with RST and ACK set (0x14). Callers swap the addresses and ports
     * themselves so the reset appears to come from the client's destination.
     */
    fun sendRst(
        sourceAddress: Int,
        destinationAddress: Int,
        sourcePort: Int,
        destinationPort: Int,
        acknowledgment: Long,
        sequence: Long = 0L,
    ) {
        writeToTun(
            PacketBuilder.buildTcpPacket(
                sourceAddress = sourceAddress,
                destinationAddress = destinationAddress,
                sourcePort = sourcePort,
                destinationPort = destinationPort,
                sequence = sequence,
                acknowledgment = acknowledgment,
                flags = 0x14,
            ),
        )
    }

    /**
     * Idempotent through the reset flag: the first call marks the flow reset, cancels its linger
     * job and removes it from tcpFlows. It neither sends a reset nor cancels the upstream stream;
     * callers do those when needed.
     */
    fun closeFlow(
        flow: TcpConnectionState,
        reason: String,
    ) {
        when {
            flow.reset -> Unit
            else -> {
                flow.reset = true
                flow.lingerJob?.cancel()
                flow.lingerJob = null
                val streamHandle = flow.streamId ?: -1
                logDebug("tcp flow cleanup streamId=$streamHandle reason=$reason remoteEnded=${flow.remoteEnded} clientEnded=${flow.clientEnded}${flow.readable}")
                tcpFlows.remove(flow.key)
                publishStats()
            }
        }
    }

    fun closeAll(reason: String, cancelTransport: Boolean) {
        // Iterates over a snapshot because closeFlow removes entries from the map during the loop.
        for (flow in tcpFlows.values.toList()) {
            when {
                // Flows not yet closed get a reset carrying the router's sequence and the client's
                // expected sequence, so the client drops the connection.
                !flow.reset -> sendRst(
                    flow.key.destinationAddress,
                    flow.key.sourceAddress,
                    flow.key.destinationPort,
                    flow.key.sourcePort,
                    flow.nextSendSeq,
                    flow.ackedSeq,
                )
            }
            when {
                // stopTunnel passes false, so its shutdown does not cancel upstream streams
                // through this path.
                cancelTransport -> {
                    flow.streamId?.let { transportClient.cancelStream(reason, it) }
                    Unit
                }
            }
            closeFlow(flow, "flow closed")
        }
        // Pending DNS queries are dropped without a reply. Their streams are cancelled only when
        // cancelTransport is true.
        for (query in pendingDnsQueries.values.toList()) {
            when {
                cancelTransport -> {
                    query.streamHandle?.let { transportClient.cancelStream(reason, it) }
                    Unit
                }
            }
            pendingDnsQueries.remove(query.query)
            publishStats()
        }
    }

    /**
     * The order matters. Flows get resets while tunOutput still exists. The descriptors are closed
     * so a blocking read fails or returns, and the fields are cleared so the loop sees
     * tunInterface as null and exits. Only then is the loop job cancelled and joined, so the final
     * stats show the router inactive.
     */
    suspend fun stopTunnel(reason: String) {
        closeAll(reason, false)
        dnsAddressCache.clear()
        val job = tunJob
        tunJob = null
        runCatching { tunInput?.close() }
        runCatching { tunOutput?.close() }
        runCatching { tunInterface?.close() }
        tunInput = null
        tunOutput = null
        tunInterface = null
        if (job != null) {
            job.cancel()
            job.join()
        }
        publishStats()
    }

    /**
     * Packets written after stopTunnel clears tunOutput are dropped silently, and so are write
     * errors.
     */
    fun writeToTun(packet: ByteArray) {
        synchronized(writeLock) {
            runCatching { tunOutput?.write(packet) }
        }
    }

    /**
     * A callback result counts only while the query is still pending and unanswered, and its
     * attempt number is the latest one.
     */
    fun isActiveAttempt(config: ConnectConfig, attempt: Int): Boolean =
        pendingDnsQueries.containsKey(config.query) && !config.answered && config.attempt == attempt

    /**
     * Each counter is read separately, so a snapshot taken while other threads update them can mix
     * values from slightly different moments.
     */
    fun publishStats() {
        statsListener(
            RouterStats(
                active = tunInterface != null,
                openTcpFlows = tcpFlows.size,
                pendingDnsQueries = pendingDnsQueries.size,
                ipv6Dropped = ipv6DropCount.get(),
                udpDropped = udpDropCount.get(),
                quicDropped = quicDropCount.get(),
                dnsEvents = dnsEventCount.get(),
            ),
        )
    }

    // The Java side (RoutedHealthCheck, the stream callbacks) reaches the router through these names.
    @JvmField val vpnService: ProxyVpnService = service

    /** Largest TCP payload per segment written to the tun: the MTU less 20 bytes each of IPv4 and TCP header. */
    @JvmField val maxSegmentSize: Int = mtu - 40

    /** The upstream stream of [flow] is open; data the client sent meanwhile is flushed by the caller. */
    fun onStreamConnected(flow: TcpConnectionState) {
        publishStats()
    }

    /**
     * Writes an already built packet under the same lock as every other tun write.
     */
    fun sendTcpPacket(packet: ByteArray) = writeToTun(packet)

    /**
     * Unlike sendRst, this has no default for sequence.
     */
    fun sendReset(
        sourceAddress: Int,
        destinationAddress: Int,
        sourcePort: Int,
        destinationPort: Int,
        acknowledgment: Long,
        sequence: Long,
    ) = sendRst(sourceAddress, destinationAddress, sourcePort, destinationPort, acknowledgment, sequence)

    /**
     * Goes through logDebug, so nothing is logged unless FeatureGate is enabled.
     */
    fun logFor(message: String) = logDebug(message, null)

    companion object {
        // Parsed into virtualDnsAddress when the router is constructed.
        private const val VIRTUAL_DNS_ADDRESS = "10.42.0.1"

        /** runPacketLoop in R8's static form (ProbeContinuation). */
        @JvmStatic
        suspend fun runPacketLoop(router: VpnPacketRouter) = router.runPacketLoop()

        @JvmStatic
        fun logFor(router: VpnPacketRouter, message: String) = logDebug(message, null)

        /** Hands a complete DNS-over-TCP answer to the client; false while the answer is still incomplete. */
        @JvmStatic
        fun tryDeliverResponse(router: VpnPacketRouter, config: ConnectConfig): Boolean = router.forwardDnsResponse(config)

        private const val PORT_DNS = 53
        private const val TAG = "SmartInternetVpn"

        // Throttles warnings by the caller's counter: a warning is logged when counter is 1 to 3
        // or a multiple of 50, such as 1, 2, 3, 50, 100. params are appended as key=value pairs in
        // parentheses; an empty map adds nothing.
        @JvmStatic
        fun logWarning(counter: Int, message: String, params: Map<String, Any?>) {
            when {
                counter <= 3 || counter % 50 == 0 -> {
                    val suffix = params.entries
                        .joinToString(", ") { (key, value) -> "$key=$value" }
                        .takeIf { it.isNotBlank() }
                        ?.let { " ($it)" }
                        .orEmpty()
                    Log.w(TAG, "$message$suffix")
                }
            }
        }

        // Restarts a 30-second timer for the flow, replacing any earlier one. When it fires on a
        // flow not yet closed, it closes the flow and cancels its stream. closeFlow cancels this
        // very job, but cancellation only takes effect at a suspension point, so the cancelStream
        // call after it still runs.
        @JvmStatic
        fun scheduleFlowTask(
            router: VpnPacketRouter,
            flow: TcpConnectionState,
            reason: String,
        ) {
            when {
                flow.reset -> Unit
                else -> {
                    flow.lingerJob?.cancel()
                    flow.lingerJob = router.scope.launch(Dispatchers.IO) {
                        delay(30_000L)
                        when {
                            !flow.reset -> {
                                router.closeFlow(flow, reason)
                                flow.streamId?.let { streamId ->
                                    router.transportClient.cancelStream(reason, streamId)
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun logDebug(message: String, error: Throwable? = null) {
            when {
                !FeatureGate.isEnabled() -> Unit
                error == null -> Log.d(TAG, message)
                else -> Log.d(TAG, message, error)
            }
        }

        fun logDebug(router: VpnPacketRouter, message: String) {
            logDebug(message, null)
        }

        // Checks the packed address against fixed ranges using its first one to three octets. For
        // example, first octet 172 matches only with a second octet from 16 to 31, and 100 only
        // with 64 to 127. Among the multicast first octets, only 224 matches.
        @JvmStatic
        fun isPrivateAddress(address: Int): Boolean {
            val first = (address ushr 24) and 0xFF
            val second = (address ushr 16) and 0xFF
            return first == 0 ||
                first == 10 ||
                first == 127 ||
                (first == 100 && second in 64..127) ||
                (first == 169 && second == 254) ||
                (first == 172 && second in 16..31) ||
                (first == 192 && second == 168) ||
                (first == 192 && second == 0 && ((address ushr 8) and 0xFF) == 0) ||
                (first == 198 && second in 18..19) ||
                first == 224
        }

        @Throws(IOException::class)
        @JvmStatic
        fun answerDnsLocally(
            router: VpnPacketRouter,
            packet: IpPacket,
            udp: ParsedUdpDatagram,
            dns: DnsQuestion,
        ): Boolean {
            val supportsA = dns.type == 1
            val supportsAaaa = dns.type == 28
            return when {
                !supportsA && !supportsAaaa -> false
                else -> {
                    val resolved = router.service.resolveHostOnUnderlyingNetwork(
                        dns.host,
                        reason = "dns local",
                    )
                    val answerAddresses: List<InetAddress> = when {
                        // Resolved IPv4 addresses in the private ranges above are left out of A
                        // answers, so they are never handed to the client.
                        dns.type != 1 -> emptyList()
                        else -> resolved
                            .filterIsInstance<Inet4Address>()
                            .filterNot { address ->
                                val numeric = address.hostAddress
                                    ?.takeIf { !it.isBlank() }
                                    ?.let { host ->
                                        runCatching { InetAddress.getByName(host.trim()).address }.getOrNull()
                                    }
                                    ?.takeIf { it.size == 4 }
                                    ?.let { ByteBuffer.wrap(it).int }
                                numeric != null && isPrivateAddress(numeric)
                            }
                    }
                    val request = udp.payload
                    val response = ByteArrayOutputStream(answerAddresses.size * 32 + request.size)
                    val flags = dns.flags
                    response.writeUInt16(((request[0].toInt() and 0xFF) shl 8) or (request[1].toInt() and 0xFF))
                    // Same header layout as the blocked reply but with rcode 0: request flags
                    // 0x0100 become 0x8180, and ANCOUNT is the number of addresses kept.
                    response.writeUInt16((flags and 0x7800) or ((flags and 0x100) or 0x8080))
                    response.writeUInt16(1)
                    response.writeUInt16(answerAddresses.size)
                    response.writeUInt16(0)
                    response.writeUInt16(0)
                    response.write(request, 12, dns.end - 12)
                    answerAddresses.forEach { address ->
                        when (address) {
                            is Inet4Address -> {
                                // Name as a pointer to the question at offset 12
                                response.writeUInt16(0xC00C)
                                response.writeUInt16(1)
                                response.writeUInt16(1)
                                response.writeFrameHeader()
                                response.writeUInt16(4)
                                response.write(address.address)
                            }
                            is Inet6Address -> {
                                response.writeUInt16(0xC00C)
                                response.writeUInt16(28)
                                response.writeUInt16(1)
                                response.writeFrameHeader()
                                response.writeUInt16(16)
                                response.write(address.address)
                            }
                        }
                    }
                    val payload = response.toByteArray()
                    Log.i(
                        TAG,
                        "DNS response synthesized locally (host=${dns.host}, type=${dns.type}, answers=${answerAddresses.size})",
                    )
                    logDebug("dns local response host=${dns.host} type=${dns.type} answers=${answerAddresses.size} bytes=${payload.size}")
                    router.writeToTun(
                        PacketBuilder.buildUdpPacket(
                            sourceAddress = packet.dst,
                            destinationAddress = packet.src,
                            sourcePort = PORT_DNS,
                            destinationPort = udp.sourcePort,
                            payload = payload,
                        ),
                    )
                    // Answers are cached after the write, so later flows to the returned addresses
                    // can be matched to dns.host.
                    router.cacheAnswers(dns.host, payload)
                    true
                }
            }
        }

        // Big-endian 16-bit read with no bounds check, so callers must make sure offset + 1 lies
        // inside data.
        fun readUnsignedShort(offset: Int, data: ByteArray): Int =
            ((data[offset].toInt() and 0xFF) shl 8) or (data[offset + 1].toInt() and 0xFF)

        // Returns the index just past a name, or null if the name runs off the end or uses a
        // reserved label type. A compression pointer ends the name after its two bytes: C0 0C at
        // index 30 returns 32. Labels 3 w w w 0 starting at 12 return 17.
        fun skipDnsName(start: Int, data: ByteArray): Int? {
            var index = start
            while (index < data.size) {
                val length = data[index].toInt() and 0xFF
                when {
                    length == 0 -> return index + 1
                    length and 0xC0 == 0xC0 -> return if (index + 1 < data.size) index + 2 else null
                    length and 0xC0 == 0 && index + 1 + length <= data.size -> index += length + 1
                    else -> return null
                }
            }
            return null
        }

        // Big-endian: 0x8183 writes 0x81 and then 0x83.
        fun ByteArrayOutputStream.writeShort(value: Int) {
            write((value ushr 8) and 0xFF)
            write(value and 0xFF)
        }

        // Formats a packed big-endian address as a dotted string. getByAddress with four bytes
        // does no network lookup.
        private fun hostAddressOf(address: Int): String =
            InetAddress.getByAddress(
                byteArrayOf(
                    ((address ushr 24) and 0xFF).toByte(),
                    ((address ushr 16) and 0xFF).toByte(),
                    ((address ushr 8) and 0xFF).toByte(),
                    (address and 0xFF).toByte(),
                ),
            ).hostAddress ?: "0.0.0.0"
    }
}
