package com.evvirel.mvp.android.proxy

import app.data.serializers.AppSession
import backend.BackendStandIn
import com.evvirel.mvp.android.AuthStage
import com.evvirel.mvp.android.R
import com.evvirel.mvp.android.waitUntil
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DeviceIdentityClient

/** The proxy app's account jobs through ProxyViewModel as the app creates it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProxyViewModelTest {
    private val backend = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend.start()
        backend.addAccount("alice", "secret")
        pointTheAppAtTheStandIn()
    }

    private fun pointTheAppAtTheStandIn() {
        val store = DeviceIdentityClient(app)
        store.saveConfig(AppSession.copy(store.loadConfig(), backend.url(), null, null, null, null, false, false, 0L, null, null, 0L, 32766))
    }

    @After
    fun stopBackend() {
        backend.shutdown()
    }

    private fun signedIn(): ProxyViewModel {
        val vm = ProxyViewModel(app)
        vm.updateUsername("Alice")
        vm.updatePassword("secret")
        vm.submitAuth(AuthAction.LOGIN)
        waitUntil { vm.authJob?.isCompleted == true }
        return vm
    }

    @Test
    fun signInStoresTheSessionAndThePaywallHoldsUntilAccessIsGranted() {
        val vm = signedIn()

        assertNull(vm.errorState.value)
        assertTrue(vm.sessionState.value.hasToken())
        assertEquals("alice", vm.sessionState.value.username)
        assertTrue(DeviceIdentityClient(app).readSession().hasToken())
        assertFalse(vm.entitlementState.value.accessAllowed)
        assertEquals("trial_expired", vm.entitlementState.value.state)

        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        assertTrue(runBlocking { vm.checkSessionRemote(true) })
        assertTrue(vm.entitlementState.value.hasPaidPlan)
        assertEquals(UserPlan.ACTIVE, vm.entitlementState.value.plan)
    }

    @Test
    fun blankFieldsAndAWrongPasswordAreRefusedWithTheirMessages() {
        val vm = ProxyViewModel(app)
        vm.updatePassword("secret")
        vm.submitAuth(AuthAction.LOGIN)
        assertEquals(app.getString(R.string.auth_error_phone_required), vm.errorState.value)
        vm.updateUsername("alice")
        vm.updatePassword("")
        vm.submitAuth(AuthAction.LOGIN)
        assertEquals(app.getString(R.string.auth_error_password_required), vm.errorState.value)

        vm.updatePassword("wrong")
        vm.submitAuth(AuthAction.LOGIN)
        waitUntil { vm.authJob?.isCompleted == true }
        assertEquals("Invalid username or password", vm.errorState.value)
        assertFalse(vm.sessionState.value.hasToken())
    }

    @Test
    fun signOutEndsTheServerSessionAndWipesTheLocalOne() {
        val vm = signedIn()
        val token = vm.sessionState.value.token

        vm.logout()
        waitUntil { !vm.sessionState.value.hasToken() && !vm.busyState.value }

        assertEquals(app.getString(R.string.session_expired), vm.errorMessageState.value)
        assertFalse(DeviceIdentityClient(app).readSession().hasToken())
        try {
            runBlocking { vm.proxyRepository.fetchAuthorizedAuthMe(backend.url(), false, token!!, vm.sessionState.value.deviceId) }
            fail("the old token still works")
        } catch (refused: ProxyStateException) {
            assertTrue(isSessionInvalid(refused))
        }
    }

    @Test
    fun dataSaverStatusAndTheQuotaWarningOncePerDay() {
        val vm = signedIn()
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        vm.setDataSaver(true)
        waitUntil { vm.dataSaverState.value && !vm.busyState.value }
        assertEquals("DATA_SAVER", vm.currentModeState.value)

        backend.setQuotaLimit("alice", 1000)
        backend.addRelayedBytes("alice", 850)
        val session = vm.sessionState.value
        runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        assertTrue(vm.quotaWarning80State.value)
        vm.dismissQuotaWarning()
        runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        assertFalse(vm.quotaWarning80State.value)
    }

    @Test
    fun referralLinkAndTheReferralTokenSentWithTheNextSignIn() {
        val alice = signedIn()
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        alice.generateReferralLink()
        waitUntil { alice.referralJob?.isCompleted == true }
        val code = alice.referralState.value.referralCode!!
        assertEquals(backend.url() + "/r/" + code, alice.referralState.value.referralLink)
        val aliceSession = alice.sessionState.value

        // Another install (new device id) opens the link and signs up with it.
        app.getSharedPreferences("smart_browser_android", 0).edit().clear().commit()
        pointTheAppAtTheStandIn()
        backend.addAccount("bob", "pw-bob")
        DeviceIdentityClient(app).saveReferralToken(code.lowercase())
        val bob = ProxyViewModel(app)
        bob.updateUsername("bob")
        bob.updatePassword("pw-bob")
        bob.submitAuth(AuthAction.LOGIN)
        waitUntil { bob.authJob?.isCompleted == true }
        assertTrue(bob.sessionState.value.hasToken())

        val summary = runBlocking {
            alice.proxyRepository.fetchReferralSummary(
                serverUrl = aliceSession.serverUrl, token = aliceSession.token!!, deviceId = aliceSession.deviceId, allowSelfSigned = false,
            )
        }
        assertEquals(1, summary.activeReferralsCount + summary.pendingReferralsCount)
    }

    @Test
    fun aWithdrawnEntitlementStopsAccessAndAnInvalidSessionSignsOut() {
        val vm = signedIn()
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        assertTrue(runBlocking { vm.checkSessionRemote(true) })
        backend.revokeAccess("alice")
        assertFalse(runBlocking { vm.checkSessionRemote(true) })
        assertFalse(vm.entitlementState.value.accessAllowed)
        assertEquals(app.getString(R.string.tab_activate), vm.activeTabState.value)
        assertTrue(vm.sessionState.value.hasToken())

        vm.saveSession(vm.sessionState.value.copy(token = "not-a-session"))
        assertFalse(runBlocking { vm.sessionValidation() })
        waitUntil { !vm.sessionState.value.hasToken() && !vm.busyState.value }
    }

    @Test
    fun aBoundDeviceRecoversItsAccountWithItsRecoveryKey() {
        // Without access the recovery key is dropped (EntitlementRefreshTask), so the account is paid.
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        val vm = signedIn()
        val userId = vm.sessionState.value.userId
        vm.saveSession(vm.sessionState.value.copy(token = null))

        vm.recoverDeviceAccess()
        waitUntil { vm.authJob?.isCompleted == true }
        assertTrue(vm.sessionState.value.hasToken())
        assertEquals(userId, vm.sessionState.value.userId)
    }

    @Test
    fun startingTheVpnSendsTheServiceItsServerAndSession() {
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        val vm = signedIn()
        runBlocking { vm.StartVpnCoroutine() }
        assertEquals(app.getString(R.string.url_required), vm.errorMessageState.value)

        vm.blockedUrl = "https://example.org/"
        runBlocking { vm.StartVpnCoroutine() }
        val started = shadowOf(app).nextStartedService
        assertEquals(ProxyVpnService::class.java.name, started.component!!.className)
        assertEquals(ProxyVpnService.normalizeServerUrl(vm.sessionState.value.serverUrl), started.getStringExtra(ProxyVpnService.EXTRA_SERVER_URL))
        assertEquals(vm.sessionState.value.token, started.getStringExtra(ProxyVpnService.EXTRA_TOKEN))
        assertEquals(vm.sessionState.value.userId, started.getStringExtra(ProxyVpnService.EXTRA_USER_ID))
    }

    @Test
    fun themeAndLanguageFollowTheSavedSettings() {
        val vm = ProxyViewModel(app)
        assertEquals("light", vm.themeState.value)
        assertEquals("ru", vm.languageState.value)
        vm.updateTheme("dark")
        waitUntil { vm.uiState.value.themeKey == "dark" }
        app.getSharedPreferences("smart_browser_android", 0).edit().putString("language", "en").commit()
        val next = ProxyViewModel(app)
        assertEquals("dark", next.themeState.value)
        assertEquals("en", next.uiState.value.languageTag)
    }

    @Test
    fun tabsAreKeptForTheNextStart() {
        val vm = ProxyViewModel(app)
        waitUntil { vm.initialized }
        val tab = ProxyBrowserTabState("t2", "https://example.org/", "Example", 0)
        vm.setTabs(vm.tabs.value + tab, "t2")
        vm.persistSession()

        val next = ProxyViewModel(app)
        waitUntil { next.initialized }
        assertEquals(listOf("about:blank", "https://example.org/"), next.tabs.value.map { it.currentUrl })
        assertEquals("t2", next.activeTabId.value)
    }

    @Test
    fun theStageFollowsConsentSessionAndEntitlement() {
        val vm = ProxyViewModel(app)
        waitUntil { vm.initialized }
        assertEquals(AuthStage.CONSENT, n3.d_2.M0(vm.uiState.value))
        vm.acceptConsent()
        waitUntil { vm.uiState.value.consentAccepted }
        assertEquals(AuthStage.AUTH, n3.d_2.M0(vm.uiState.value))

        val signed = signedIn()
        waitUntil { signed.uiState.value.hasSession }
        assertEquals(AuthStage.PAYWALL, n3.d_2.M0(signed.uiState.value))
        backend.grantAccess("alice", "trial_active", Instant.now().plus(3, ChronoUnit.DAYS), null)
        runBlocking { signed.checkSessionRemote(true) }
        waitUntil { signed.uiState.value.entitlement.accessAllowed }
        assertEquals(AuthStage.ACTIVE, n3.d_2.M0(signed.uiState.value))
        assertTrue("consent is kept for the next start", ProxyViewModel(app).consentState.value)
    }
}
