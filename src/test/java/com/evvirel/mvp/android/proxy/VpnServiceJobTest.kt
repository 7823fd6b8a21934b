package com.evvirel.mvp.android.proxy

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.data.serializers.AppSession
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.android.controller.ServiceController
import java.net.InetAddress

/**
 * The VPN started with a server, user and session connects through the stand-in's tunnel, and the
 * device's IP packets written into the tun reach a local TCP server and come back; DNS to the virtual resolver
 * is answered; a blocked host is refused.
 */
@RunWith(RobolectricTestRunner::class)
class VpnServiceJobTest {
    // Signed in from this install's device id, which the service sends with proxy.auth.
    private val backend = TestBackend(deviceId = storage.DeviceIdentityClient(RuntimeEnvironment.getApplication()).readDeviceId())
    private val tun = TunPipe()
    private val client = TunPipe.ipv4("10.42.0.2")
    private val local = TunPipe.ipv4("127.0.0.1")
    private val resolver = TunPipe.ipv4("10.42.0.1")
    private lateinit var controller: ServiceController<ProxyVpnService>

    @After
    fun stop() {
        ProxyVpnService.tunFactory = ProxyVpnService.TunFactory { null }
        backend.close()
    }

    @Test
    fun vpnRoutesTcpAndDnsThroughTheTunnel() {
        val context = RuntimeEnvironment.getApplication() as Context
        startVpn(backend.userId, backend.token)
        val connected = awaitState("connected")
        assertTrue(connected.connected)
        assertEquals("ACTIVE", connected.userPlan)
        assertNotNull(connected.quota)

        // TCP: handshake, data out and back, the server's close.
        val port = backend.echo.port
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_000, port, 5000L, 0L, 0x02))
        val synAck = tun.readUntil { TunPipe.protocol(it) == 6 }!!
        assertEquals(0x12, TunPipe.tcpFlags(synAck))
        val serverSeq = TunPipe.u32(synAck, 24) + 1
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_000, port, 5001L, serverSeq, 0x10))
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_000, port, 5001L, serverSeq, 0x18, "hello vpn".toByteArray()))
        val reply = tun.readUntil { TunPipe.protocol(it) == 6 && TunPipe.tcpPayload(it).isNotEmpty() }!!
        assertArrayEquals("echo:HELLO VPN".toByteArray(), TunPipe.tcpPayload(reply))
        assertEquals(serverSeq, TunPipe.u32(reply, 24))
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_000, port, 5010L, serverSeq + 14, 0x11))
        assertNotNull(tun.readUntil { TunPipe.protocol(it) == 6 && TunPipe.tcpFlags(it) and 0x01 != 0 })

        // DNS to the virtual resolver.
        tun.write(PacketCodec.buildUdpPacket(client, resolver, 5300, 53, TunPipe.dnsQuery(0x0101, "localhost")))
        val answer = TunPipe.udpPayload(tun.readUntil { TunPipe.protocol(it) == 17 }!!)
        assertEquals(0x0101, TunPipe.u16(answer, 0))
        assertEquals(0x8180, TunPipe.u16(answer, 2))

        // A blocked host: its name gets NXDOMAIN, and a connection to an address known under it a reset.
        tun.write(PacketCodec.buildUdpPacket(client, resolver, 5301, 53, TunPipe.dnsQuery(0x0102, "mirror.ru")))
        assertEquals(0x8183, TunPipe.u16(TunPipe.udpPayload(tun.readUntil { TunPipe.protocol(it) == 17 }!!), 2))
        controller.get().dataPlaneEngine.dnsAddressCache[local] = DnsRouteCacheEntry("mirror.ru", System.currentTimeMillis() + 60_000)
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_001, port, 9000L, 0L, 0x02))
        assertEquals(0x14, TunPipe.tcpFlags(tun.readUntil { TunPipe.protocol(it) == 6 }!!))

        // The gateway's health check takes a local HTTPS host with a self-signed certificate, as the transports do.
        val gateway = MockWebServer()
        val selfSigned = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        gateway.useHttps(HandshakeCertificates.Builder().heldCertificate(selfSigned).build().sslSocketFactory(), false)
        gateway.enqueue(MockResponse().setBody("{\"status\":\"ok\"}"))
        gateway.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            controller.get().performRoutedHealthCheck(ProxyStartConfig(backend.server.url(), backend.userId, backend.token,
                allowSelfSigned = true, apiBaseUrl = "https://127.0.0.1:${gateway.port}"))
            assertEquals("/health", gateway.takeRequest().path)
        } finally {
            runCatching { gateway.shutdown() }
        }

        controller.get().onStartCommand(ProxyVpnService.createStopIntent(context), 0, 2)
        assertEquals("stopped", awaitState("stopped").state)
    }

    @Test
    fun vpnReconnectsAfterTheTransportDrops() {
        val context = RuntimeEnvironment.getApplication() as Context
        startVpn(backend.userId, backend.token)
        awaitState(VpnConnectionState.CONNECTED)

        // The gateway connection goes away under the running VPN.
        controller.get().transportClient.manager.activeTransport!!.disconnect("connection reset by gateway", true)
        val reconnecting = awaitState(VpnConnectionState.RECONNECTING)
        assertEquals("Reconnecting in 2 s", reconnecting.detail)
        assertEquals(1, reconnecting.reconnectAttempt)

        val connected = awaitState(VpnConnectionState.CONNECTED)
        assertEquals(0, connected.reconnectAttempt)
        controller.get().onStartCommand(ProxyVpnService.createStopIntent(context), 0, 2)
        awaitState(VpnConnectionState.DISCONNECTED)
    }

    /** A switch of the underlying network (NetworkChangeCallback) reconnects the tunnel on a new transport. */
    @Test
    fun aNetworkChangeReconnectsTheTunnel() {
        val context = RuntimeEnvironment.getApplication() as Context
        startVpn(backend.userId, backend.token)
        awaitState(VpnConnectionState.CONNECTED)
        val before = controller.get().transportClient.manager.activeTransport

        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val callback = shadowOf(connectivity).networkCallbacks.filterIsInstance<NetworkChangeCallback>().single()
        callback.onAvailable(ShadowNetwork.newInstance(101))
        callback.onAvailable(ShadowNetwork.newInstance(102))
        assertEquals(1, awaitState(VpnConnectionState.RECONNECTING).reconnectAttempt)
        awaitState(VpnConnectionState.CONNECTED)
        assertNotSame(before, controller.get().transportClient.manager.activeTransport)
        controller.get().onStartCommand(ProxyVpnService.createStopIntent(context), 0, 2)
        awaitState(VpnConnectionState.DISCONNECTED)
    }

    /**
     * Tunnel side: the gateway ends the session when the plan was withdrawn; the tunnel stops and the view
     * model (StatusCollector) checks the entitlement again and loses access.
     */
    @Test
    fun aWithdrawnEntitlementStopsTheTunnelAndReachesTheViewModel() {
        val (vm, error) = refusedOnTheNextStream { backend.server.revokeAccess(TestBackend.USER) }
        assertEquals("ENTITLEMENT_REQUIRED", error)
        waitForMain { !vm.entitlementState.value.accessAllowed }
    }

    /** Tunnel side: a session signed out on the server stops the tunnel and signs the view model out. */
    @Test
    fun anInvalidSessionStopsTheTunnelAndSignsTheViewModelOut() {
        val (vm, error) = refusedOnTheNextStream { backend.server.endSessions(TestBackend.USER) }
        assertEquals("INVALID_SESSION", error)
        waitForMain { !vm.sessionState.value.hasToken() }
    }

    /**
     * Signs the view model in (with access), connects the VPN on its session, lets [withdraw] act on the server and
     * opens a connection through the tun: the view model and the error the tunnel stopped with.
     */
    private fun refusedOnTheNextStream(withdraw: () -> Unit): Pair<ProxyViewModel, String?> {
        val app = RuntimeEnvironment.getApplication()
        val store = storage.DeviceIdentityClient(app)
        store.saveConfig(AppSession.copy(store.loadConfig(), backend.server.url(), null, null, null, null, false, false, 0L, null, null, 0L, 32766))
        val vm = ProxyViewModel(app)
        vm.updateUsername(TestBackend.USER)
        vm.updatePassword("secret")
        vm.submitAuth(AuthAction.LOGIN)
        waitForMain { vm.authJob?.isCompleted == true && vm.entitlementState.value.accessAllowed }
        startVpn(vm.sessionState.value.userId, vm.sessionState.value.token!!)
        awaitState(VpnConnectionState.CONNECTED)
        withdraw()
        tun.write(PacketCodec.buildTcpPacket(client, local, 41_100, backend.echo.port, 100L, 0L, 0x02))
        return vm to awaitState("error").lastError
    }

    /** Starts the service as the app's start intent does, for the stand-in's server and [userId]'s session [token]. */
    private fun startVpn(userId: String, token: String) {
        ProxyVpnService.tunFactory = ProxyVpnService.TunFactory { tun.device() }
        val start = ProxyVpnService.buildStartIntent(RuntimeEnvironment.getApplication(), backend.server.url(), userId, token, false)
        controller = Robolectric.buildService(ProxyVpnService::class.java, start).create().startCommand(0, 1)
    }

    private fun waitForMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    private fun awaitState(state: String): ProxyServiceStatus {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val status = ProxyVpnService.statusFlow.value
            if (status.state == state) return status
            Thread.sleep(50)
        }
        throw AssertionError("state $state not reached; last status ${ProxyVpnService.statusFlow.value.state}: " +
            "${ProxyVpnService.statusFlow.value.detail} / ${ProxyVpnService.statusFlow.value.lastError}")
    }
}
