package com.evvirel.mvp.android

import backend.BackendStandIn
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource

/** For the v1 browser's tests: the backend stand-in knowing the token "tok1" of "alice", and a page server on 127.0.0.1. */
class V1Servers : ExternalResource() {
    val backend = BackendStandIn()
    val pages = MockWebServer()

    override fun before() {
        backend.start()
        // The v1 browser signs in with this token; "alice" is the user it belongs to.
        backend.addV1Token("tok1", "alice")
        // Port 0 takes a free port. Page URLs are read from pages.url(), never fixed.
        pages.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    override fun after() {
        backend.shutdown()
        // A page request still being answered keeps MockWebServer from finishing its shutdown in time; its sockets are closed.
        runCatching { pages.shutdown() }
    }
}

/** For the proxy app's tests: the backend stand-in with the account alice / secret, and the app's server-URL setting pointed at it. */
class ProxyBackend : ExternalResource() {
    val backend = BackendStandIn()

    override fun before() {
        backend.start()
        backend.addAccount("alice", "secret")
        // The backend's port differs per test, so the setting is rewritten each time.
        pointTheAppAt(backend.url())
    }

    override fun after() = backend.shutdown()
}
