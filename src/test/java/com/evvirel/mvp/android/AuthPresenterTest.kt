package com.evvirel.mvp.android

import android.os.Looper
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules under the v1 browser's jobs (whose runs from MainActivity are in MainActivityTest), and the binary answer
 * and reconnect branches, through AuthPresenter as MainActivity creates it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthPresenterTest {
    @get:Rule
    val servers = V1Servers()
    private val pages get() = servers.pages
    private val app = RuntimeEnvironment.getApplication()

    private val AuthPresenter.ui: BrowserUiState get() = uiState.value

    private fun connected(): AuthPresenter {
        val presenter = AuthPresenter(app)
        presenter.updateServerUrl(servers.backend.url())
        presenter.updateUserId("alice")
        presenter.updateToken("tok1")
        presenter.connect()
        waitUntil { !presenter.ui.isBusy && presenter.ui.route == AuthMode.BROWSER }
        return presenter
    }

    private fun AuthPresenter.open(url: String) {
        updateAddress(url)
        openCurrentAddress()
        waitUntil { !ui.isBusy && ui.currentUrl == url }
    }

    @Test
    fun aBinaryAnswerShowsItsMessagePage() {
        pages.enqueue(MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(ByteArray(300) { it.toByte() })))
        val presenter = connected()
        presenter.open(pages.url("/file.bin").toString())

        assertTrue(presenter.ui.pageDocument.html.contains(app.getString(R.string.browser_binary_content)))
        assertEquals(300L, presenter.pageLoad.bytes)
    }

    @Test
    fun goingBackSendsThePageLeftAsTheReferer() {
        repeat(3) { pages.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<p>page</p>")) }
        val presenter = connected()
        presenter.open(pages.url("/a").toString())
        presenter.open(pages.url("/b").toString())
        presenter.goBack()
        waitUntil { !presenter.ui.isBusy && presenter.ui.currentUrl == pages.url("/a").toString() }

        repeat(2) { pages.takeRequest() }
        val back = pages.takeRequest()
        assertEquals("/a", back.path)
        assertEquals(pages.url("/b").toString(), back.getHeader("referer"))
        assertEquals("same-origin", back.getHeader("sec-fetch-site"))
    }

    @Test
    fun inputIsClassifiedAsAnAddressOrASearch() {
        val presenter = AuthPresenter(app)
        val expected = mapOf(
            "example.org/a" to "https://example.org/a",
            "http://example.org" to "http://example.org",
            "127.0.0.1:8080/x" to "http://127.0.0.1:8080/x",
            "localhost:3000" to "http://localhost:3000",
            "kotlin coroutines" to "https://html.duckduckgo.com/html/?q=kotlin+coroutines",
            "ftp://example.org" to "https://html.duckduckgo.com/html/?q=ftp%3A%2F%2Fexample.org",
        )
        for ((input, url) in expected) {
            // Not connected, so nothing is fetched: the address waits as the pending one for after sign-in.
            presenter.submitInput(input)
            assertEquals(url, presenter.pendingReferer)
            assertEquals(url, presenter.ui.currentUrl)
        }
    }

    @Test
    fun searchRedirectLinksAreUnwrapped() {
        assertEquals(
            "https://example.org/a?b=1",
            AuthPresenter.unwrapSearchRedirect("https://duckduckgo.com/l/?uddg=https%3A%2F%2Fexample.org%2Fa%3Fb%3D1&rut=x"),
        )
        assertEquals(
            "https://example.org/",
            AuthPresenter.unwrapSearchRedirect(" https://html.duckduckgo.com/l/?kh=-1&uddg=https%3A%2F%2Fexample.org%2F "),
        )
        assertEquals("https://example.org/l/?uddg=x", AuthPresenter.unwrapSearchRedirect("https://example.org/l/?uddg=x"))
    }

    @Test
    fun aPageIsCleanedOfScriptsAndRefreshAndGetsItsBase() {
        val presenter = AuthPresenter(app)
        presenter.pageLoad = PendingResponse(
            "r1", "https://example.org/dir/", 200, "OK", emptyMap<String, String>(), "text/html", "html",
            "<SCRIPT src=a.js></SCRIPT><META HTTP-EQUIV='refresh' content='1'><p>text</p><script>x()</script>",
            80L, true, "", null,
        )
        presenter.renderPage()

        val html = presenter.ui.pageDocument.html
        assertTrue(html.contains("<base href=\"https://example.org/dir/\" />"))
        assertTrue(html.contains("<body><p>text</p></body>"))
        assertFalse(html.contains("script", ignoreCase = true))
        assertFalse(html.contains("refresh", ignoreCase = true))
        assertTrue(html.contains("form {"))
    }

    @Test
    fun chunksAreAssembledFromUtf8AndBase64() {
        val presenter = AuthPresenter(app)
        presenter.requestId = "r1"
        presenter.pageLoad = PendingResponse("r1", "https://example.org/t", null, "", emptyMap<String, String>(), "", "text", "", 0L, false, "", null)
        val listener = SocketSessionListener(presenter.generation, presenter, "", false)
        fun frame(payload: String) = listener.m("""{"kind":"response","type":"internet.response","requestId":"r1","payload":$payload}""", null)
        // The two Base64 chunks split "мир" inside its second character.
        val (head, tail) = "мир".toByteArray().let { listOf(it.copyOfRange(0, 3), it.copyOfRange(3, it.size)) }
            .map { java.util.Base64.getEncoder().encodeToString(it) }

        frame("""{"stage":"start","status":200,"meta":{"url":"https://example.org/t","contentType":"text/plain; charset=utf-8"}}""")
        frame("""{"stage":"chunk","data":"Привет, ","encoding":"utf8"}""")
        frame("""{"stage":"chunk","data":"$head","encoding":"base64"}""")
        frame("""{"stage":"chunk","data":"$tail","encoding":"base64"}""")
        frame("""{"stage":"end","stats":{"bytes":20}}""")

        assertEquals("Привет, мир", presenter.pageLoad.bodyText)
        assertEquals(20L, presenter.pageLoad.bytes)
        assertTrue(presenter.pageLoad.complete)
        assertTrue(presenter.ui.pageDocument.html.contains("<pre>Привет, мир</pre>"))
    }

    @Test
    fun aDroppedConnectionReconnectsAfterTheFirstBackOff() {
        val presenter = connected()
        val firstSession = presenter.pageSessionId
        presenter.socket.cancel()
        waitUntil { presenter.reconnectJob != null }
        assertEquals(AuthMode.BROWSER, presenter.ui.route)
        assertTrue(presenter.ui.isBusy)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertTrue(presenter.socket == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        waitUntil { !presenter.ui.isBusy }
        assertEquals(AuthMode.BROWSER, presenter.ui.route)
        assertNotEquals(firstSession, presenter.pageSessionId)
        assertEquals(0, presenter.reconnectAttempts)
    }
}
