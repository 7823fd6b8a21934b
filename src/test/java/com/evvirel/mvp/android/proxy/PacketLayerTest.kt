package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PacketLayerTest {
    private val client = TunPipe.ipv4("10.42.0.2")
    private val server = TunPipe.ipv4("127.0.0.1")
    private val resolver = TunPipe.ipv4("10.42.0.1")
    private val upstream = FakeTransport()
    private val tun = TunPipe()
    private lateinit var router: VpnPacketRouter

    @Before
    fun startRouter() {
        val service = Robolectric.buildService(ProxyVpnService::class.java).create().get()
        val transport = TransportClient(service, { _, _ -> null }, TransportEventListener(service))
        transport.manager.activeTransport = upstream
        router = VpnPacketRouter(service, transport, CoroutineScope(SupervisorJob() + Dispatchers.IO)) {}
        val device = tun.device()
        router.tunInterface = device.descriptor
        router.tunInput = device.input
        router.tunOutput = device.output
        router.tunJob = router.scope.launch { router.runPacketLoop() }
    }

    @After
    fun stopRouter() = runBlocking { router.stopTunnel("test finished") }

    @Test
    fun builtPacketsCarryValidIpAndTcpChecksums() {
        // An odd payload length exercises the padded last word of the TCP checksum.
        val tcp = PacketCodec.buildTcpPacket(client, server, 40_000, 8080, 1000L, 0L, 0x18, "abc".toByteArray())
        assertEquals(0xFFFF, fold(PacketCodec.checksumSum(0, 20, tcp)))
        val tcpLength = tcp.size - 20
        val pseudoHeader = (client ushr 16) + (client and 0xFFFF) + (server ushr 16) + (server and 0xFFFF) + 6 + tcpLength
        assertEquals(0xFFFF, fold(PacketCodec.checksumSum(20, tcpLength, tcp) + pseudoHeader))
        assertEquals(43, TunPipe.u16(tcp, 2))
        assertArrayEquals("abc".toByteArray(), TunPipe.tcpPayload(tcp))

        val udp = PacketCodec.buildUdpPacket(resolver, client, 53, 5353, ByteArray(13))
        assertEquals(0xFFFF, fold(PacketCodec.checksumSum(0, 20, udp)))
        assertEquals(17, TunPipe.protocol(udp))
        assertEquals(21, TunPipe.u16(udp, 24))
    }

    @Test
    fun tcpFlowIsAcceptedLocallyAndCarriedOverATransportStream() {
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_000, 8080, 1000L, 0L, 0x02))
        val synAck = tun.read()!!
        assertEquals(0x12, TunPipe.tcpFlags(synAck))
        assertEquals(1001L, TunPipe.u32(synAck, 28))
        val serverSeq = TunPipe.u32(synAck, 24) + 1
        val stream = upstream.opened.poll(5, TimeUnit.SECONDS)!!
        assertEquals("127.0.0.1:8080", stream.target)

        tun.write(PacketCodec.buildTcpPacket(client, server, 40_000, 8080, 1001L, serverSeq, 0x10))
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_000, 8080, 1001L, serverSeq, 0x18, "ping".toByteArray()))
        val ack = tun.read()!!
        assertEquals(1005L, TunPipe.u32(ack, 28))
        // Data sent before the gateway opened the stream waits for it.
        stream.connection.connect("FULL", null)
        assertArrayEquals("ping".toByteArray(), upstream.written.poll(5, TimeUnit.SECONDS))

        stream.connection.send("pong".toByteArray())
        val reply = tun.read()!!
        assertEquals(0x18, TunPipe.tcpFlags(reply))
        assertEquals(serverSeq, TunPipe.u32(reply, 24))
        assertArrayEquals("pong".toByteArray(), TunPipe.tcpPayload(reply))
        stream.connection.connectWithFallback("FULL", null)
        assertEquals(0x11, TunPipe.tcpFlags(tun.read()!!))
    }

    @Test
    fun connectionToABlockedHostIsReset() {
        router.dnsAddressCache[server] = DnsRouteCacheEntry("news.ru", System.currentTimeMillis() + 60_000)
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_001, 443, 7000L, 0L, 0x02))
        val reset = tun.read()!!
        assertEquals(0x14, TunPipe.tcpFlags(reset))
        assertEquals(7001L, TunPipe.u32(reset, 28))
        assertEquals(null, upstream.opened.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aResetCarriesTheSequenceTheClientExpects() {
        // Data on a flow the router does not know: the reset's sequence is the client's acknowledgment number.
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_002, 8080, 5000L, 9000L, 0x18, "x".toByteArray()))
        val unknown = tun.read()!!
        assertEquals(0x14, TunPipe.tcpFlags(unknown))
        assertEquals(9000L, TunPipe.u32(unknown, 24))
        assertEquals(5001L, TunPipe.u32(unknown, 28))

        // A flow reset when the router closes them all: the sequence is the router's next one.
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_003, 8080, 1000L, 0L, 0x02))
        val serverSeq = TunPipe.u32(tun.read()!!, 24) + 1
        tun.write(PacketCodec.buildTcpPacket(client, server, 40_003, 8080, 1001L, serverSeq, 0x18, "y".toByteArray()))
        assertEquals(1002L, TunPipe.u32(tun.read()!!, 28))
        router.closeAll("test", false)
        val reset = tun.readUntil { (TunPipe.tcpFlags(it) and 0x04) != 0 }!!
        assertEquals(serverSeq, TunPipe.u32(reset, 24))
        assertEquals(1002L, TunPipe.u32(reset, 28))
    }

    @Test
    fun dnsQueryForABlockedHostIsAnsweredNxdomain() {
        val query = TunPipe.dnsQuery(0x1234, "news.ru")
        tun.write(PacketCodec.buildUdpPacket(client, resolver, 5353, 53, query))
        val answer = TunPipe.udpPayload(tun.read()!!)
        assertEquals(0x1234, TunPipe.u16(answer, 0))
        assertEquals(0x8183, TunPipe.u16(answer, 2))
        assertEquals(1, TunPipe.u16(answer, 4))
        assertArrayEquals(query.copyOfRange(12, query.size), answer.copyOfRange(12, answer.size))
    }

    @Test
    fun dnsQueryIsAnsweredByTheVirtualResolver() {
        tun.write(PacketCodec.buildUdpPacket(client, resolver, 5354, 53, TunPipe.dnsQuery(0x0042, "localhost")))
        val packet = tun.read()!!
        assertEquals(resolver, TunPipe.u32(packet, 12).toInt())
        assertEquals(5354, TunPipe.u16(packet, 22))
        val answer = TunPipe.udpPayload(packet)
        assertEquals(0x0042, TunPipe.u16(answer, 0))
        // A response (QR) with recursion available and no error; loopback answers are never handed out.
        assertEquals(0x8180, TunPipe.u16(answer, 2) and 0xFFFF)
        assertEquals(0, TunPipe.u16(answer, 6))
    }

    private fun fold(sum: Long): Int {
        var value = sum
        while (value ushr 16 != 0L) value = (value and 0xFFFF) + (value ushr 16)
        return value.toInt()
    }

    class Stream(val target: String, val connection: TunnelConnection)

    /** A transport that records what the router asks of it. */
    class FakeTransport : HealthProbeFactory {
        val opened = LinkedBlockingQueue<Stream>()
        val written = LinkedBlockingQueue<ByteArray>()

        override fun probe() = ProbeResult()
        override fun isReady() = true
        override fun connect(config: TransportConfig, options: DialOptions) = Unit
        override fun openStream(host: String, port: Int, sni: String?, connection: TunnelConnection): Int {
            opened.put(Stream("$host:$port", connection))
            return opened.size + 1
        }
        override fun disconnect(reason: String, notifyListener: Boolean) = Unit
        override fun writeStream(streamId: Int, data: ByteArray): Boolean = written.offer(data)
        override fun currentMode() = "FULL"
        override fun closeStream(reason: String, streamId: Int) = true
        override fun endStream(streamId: Int) = true
        override fun close(reason: String) = Unit
    }
}
