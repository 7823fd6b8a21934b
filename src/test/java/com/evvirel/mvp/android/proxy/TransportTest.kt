package com.evvirel.mvp.android.proxy

import android.content.Context
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TransportTest {
    private val events = LinkedBlockingQueue<String>()
    private val snapshots = LinkedBlockingQueue<ProxyAuthSnapshot>()
    private val listener = object : ProxyContext {
        override fun onSnapshot(snapshot: ProxyAuthSnapshot) {
            snapshots.put(snapshot)
        }
        override fun onError(reason: String) = events.put("error:$reason")
        override fun onModeChange(currentMode: String, quota: ProxyQuotaSnapshot?) = Unit
        override fun onDisconnect(reason: String) = events.put("closed:$reason")
    }
    private val closeables = ArrayList<AutoCloseable>()

    @After
    fun close() = closeables.forEach { it.close() }

    @Test
    fun webSocketTransportAuthenticatesAndRelaysAStreamBothWays() {
        val backend = TestBackend().also(closeables::add)
        val transport = ProxyTransport(listener)
        transport.connect(config(backend.server.wsUrl(), backend.token, backend.userId), DialOptions(null, null, null))

        val snapshot = snapshots.poll(10, TimeUnit.SECONDS)
        assertNotNull(snapshot)
        assertEquals(backend.userId, snapshot!!.userId)
        assertEquals("ACTIVE", snapshot.userPlan)
        assertEquals(BackendStandIn.DEFAULT_QUOTA_BYTES, snapshot.quota!!.limitBytes)
        assertEquals(0, snapshot.quota!!.stage)
        assertTrue(transport.isReady())

        val stream = RecordingStream()
        val id = transport.openStream("127.0.0.1", backend.echo.port, null, stream)
        assertEquals("opened", stream.events.poll(10, TimeUnit.SECONDS))
        assertTrue(transport.writeStream(id, "hello tunnel".toByteArray()))
        assertArrayEquals("echo:HELLO TUNNEL".toByteArray(), stream.data.poll(10, TimeUnit.SECONDS))
        transport.endStream(id)
        assertEquals("ended", stream.events.poll(10, TimeUnit.SECONDS))
        // Both directions count against the quota: 12 bytes up, 17 down.
        assertEquals(29L, backend.server.relayedBytes(TestBackend.USER))
        transport.close("test finished")
    }

    @Test
    fun gatewayRefusesAnUnknownSessionAndAnUnpaidAccount() {
        val backend = TestBackend(paid = false).also(closeables::add)
        ProxyTransport(listener).connect(config(backend.server.wsUrl(), "no-such-token", "u"), DialOptions(null, null, null))
        assertEquals("closed:INVALID_SESSION", events.poll(10, TimeUnit.SECONDS))

        ProxyTransport(listener).connect(config(backend.server.wsUrl(), backend.token, backend.userId), DialOptions(null, null, null))
        assertEquals("closed:ENTITLEMENT_REQUIRED", events.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun theHttpsTunnelCarriesTheConnectionWhenTheWebSocketIsRefused() {
        val backend = TestBackend().also(closeables::add)
        backend.server.refuseWebSockets(true)
        val context = RuntimeEnvironment.getApplication() as Context
        val client = TransportClient(context, { mode, sessionListener ->
            when (mode) {
                "websocket" -> ProxyTransport(sessionListener)
                "https-tunnel" -> HttpsTunnel(ProxyClient(context), sessionListener)
                else -> null
            }
        }, listener)
        client.configure(config(backend.server.wsUrl(), backend.token, backend.userId), DialOptions(null, null, null))

        assertEquals(backend.userId, snapshots.poll(20, TimeUnit.SECONDS)!!.userId)
        assertTrue(client.isReady())
        assertEquals("https-tunnel", client.manager.activeCandidateInfo!!.mode)
        val stream = RecordingStream()
        val id = client.openStream("127.0.0.1", backend.echo.port, null, stream)
        assertEquals("opened", stream.events.poll(10, TimeUnit.SECONDS))
        assertTrue(client.sendData(id, "over https".toByteArray()))
        assertArrayEquals("echo:OVER HTTPS".toByteArray(), stream.data.poll(10, TimeUnit.SECONDS))

        // Shutting down closes the gateway's session, and with it the connection the gateway holds to a target.
        val target = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).also(closeables::add)
        target.soTimeout = 10_000
        client.openStream("127.0.0.1", target.localPort, null, RecordingStream())
        val held = target.accept().also(closeables::add)
        held.soTimeout = 10_000
        client.shutdown("test finished")
        assertEquals(-1, held.getInputStream().read())
    }

    @Test
    fun aReplacedHttpsTunnelConnectLeavesTheNewerOneUp() {
        val backend = TestBackend().also(closeables::add)
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).also(closeables::add)
        silent.soTimeout = 10_000
        val tunnel = HttpsTunnel(ProxyClient(RuntimeEnvironment.getApplication()), listener)
        tunnel.connect(config("ws://127.0.0.1:${silent.localPort}/v2/proxy", backend.token, backend.userId), DialOptions(null, null, null))
        val held = silent.accept()
        val replaced = tunnel.connectJob!!
        tunnel.connect(config(backend.server.wsUrl(), backend.token, backend.userId), DialOptions(null, null, null))
        assertEquals(backend.userId, snapshots.poll(20, TimeUnit.SECONDS)!!.userId)

        // The replaced connect's request ends only now, after the newer connect authenticated.
        held.close()
        silent.close()
        runBlocking { withTimeout(20_000) { replaced.join() } }
        assertTrue(tunnel.isReady())
        assertNull(events.poll())
        tunnel.disconnect("test finished", false)
    }

    @Test
    fun reconnectsBackOffThenGiveUp() {
        val service = Robolectric.buildService(ProxyVpnService::class.java).create().get()
        val details = (1..7).map {
            service.scheduleReconnectIfNeeded("connection reset")
            ProxyVpnService.statusFlow.value.detail
        }
        assertEquals(listOf(2, 4, 8, 15, 30, 30, 30).map { "Reconnecting in $it s" }, details)
        assertEquals("reconnecting", ProxyVpnService.statusFlow.value.state)

        service.scheduleReconnectIfNeeded("connection reset")
        assertEquals("error", ProxyVpnService.statusFlow.value.state)
    }

    @Test
    fun healthRotationPicksAMeasuredFasterCandidateOutOfCooldown() {
        val client = TransportClient(RuntimeEnvironment.getApplication(), { _, _ -> null }, listener)
        val manager = client.manager
        val config = config("wss://gateway.test/v2/proxy", "token", "user")
        val (webSocket, tunnel) = ReconnectManager.buildCandidates(config)
        manager.applySessionHints(webSocket, ProbeResult(true, true, true, 900L, null, "websocket", null))
        ProxyConfigParser.computeScore(webSocket.mode, webSocket.gatewayUrl, manager.stateFor(webSocket), null, config.serverUrl, 100)
        // A candidate never measured is not "faster".
        assertNull(ReconnectManager.findFasterCandidate(manager, config, webSocket))

        manager.applySessionHints(tunnel, ProbeResult(true, true, true, 40L, null, "https-tunnel", null))
        assertEquals(tunnel, ReconnectManager.findFasterCandidate(manager, config, webSocket))
        manager.stateFor(tunnel).cooldownUntil = System.currentTimeMillis() + 60_000
        assertNull(ReconnectManager.findFasterCandidate(manager, config, webSocket))
        client.shutdown("test finished")
    }

    private fun config(url: String, token: String, userId: String) = TransportConfig(
        serverUrl = url, secondaryServerUrl = null, transportMode = emptyList<String>(), routingMode = emptyMap<String, Int>(), proxyUrl = "",
        gatewayRouting = null, userId = userId, deviceId = TestBackend.DEVICE, authToken = token, allowSelfSigned = false,
        transportFallbackEnabled = true, transportModeCacheTtlMs = 0L, cachedTransportMode = "", cachedGatewayUrl = "",
        cachedLastSuccessfulTransportAt = 0L, vpnPermissionGranted = true, batteryOptimizationIgnored = true,
    )

    /** Records a stream's events and data. */
    class RecordingStream : TunnelConnection {
        val events = LinkedBlockingQueue<String>()
        val data = LinkedBlockingQueue<ByteArray>()
        override fun connect(mode: String?, quota: ProxyQuotaSnapshot?) = events.put("opened")
        override fun connectWithFallback(mode: String?, quota: ProxyQuotaSnapshot?) = events.put("ended")
        override fun send(data: ByteArray) = this.data.put(data)
        override fun setListener(error: StreamError) = events.put("closed:${error.statusCode}")
        override fun open() = Unit
        override fun close() = Unit
    }
}
