package com.evvirel.mvp.android

import android.os.Looper
import backend.BackendStandIn
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the main Looper until the condition holds; fails after 10 s. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > deadline) fail("timed out")
        Thread.sleep(10)
    }
}

/** For the v1 browser's tests: the backend stand-in knowing the token "tok1" of "alice", and a page server on 127.0.0.1. */
class V1Servers : ExternalResource() {
    val backend = BackendStandIn()
    val pages = MockWebServer()

    override fun before() {
        backend.start()
        backend.addV1Token("tok1", "alice")
        pages.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    override fun after() {
        backend.shutdown()
        pages.shutdown()
    }
}
