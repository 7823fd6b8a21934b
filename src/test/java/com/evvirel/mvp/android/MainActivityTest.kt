package com.evvirel.mvp.android

import android.os.Looper
import android.webkit.WebView
import compose.ScreenRecord
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.DeviceIdentityClient

/** The v1 browser's jobs from MainActivity, through its screen's record, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = V1Servers()

    private fun text(id: Int) = app.getString(id)

    /** The field is shown; when ready, also usable (not while a page or the connection is loading). */
    private fun ScreenRecord.hasField(label: String, ready: Boolean = false) =
        entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == label && (it.enabled || !ready) }

    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    /** The activities stop (the process lifecycle goes to the background) before the next test. */
    @After
    fun stopActivities() = controllers.forEach { it.pause().stop().destroy() }

    private fun started(): Pair<MainActivity, ScreenRecord> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        // Drains the main looper so the first composition and its launched work settle before the
        // record is read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to ScreenRecord.of(controller.get())
    }

    private fun ScreenRecord.connect(token: String) {
        type(text(R.string.label_server_url), servers.backend.url())
        type(text(R.string.label_user_id), "alice")
        type(text(R.string.label_token), token)
        click(text(R.string.proxy_connect))
    }

    private fun connected(): Pair<MainActivity, ScreenRecord> {
        val (activity, record) = started()
        record.connect("tok1")
        // The address field being usable shows the browser route was reached and nothing is
        // loading.
        waitUntil { record.hasField(text(R.string.label_address), ready = true) }
        return activity to record
    }

    /**
     * The page is whatever was last passed to loadDataWithBaseURL. single() fails unless the
     * screen has exactly one WebView.
     */
    private val ScreenRecord.page get() = shadowOf(entries().single { it.kind == ScreenRecord.Kind.VIEW }.value as WebView).lastLoadDataWithBaseURL

    private fun ScreenRecord.waitForPage(url: String, shows: String) =
        waitUntil { page.baseUrl == url && page.data.contains(shows) && hasField(text(R.string.label_address), ready = true) }

    private fun ScreenRecord.open(url: String, shows: String) {
        type(text(R.string.label_address), url)
        click(text(R.string.browser_go))
        waitForPage(url, shows)
    }

    @Test
    fun theFormConnectsRefusesAWrongTokenAndASavedSessionResumes() {
        val (_, form) = started()
        Screens.show("MainActivity, first start (the connection form)", form)
        form.connect("wrong")
        waitUntil { form.hasText(text(R.string.browser_error_auth)) }
        Screens.show("MainActivity, a wrong token", form)
        // A refused token keeps the form: no address field appears.
        assertFalse(form.hasField(text(R.string.label_address)))
        form.type(text(R.string.label_token), "tok1")
        form.click(text(R.string.proxy_connect))
        waitUntil { form.hasField(text(R.string.label_address)) }
        assertTrue(DeviceIdentityClient(app).loadSession().hasToken())

        // A second activity reaches the browser without typing, from the saved session.
        val (_, restarted) = started()
        waitUntil { restarted.hasField(text(R.string.label_address)) }
    }

    @Test
    fun anOpenedAddressShowsTheCleanedPageAndTheHistoryButtonsWork() {
        val pages = servers.pages
        // MockWebServer answers in enqueue order whatever the path. So back, forward and reload
        // get pages 3, 4 and 5.
        pages.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<p>page 1</p><script>alert(1)</script>"))
        repeat(4) { pages.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<p>page ${it + 2}</p>")) }
        val (_, browser) = connected()
        val first = pages.url("/a").toString()
        val second = pages.url("/b").toString()
        browser.open(first, "<p>page 1</p>")
        assertTrue(browser.page.data.contains("<base href=\"$first\" />"))
        assertFalse(browser.page.data.contains("<script"))
        browser.open(second, "page 2")
        Screens.show("MainActivity, the browser with a page", browser)

        browser.click("←")
        browser.waitForPage(first, "page 3")
        browser.click("→")
        browser.waitForPage(second, "page 4")
        browser.click("⟳")
        browser.waitForPage(second, "page 5")
        // Back, forward and reload each fetch again: five requests in all, and only the reload
        // sends no-cache.
        val requests = List(5) { pages.takeRequest() }
        assertEquals(listOf("/a", "/b", "/a", "/b", "/b"), requests.map { it.path })
        assertEquals("no-cache", requests.last().getHeader("cache-control"))
        // Five loads of two addresses leave each address once in the recent list.
        assertEquals(listOf(first, second), DeviceIdentityClient(app).loadRecentUrls())
    }

    @Test
    fun theMenuSwitchesThemeAndLanguageAndSignsOut() {
        val (activity, browser) = connected()
        browser.click("⋮")
        Screens.show("MainActivity, the menu", browser)
        browser.click(text(R.string.theme_light))
        assertEquals("light", activity.viewModel.uiState.value.themeKey)

        browser.click("⋮")
        browser.click(text(R.string.language_english))
        // The language is stored under "language" in smart_browser_android and applied as the app
        // locales.
        assertEquals("en", activity.getSharedPreferences("smart_browser_android", 0).getString("language", null))
        assertEquals("en", i.o_2.getApplicationLocales().toLanguageTags())

        browser.click("⋮")
        browser.click(text(R.string.sign_out))
        waitUntil { browser.hasField(text(R.string.label_token)) }
        // Signing out empties the token field as well as the stored token.
        assertEquals("", browser.entries().single { it.label == text(R.string.label_token) && it.kind == ScreenRecord.Kind.FIELD }.value)
        assertFalse(DeviceIdentityClient(app).loadSession().hasToken())
    }
}
