package com.evvirel.mvp.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.evvirel.mvp.android.proxy.AuthAction
import com.evvirel.mvp.android.proxy.ProxyServiceStatus
import com.evvirel.mvp.android.proxy.ProxyVpnService
import com.evvirel.mvp.android.proxy.fetchReferralSummary
import compose.ScreenRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import storage.DeviceIdentityClient

/** The proxy app's jobs that start in ProxyMainActivity, run from its start under Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProxyMainActivityTest {
    @get:Rule
    val servers = ProxyBackend()
    private val backend = servers.backend
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<ProxyMainActivity>>()
    /**
     * Every test starts and ends from this stopped status, so a "connected" status set by one test
     * cannot trigger a stop in the next.
     */
    private val stopped = ProxyServiceStatus.copy(ProxyVpnService.statusFlow.value, "stopped", null, null, false, false, 0xD10)

    @Before
    fun startStopped() {
        ProxyVpnService.statusMutableFlow.value = stopped
    }


    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        ProxyVpnService.statusMutableFlow.value = stopped
        // Idles so the status reset reaches collectors before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(intent: Intent? = null): ActivityController<ProxyMainActivity> {
        val controller = Robolectric.buildActivity(ProxyMainActivity::class.java, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }


    /**
     * Signs in through the view model, not the screen. Fails unless the auth job leaves a token.
     */
    private fun signIn(activity: ProxyMainActivity, username: String, password: String) {
        val vm = activity.viewModel
        vm.acceptConsent()
        vm.updateUsername(username)
        vm.updatePassword(password)
        vm.submitAuth(AuthAction.LOGIN)
        waitUntil { vm.authJob?.isCompleted == true }
        assertTrue(vm.sessionState.value.hasToken())
    }

    @Test
    fun startsInTheSavedLanguageAndComposesTheStageOfItsOwnViewModel() {
        // commit() rather than apply(), so the value is written before launch reads it.
        app.getSharedPreferences("smart_browser_android", 0).edit().putString("language", "en").commit()
        val activity = launch().get()
        assertEquals("en", i.o_2.getApplicationLocales().toLanguageTags())
        val record = ScreenRecord.of(activity)
        waitUntil { record.hasText(app.getString(R.string.consent_title)) }
        Screens.show("ProxyMainActivity, first start", record)
        // alice has no access yet, so sign-in lands on the paywall.
        signIn(activity, "alice", "secret")
        waitUntil { record.hasText(app.getString(R.string.auth_card_title)) }
        Screens.show("ProxyMainActivity, signed in without access (the paywall)", record)
    }

    @Test
    fun aReferralLinkKeepsItsCodesAndTheNextSignInSendsThem() {
        val alice = launch().get()
        signIn(alice, "alice", "secret")
        backend.grantAccess("alice", "subscription_active", null, null)
        alice.viewModel.generateReferralLink()
        waitUntil { alice.viewModel.referralJob?.isCompleted == true }
        val code = alice.viewModel.referralState.value.referralCode!!
        assertEquals(backend.url() + "/r/" + code, alice.viewModel.referralState.value.referralLink)
        val aliceSession = alice.viewModel.sessionState.value

        // Another install opens the link; a later host-less link with a malformed token keeps the good one.
        app.getSharedPreferences("smart_browser_android", 0).edit().clear().commit()
        pointTheAppAt(backend.url())
        // The token is sent lowercased, yet below it comes back stored equal to code.
        val link = launch(Intent(Intent.ACTION_VIEW, Uri.parse("smartinternet://referral?rt=${code.lowercase()}&at=partner_7")))
        link.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("smartinternet:///referral?rt=%21%21&at=partner-8")))
        val store = DeviceIdentityClient(app)
        // The second link's affiliate code, partner-8, replaces partner_7 even though its token
        // was refused.
        assertEquals(code, store.referralToken)
        assertEquals("partner-8", store.affiliateCode)

        backend.addAccount("bob", "pw-bob")
        signIn(link.get(), "bob", "pw-bob")
        val summary = runBlocking {
            alice.viewModel.proxyRepository.fetchReferralSummary(
                serverUrl = aliceSession.serverUrl, token = aliceSession.token!!, deviceId = aliceSession.deviceId, allowSelfSigned = false,
            )
        }
        // bob's sign-in counts as exactly one referral of alice's, active or pending.
        assertEquals(1, summary.activeReferralsCount + summary.pendingReferralsCount)
    }

    @Test
    fun aPageWithoutTheTunnelAsksForTheVpnPermissionARefusalIsShownAGrantStartsTheService() {
        backend.grantAccess("alice", "subscription_active", null, null)
        val activity = launch().get()
        signIn(activity, "alice", "secret")
        val prepare = Intent("android.net.vpn.PREPARE")
        // A non-null prepare intent means the permission is not yet granted, so the app must start
        // it for a result.
        ShadowVpnService.setPrepareResult(prepare)
        val vm = activity.viewModel

        vm.navigateTo("example.org")
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(prepare, asked.intent)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        // A refusal sets that string resource as the error.
        assertEquals(app.getString(2131690017), vm.errorMessageState.value)

        // Nothing was granted, so the second navigation asks again.
        vm.navigateTo("example.org")
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(ProxyVpnService::class.java.name, started.component!!.className)
        // The service gets the normalized server URL, not the raw one.
        assertEquals(ProxyVpnService.normalizeServerUrl(backend.url()), started.getStringExtra(ProxyVpnService.EXTRA_SERVER_URL))
        assertEquals(vm.sessionState.value.userId, started.getStringExtra(ProxyVpnService.EXTRA_USER_ID))
        assertEquals(vm.sessionState.value.token, started.getStringExtra(ProxyVpnService.EXTRA_TOKEN))
    }

    @Test
    fun applyLanguageStoresEnOrRuAndSetsTheAppLocales() {
        val activity = launch().get()
        val prefs = app.getSharedPreferences("smart_browser_android", 0)
        activity.applyLanguage("en")
        assertEquals("en", prefs.getString("language", null))
        assertEquals("en", activity.viewModel.languageState.value)
        assertEquals("en", i.o_2.getApplicationLocales().toLanguageTags())
        // Only en or ru is stored; "de" is stored as ru, but the app locales still take "de" as
        // given.
        activity.applyLanguage("de")
        assertEquals("ru", prefs.getString("language", null))
        assertEquals("ru", activity.viewModel.languageState.value)
        assertEquals("de", i.o_2.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun goingToTheBackgroundStopsARunningTunnelButNotAnIdleOne() {
        backend.grantAccess("alice", "subscription_active", null, null)
        val controller = launch()
        signIn(controller.get(), "alice", "secret")
        // Signed in, but the tunnel is stopped, so going to the background starts no service.
        controller.pause().stop()
        assertEquals(null, shadowOf(app).peekNextStartedService())

        controller.restart().resume()
        // With the status set to connected, going to the background sends ACTION_STOP.
        ProxyVpnService.statusMutableFlow.value = ProxyServiceStatus.copy(stopped, "connected", null, null, false, false, 0xD10)
        controller.pause().stop()
        assertEquals(ProxyVpnService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        // Resumed again so that stop() after the test can pause and stop it once more.
        controller.restart().resume()
    }
}
