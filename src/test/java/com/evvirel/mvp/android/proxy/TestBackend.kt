package com.evvirel.mvp.android.proxy

import backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/** The backend stand-in with one signed-in account, and a local TCP server for tunnel streams to reach. */
class TestBackend(paid: Boolean = true, deviceId: String = DEVICE) : AutoCloseable {
    /**
     * The server is started at construction, so url() is usable in the init block below.
     */
    val server: BackendStandIn = BackendStandIn().start()
    val token: String
    val userId: String
    val echo = EchoServer()

    init {
        server.addAccount(USER, "secret")
        // With paid = false the account is created without any access grant.
        if (paid) server.grantAccess(USER, "subscription_active", null, null)
        // The account signs in once over plain HTTP with the given device id, so the token and
        // userId are ready as soon as the object exists.
        val body = JSONObject(mapOf("username" to USER, "password" to "secret", "deviceId" to deviceId)).toString()
        val request = Request.Builder()
            .url(server.url() + "/auth/login")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // A non-JSON or missing body fails here, at construction.
        val answer = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        token = answer.getString("token")
        userId = answer.getString("userId")
    }

    override fun close() {
        // The echo server is closed before the backend is shut down.
        echo.close()
        server.shutdown()
    }

    companion object {
        const val USER = "alice"
        const val DEVICE = "device-test-1"
    }
}

/** Answers each connection with "echo:" and what it read, upper-cased, then closes once the client ends. */
class EchoServer : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port. The socket listens on loopback only, with a backlog
     * of 16.
     */
    private val socket = ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = socket.localPort

    init {
        thread(isDaemon = true, name = "echo-server") {
            while (!socket.isClosed) {
                // accept() throws once close() has run; that ends the loop through the null.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                // Each connection gets its own daemon thread, so one open client never blocks the
                // others or keeps the JVM alive.
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    private fun serve(client: Socket) = client.use {
        val input = it.getInputStream()
        val output = it.getOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            // -1 means the client has closed its side. Each chunk read is answered on its own, so
            // "ab" arriving in two reads gives "echo:A" then "echo:B".
            val read = input.read(buffer)
            if (read < 0) break
            output.write(("echo:" + String(buffer, 0, read).uppercase()).toByteArray())
            output.flush()
        }
    }

    override fun close() = socket.close()
}
