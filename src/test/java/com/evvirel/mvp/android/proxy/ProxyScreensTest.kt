package com.evvirel.mvp.android.proxy

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.evvirel.mvp.android.ProxyBackend
import com.evvirel.mvp.android.ProxyMainActivity
import com.evvirel.mvp.android.R
import com.evvirel.mvp.android.Screens
import com.evvirel.mvp.android.waitUntil
import compose.ScreenRecord
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.DeviceIdentityClient

/**
 * The proxy app's screen jobs from ProxyMainActivity's start, against the backend stand-in: each
 * test reads the activity's screen through the Compose stand-in's record and presses and types
 * through it.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyScreensTest {
    @get:Rule
    val servers = ProxyBackend()
    private val backend = servers.backend
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<ProxyMainActivity>>()
    /**
     * Read at construction, before any test changes the shared static flow, so stop() can put the
     * idle status back for the next test.
     */
    private val stoppedTunnel = ProxyVpnService.statusFlow.value

    @After
    fun stop() {
        // Every launched activity is torn down. The looper is then idled so work posted during
        // destroy runs before the next test starts.
        controllers.forEach { it.pause().stop().destroy() }
        ProxyVpnService.statusMutableFlow.value = stoppedTunnel
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(): Pair<ProxyMainActivity, ScreenRecord> {
        // setup() drives the activity to resumed. Idling runs the posted first composition before
        // the record is read.
        val controller = Robolectric.buildActivity(ProxyMainActivity::class.java).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to ScreenRecord.of(controller.get())
    }

    private fun text(id: Int) = app.getString(id)

    private fun has(record: ScreenRecord, kind: ScreenRecord.Kind, label: String) =
        record.entries().any { it.kind == kind && it.label == label }

    /**
     * Each stage is recognised by a field label that only that stage shows.
     */
    private fun signInStage(record: ScreenRecord) = has(record, ScreenRecord.Kind.FIELD, text(R.string.auth_username))

    private fun browserStage(record: ScreenRecord) = has(record, ScreenRecord.Kind.FIELD, text(R.string.label_address))

    private fun consented() {
        // This is the preference file and key the consent screen writes. Committing synchronously
        // before launch skips the consent stage.
        app.getSharedPreferences("smart_browser_android", 0).edit().putBoolean("consent_accepted", true).commit()
    }

    /** Past the consent, signed in as alice through the sign-in form. */
    private fun signedIn(): Pair<ProxyMainActivity, ScreenRecord> {
        consented()
        val (activity, record) = launch()
        waitUntil { signInStage(record) }
        record.type(text(R.string.auth_username), "alice")
        record.type(text(R.string.auth_password), "secret")
        record.click(text(R.string.auth_submit_login))
        // Waiting for busy to clear as well lets the entitlement check after sign-in finish before
        // the caller looks at the stage.
        waitUntil { activity.viewModel.sessionState.value.hasToken() && !activity.viewModel.busyState.value }
        return activity to record
    }

    /** Signed in with access granted: the browser stage. */
    private fun inTheBrowser(): Pair<ProxyMainActivity, ScreenRecord> {
        // Access is granted before sign-in, so the first entitlement check leads to the browser
        // and not the paywall.
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        return signedIn().also { (_, record) -> waitUntil { browserStage(record) } }
    }

    @Test
    fun theStageShownFollowsTheAccount() {
        val (activity, record) = launch()
        val vm = activity.viewModel
        waitUntil { record.hasText(text(R.string.consent_title)) }
        Screens.show("Proxy app: consent", record)

        vm.acceptConsent()
        waitUntil { signInStage(record) }
        assertFalse(record.hasText(text(R.string.consent_title)))
        Screens.show("Proxy app: sign in", record)

        vm.updateUsername("alice")
        vm.updatePassword("secret")
        vm.submitAuth(AuthAction.LOGIN)
        waitUntil { record.hasText(text(R.string.auth_card_title)) }
        Screens.show("Proxy app: paywall", record)

        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.refreshEntitlement()
        waitUntil { browserStage(record) }
        assertFalse(record.hasText(text(R.string.auth_card_title)))
        Screens.show("Proxy app: browser", record)
    }

    @Test
    fun theConsentButtonIsEnabledOnlyAfterTheCheckBox() {
        val (activity, record) = launch()
        waitUntil { record.hasText(text(R.string.consent_title)) }
        val accept = text(R.string.consent_accept)

        // The accept button stays disabled until the check box is ticked.
        assertFalse(button(record, accept).enabled)
        record.check(text(R.string.consent_checkbox))
        assertTrue(button(record, accept).enabled)

        record.click(accept)
        waitUntil { signInStage(record) }
        assertTrue(app.getSharedPreferences("smart_browser_android", 0).getBoolean("consent_accepted", false))
    }

    @Test
    fun signInShowsTheLocalizedErrorThenMovesOnToTheNextStage() {
        consented()
        val (activity, record) = launch()
        val submit = text(R.string.auth_submit_login)
        waitUntil { signInStage(record) }

        // Submitting empty fields shows the required-field error before any request is made.
        record.click(submit)
        waitUntil { record.hasText(text(R.string.auth_error_phone_required)) }

        record.type(text(R.string.auth_username), "alice")
        record.type(text(R.string.auth_password), "secret")
        record.click(submit)
        waitUntil { activity.viewModel.sessionState.value.hasToken() && record.hasText(text(R.string.auth_card_title)) }
        assertFalse(record.hasText(text(R.string.auth_error_phone_required)))
    }

    @Test
    fun registerOpensTheRegistrationPage() {
        consented()
        val (_, record) = launch()
        waitUntil { signInStage(record) }

        record.click(text(R.string.auth_register))
        // Robolectric records the started intent instead of opening a browser, so the target URL
        // can be asserted.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://portal.example/register", opened.dataString)
    }

    @Test
    fun aBoundDeviceWhoseSessionIsLostRecoversItsAccount() {
        val (activity, record) = inTheBrowser()
        val vm = activity.viewModel
        val userId = vm.sessionState.value.userId
        // The session is lost; the device keeps its recovery key.
        vm.saveSession(vm.sessionState.value.copy(token = null))
        waitUntil { signInStage(record) }

        // Another account can't sign in on this device: the recover link shows.
        backend.addAccount("bob", "pw-bob")
        record.type(text(R.string.auth_username), "bob")
        record.type(text(R.string.auth_password), "pw-bob")
        record.click(text(R.string.auth_submit_login))
        waitUntil { has(record, ScreenRecord.Kind.CLICKABLE, text(R.string.auth_recover)) }
        Screens.show("Proxy app: sign in, the device's recovery offered", record)

        record.click(text(R.string.auth_recover))
        waitUntil { browserStage(record) }
        assertEquals(userId, vm.sessionState.value.userId)
    }

    @Test
    fun theTypedAddressWaitsForTheTunnelThenLoadsInTheTabsWebViewAndARuHostIsBlocked() {
        val (activity, record) = inTheBrowser()
        val address = text(R.string.label_address)

        record.type(address, "example.com")
        record.click(text(R.string.browser_go))
        // While the tunnel is not connected, the address is held on the view model and no WebView
        // has loaded it yet.
        waitUntil { activity.viewModel.blockedUrl == "https://example.com" }
        assertTrue(webViews(record).none { shadowOf(it).lastLoadedUrl == "https://example.com" })

        val idle = ProxyVpnService.statusFlow.value
        // A connected status published on the shared flow releases the held address. The
        // capabilities are copied from the idle status.
        ProxyVpnService.statusMutableFlow.value = ProxyServiceStatus(
            "connected", true, true, 0, "Connected", null, "vpn-session", null, "FULL", null, false, false, null, true, false,
            emptyList<String>(), idle.capabilities, 0L,
        )
        waitUntil { webViews(record).isNotEmpty() && shadowOf(webViews(record).first()).lastLoadedUrl == "https://example.com" }
        assertEquals("https://example.com", activity.viewModel.uiState.value.currentUrl)

        // A .ru host is refused by the host policy and shows the blocked-page error instead of
        // loading.
        record.type(address, "news.example.ru")
        record.click(text(R.string.browser_go))
        waitUntil { record.hasText(text(R.string.error_access_blocked)) }
        Screens.show("Proxy app: browser, a blocked page", record)
    }

    @Test
    fun tabsSwitchAndClose() {
        val (activity, record) = inTheBrowser()
        val vm = activity.viewModel
        record.click(text(R.string.browser_new_tab))
        // Each tab has its own WebView, and only the active tab's WebView is visible.
        waitUntil { vm.tabs.value.size == 2 && webViews(record).size == 2 }
        assertEquals(1, webViews(record).count { it.visibility == View.VISIBLE })
        Screens.show("Proxy app: browser, two tabs", record)

        val first = vm.tabs.value.first().id
        // Both tabs are blank: the first row with their label is the first tab's.
        record.click("New Tab \u2014 about:blank")
        waitUntil { vm.activeTabId.value == first }

        // The first tab row's close button (the address bar, showing the tab's page, has a Close too).
        (record.entries().first { it.label == text(R.string.action_close) && it.handler is app.compose.LambdaAction }.handler as () -> Any?)()
        waitUntil { vm.tabs.value.size == 1 && webViews(record).size == 1 }
        assertFalse(vm.tabs.value.any { it.id == first })
    }

    @Test
    fun theSettingsSheetShowsTheStatusSetsTheDataSaverThemeAndLanguageAndSignsOut() {
        val (activity, record) = inTheBrowser()
        val vm = activity.viewModel
        val token = vm.sessionState.value.token!!
        record.click(text(R.string.settings_title))
        Screens.show("Proxy app: settings sheet", record)
        // The status rows.
        assertTrue(record.dump(), record.hasText(text(R.string.status_connection)))
        assertTrue(record.hasText(text(R.string.settings_subscription)))
        assertTrue(record.hasText(text(R.string.plan_active)))

        // The data saver check box.
        record.check(text(R.string.settings_checkbox))
        // Waiting until busy clears makes the mode read next the settled one.
        waitUntil { vm.dataSaverState.value && !vm.busyState.value }
        assertEquals("DATA_SAVER", vm.currentModeState.value)
        assertTrue(checked(record, text(R.string.settings_checkbox)))

        // Theme and language.
        record.check("Dark")
        waitUntil { checked(record, "Dark") && !checked(record, "Light") }
        assertEquals("dark", vm.themeState.value)
        record.check("English")
        waitUntil { checked(record, "English") }
        assertEquals("en", vm.languageState.value)
        // The chosen language must also reach the app-wide locale list, not only the view model.
        assertEquals("en", i.o_2.getApplicationLocales().toLanguageTags())

        // Sign out ends the server session too and wipes the stored one.
        record.click(text(R.string.sign_out))
        waitUntil { signInStage(record) && record.hasText(text(R.string.session_expired)) }
        assertFalse(DeviceIdentityClient(app).readSession().hasToken())
        // The old token is checked directly against the server: it must be refused as an invalid
        // session, which proves sign-out ended it there.
        try {
            runBlocking { vm.proxyRepository.fetchAuthorizedAuthMe(backend.url(), false, token, vm.sessionState.value.deviceId) }
            fail("the old token still works")
        } catch (refused: ProxyStateException) {
            assertTrue(isSessionInvalid(refused))
        }
    }

    @Test
    fun theQuotaWarningTurnsOnTheDataSaver() {
        val (activity, record) = inTheBrowser()
        val vm = activity.viewModel
        // 850 of 1000 bytes is 85% of the quota, enough to raise the warning.
        backend.setQuotaLimit("alice", 1000)
        backend.addRelayedBytes("alice", 850)
        val session = vm.sessionState.value
        // Called directly so the test does not wait for a periodic status refresh.
        runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        waitUntil { record.hasText(text(R.string.quota_warning_title)) }
        Screens.show("Proxy app: quota warning", record)

        // The warning's own check box turns on the data saver and dismisses the warning.
        record.click(text(R.string.settings_checkbox))
        waitUntil { vm.dataSaverState.value && !record.hasText(text(R.string.quota_warning_title)) }
    }

    @Test
    fun thePaywallShowsThePlanAndOpensTheBillingPage() {
        val (activity, record) = signedIn()
        waitUntil { record.hasText(text(R.string.auth_card_title)) }
        assertTrue(record.dump(), record.hasText(text(R.string.plan_heading)))
        assertTrue(record.hasText(text(R.string.plan_access_note)))
        assertTrue(record.hasText(text(R.string.plan_note_1)))
        assertTrue(record.hasText(text(R.string.auth_card_text)))

        record.click(text(R.string.auth_card_action))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://portal.example/account/billing", opened.dataString)
        // Opening the billing page also sets a notice in the error slot.
        assertEquals(text(R.string.billing_opened_notice), activity.viewModel.errorMessageState.value)
    }

    @Test
    fun theReferralPanelMakesALinkAndCopiesItsCode() {
        val (activity, record) = inTheBrowser()
        record.click(text(R.string.settings_title))
        record.click(text(R.string.referral_share_a))
        val referral = activity.viewModel.referralState
        // The code exists as soon as the link is made, but the wait is for the code to appear on
        // screen.
        waitUntil { referral.value.referralCode != null && record.hasText(referral.value.referralCode!!) }
        Screens.show("Proxy app: settings sheet, a referral link made", record)

        record.click(text(R.string.referral_share_b))
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The panel copies what it shows: the referral code of the link (its last path segment).
        assertTrue(referral.value.referralLink!!.endsWith("/r/" + referral.value.referralCode))
        assertEquals(referral.value.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(record.hasText(text(R.string.referral_share_c)))
    }

    /**
     * WebViews are found only as direct children of the view entries' groups.
     */
    private fun webViews(record: ScreenRecord): List<WebView> =
        record.entries().filter { it.kind == ScreenRecord.Kind.VIEW }.mapNotNull { it.value as? android.view.ViewGroup }
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }.filterIsInstance<WebView>()

    /**
     * single() makes a duplicated check-box label fail instead of picking one.
     */
    private fun checked(record: ScreenRecord, label: String): Boolean =
        record.entries().single { it.kind == ScreenRecord.Kind.CHECKBOX && it.label == label }.value as Boolean

    /**
     * A missing button fails with the whole screen dump to show what was there instead.
     */
    private fun button(record: ScreenRecord, label: String): ScreenRecord.Entry =
        record.entries().firstOrNull { it.kind == ScreenRecord.Kind.CLICKABLE && it.label == label }
            ?: throw AssertionError("no button \"$label\" on the screen:\n${record.dump()}")
}
