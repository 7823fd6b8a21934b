package com.evvirel.mvp.android.proxy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.data.serializers.AppSession
import backend.BackendStandIn
import com.evvirel.mvp.android.R
import compose.ScreenRecord
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DeviceIdentityClient

/**
 * The proxy app's stage screens through the Compose stand-in, without the activity: an Activity runs
 * the screen (ui.WebViewHelper.ProxyScreen with PageContentLambda, as ProxyMainContent draws it) for
 * a ProxyViewModel against the backend stand-in, and the test reads and uses the screen's record.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyScreensTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    /** What ProxyMainActivity hands the screen: the language setter and the VPN permission request. */
    class Host {
        val languages = mutableListOf<String>()
        var permissionRequests = 0

        fun applyLanguage(tag: String) {
            languages += tag
        }

        fun requestVpnPermission() {
            permissionRequests++
        }
    }

    @Before
    fun startBackend() {
        backend.start()
        backend.addAccount("alice", "secret")
        val store = DeviceIdentityClient(app)
        store.saveConfig(AppSession.copy(store.loadConfig(), backend.url(), null, null, null, null, false, false, 0L, null, null, 0L, 32766))
    }

    private val viewModels = mutableListOf<ProxyViewModel>()

    private fun viewModel(): ProxyViewModel = ProxyViewModel(app).also { viewModels += it }

    /** The view models' work (status polls ...) ends before the backend stand-in stops. */
    @After
    fun stopBackend() {
        viewModels.forEach { androidx.lifecycle.ViewModelKt.getViewModelScope(it).cancel() }
        shadowOf(Looper.getMainLooper()).idle()
        backend.shutdown()
    }

    private fun waitUntil(condition: () -> Boolean) {
        com.evvirel.mvp.android.waitUntil(condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An Activity showing the proxy screen for the view model; its record is what the screen shows. */
    private fun show(vm: ProxyViewModel, host: Host = Host()): Pair<Activity, ScreenRecord> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val onLanguage = E.u0(1, host, Host::class.java, "applyLanguage", "applyLanguage(Ljava/lang/String;)V", 0, 9)
        val onVpn = b.D_2(0, host, Host::class.java, "requestVpnPermission", "requestVpnPermission()V", 0, 7)
        val content = { composer: Any?, _: Any? ->
            val c = composer as L.p_2
            val state = n3.l_2.O(vm.uiState, c).value as ProxyUiState
            ui.WebViewHelper.ProxyScreen(state, vm, onLanguage, onVpn, c, 0)
        }
        c.c_2.a(activity, content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ScreenRecord.of(activity)
    }

    private fun text(id: Int) = app.getString(id)

    private fun signedIn(vm: ProxyViewModel) {
        vm.acceptConsent()
        vm.updateUsername("alice")
        vm.updatePassword("secret")
        vm.submitAuth(AuthAction.LOGIN)
        waitUntil { vm.authJob?.isCompleted == true && vm.uiState.value.hasSession }
    }

    @Test
    fun j1TheStageShownFollowsTheAccount() {
        val vm = viewModel()
        val (_, record) = show(vm)
        waitUntil { record.hasText(text(R.string.consent_title)) }

        vm.acceptConsent()
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == text(R.string.auth_username) } }
        assertFalse(record.hasText(text(R.string.consent_title)))

        signedIn(vm)
        waitUntil { record.hasText(text(R.string.auth_card_title)) }

        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.refreshEntitlement()
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == text(R.string.label_address) } }
        assertFalse(record.hasText(text(R.string.auth_card_title)))
    }

    @Test
    fun j2TheConsentButtonIsEnabledOnlyAfterTheCheckBox() {
        val vm = viewModel()
        val (_, record) = show(vm)
        waitUntil { record.hasText(text(R.string.consent_title)) }
        val accept = text(R.string.consent_accept)

        assertFalse(button(record, accept).enabled)
        record.check(text(R.string.consent_checkbox))
        assertTrue(button(record, accept).enabled)

        record.click(accept)
        assertTrue(vm.consentState.value)
        waitUntil { !record.hasText(text(R.string.consent_title)) }
    }

    @Test
    fun j3SignInShowsTheLocalizedErrorThenMovesOnToTheNextStage() {
        val vm = viewModel()
        vm.acceptConsent()
        val (_, record) = show(vm)
        val submit = text(R.string.auth_submit_login)
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.CLICKABLE && it.label == submit } }

        record.click(submit)
        waitUntil { record.hasText(text(R.string.auth_error_phone_required)) }

        record.type(text(R.string.auth_username), "alice")
        record.type(text(R.string.auth_password), "secret")
        assertEquals("alice", vm.usernameState.value)
        record.click(submit)
        waitUntil { vm.sessionState.value.hasToken() && record.hasText(text(R.string.auth_card_title)) }
        assertFalse(record.hasText(text(R.string.auth_error_phone_required)))
    }

    @Test
    fun j13ThePaywallShowsThePlanAndOpensTheBillingPage() {
        val vm = viewModel()
        signedIn(vm)
        val (activity, record) = show(vm)
        waitUntil { record.hasText(text(R.string.auth_card_title)) }

        assertTrue(record.dump(), record.hasText(text(R.string.plan_heading)))
        assertTrue(record.hasText(text(R.string.plan_access_note)))
        assertTrue(record.hasText(text(R.string.plan_note_1)))
        assertTrue(record.hasText(text(R.string.auth_card_text)))
        assertTrue(record.hasText("1. " + text(R.string.steps_1)))

        record.click(text(R.string.auth_card_action))
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://portal.example/account/billing", opened.dataString)
        assertEquals(text(R.string.billing_opened_notice), vm.errorMessageState.value)
    }

    @Test
    fun theSettingsSheetShowsTheStatusAndSetsTheDataSaverThemeAndSignsOut() {
        val vm = viewModel()
        signedIn(vm)
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.refreshEntitlement()
        val host = Host()
        val (_, record) = show(vm, host)
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == text(R.string.label_address) } }

        record.click(text(R.string.settings_title))
        assertTrue(record.dump(), record.hasText(text(R.string.status_connection)))
        assertTrue(record.hasText(text(R.string.settings_subscription)))
        assertTrue(record.hasText(text(R.string.plan_active)))

        record.check(text(R.string.settings_checkbox))
        waitUntil { vm.dataSaverState.value && !vm.busyState.value }
        record.check("Dark")
        assertEquals("dark", vm.themeState.value)
        record.check("English")
        assertEquals(listOf("en"), host.languages)

        record.click(text(R.string.sign_out))
        waitUntil { !vm.sessionState.value.hasToken() && record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == text(R.string.auth_username) } }
    }

    @Test
    fun theBrowserOpensTheAddressInTheActiveTabsWebViewAndKeepsItsTabs() {
        val vm = viewModel()
        signedIn(vm)
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.refreshEntitlement()
        val host = Host()
        val (_, record) = show(vm, host)
        val address = text(R.string.label_address)
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == address } }

        record.type(address, "example.com")
        record.click(text(R.string.browser_go))
        waitUntil { webViews(record).isNotEmpty() && shadowOf(webViews(record).first()).lastLoadedUrl == "https://example.com" }
        assertEquals(1, host.permissionRequests)
        assertEquals("https://example.com", vm.uiState.value.currentUrl)

        record.type(address, "news.example.ru")
        record.click(text(R.string.browser_go))
        waitUntil { record.hasText(text(R.string.error_access_blocked)) }

        record.click(text(R.string.browser_new_tab))
        waitUntil { vm.tabs.value.size == 2 && webViews(record).size == 2 }
        assertEquals(1, webViews(record).count { it.visibility == android.view.View.VISIBLE })
        record.click("example.com")
        assertEquals(vm.tabs.value.first().id, vm.activeTabId.value)
    }

    @Test
    fun j12TheQuotaWarningAndThePaymentDialog() {
        val vm = viewModel()
        signedIn(vm)
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.refreshEntitlement()
        val (activity, record) = show(vm)
        waitUntil { record.entries().any { it.kind == ScreenRecord.Kind.FIELD && it.label == text(R.string.label_address) } }

        backend.setQuotaLimit("alice", 1000)
        backend.addRelayedBytes("alice", 850)
        val session = vm.sessionState.value
        kotlinx.coroutines.runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        waitUntil { record.hasText(text(R.string.quota_warning_title)) }
        record.click(text(R.string.settings_checkbox))
        waitUntil { vm.dataSaverState.value && !record.hasText(text(R.string.quota_warning_title)) }

        vm.paymentState.value = ProxyPaymentUiState(true, "https://pay.example/invoice/1")
        waitUntil { record.hasText("https://pay.example/invoice/1") }
        record.click(text(R.string.plan_pay))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("https://pay.example/invoice/1", opened.dataString)
        // The dialog's close button comes after the tab rows' close buttons.
        val close = record.entries().last { it.kind == ScreenRecord.Kind.CLICKABLE && it.label == text(R.string.action_close) }
        (close.handler as kotlin.jvm.functions.Function0<*>).invoke()
        waitUntil { !vm.paymentState.value.visible && !record.hasText("https://pay.example/invoice/1") }
    }

    private fun webViews(record: ScreenRecord): List<android.webkit.WebView> =
        record.entries().filter { it.kind == ScreenRecord.Kind.VIEW }.mapNotNull { it.value as? android.view.ViewGroup }
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }.filterIsInstance<android.webkit.WebView>()

    private fun button(record: ScreenRecord, label: String): ScreenRecord.Entry =
        record.entries().firstOrNull { it.kind == ScreenRecord.Kind.CLICKABLE && it.label == label }
            ?: throw AssertionError("no button \"$label\" on the screen:\n${record.dump()}")
}
