package com.evvirel.mvp.android.proxy

import android.os.Looper
import com.evvirel.mvp.android.ProxyBackend
import com.evvirel.mvp.android.waitUntil
import com.evvirel.mvp.android.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DeviceIdentityClient

/** The proxy app's account jobs through ProxyViewModel as the app creates it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProxyViewModelTest {
    @get:Rule
    val servers = ProxyBackend()
    private val backend = servers.backend
    private val app = RuntimeEnvironment.getApplication()

    /**
     * "Alice" is typed in mixed case on purpose. Waiting on the job ends the wait on failure as
     * well as on success.
     */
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
        // An account without granted access reports trial_expired and no access.
        assertEquals("trial_expired", vm.entitlementState.value.state)

        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        // This returns true while access is allowed and false once it is revoked, and it refreshes
        // the entitlement state either way.
        assertTrue(runBlocking { vm.checkSessionRemote(true) })
        assertTrue(vm.entitlementState.value.hasPaidPlan)
        assertEquals(UserPlan.ACTIVE, vm.entitlementState.value.plan)
    }

    @Test
    fun blankFieldsAndAWrongPasswordAreRefusedWithTheirMessages() {
        // The blank-field checks run before any request, so the error is set synchronously and
        // needs no wait.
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
        // The server's message is shown unchanged.
        assertEquals("Invalid username or password", vm.errorState.value)
        assertFalse(vm.sessionState.value.hasToken())
    }

    @Test
    fun theQuotaWarningShowsOncePerDay() {
        val vm = signedIn()
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        backend.setQuotaLimit("alice", 1000)
        backend.addRelayedBytes("alice", 850)
        val session = vm.sessionState.value
        // 850 of 1000 raises the warning. After dismissing it, a second refresh on the same day
        // must not raise it again.
        runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        assertTrue(vm.quotaWarning80State.value)
        vm.dismissQuotaWarning()
        runBlocking { vm.refreshProxyStatusInternal(session, session.token!!, session.deviceId, true) }
        assertFalse(vm.quotaWarning80State.value)
    }

    @Test
    fun aWithdrawnEntitlementStopsAccessAndAnInvalidSessionSignsOut() {
        val vm = signedIn()
        backend.grantAccess("alice", "subscription_active", null, Instant.now().plus(30, ChronoUnit.DAYS))
        assertTrue(runBlocking { vm.checkSessionRemote(true) })
        backend.revokeAccess("alice")
        assertFalse(runBlocking { vm.checkSessionRemote(true) })
        assertFalse(vm.entitlementState.value.accessAllowed)
        // Losing access moves the user to the activation tab but keeps the session token.
        assertEquals(app.getString(R.string.tab_activate), vm.activeTabState.value)
        assertTrue(vm.sessionState.value.hasToken())

        // A token the server does not know makes validation fail. The sign-out that follows clears
        // the token asynchronously, hence the wait.
        vm.saveSession(vm.sessionState.value.copy(token = "not-a-session"))
        assertFalse(runBlocking { vm.sessionValidation() })
        waitUntil { !vm.sessionState.value.hasToken() && !vm.busyState.value }
    }

    @Test
    fun themeAndLanguageFollowTheSavedSettings() {
        val vm = ProxyViewModel(app)
        // With empty preferences the defaults are the light theme and Russian.
        assertEquals("light", vm.themeState.value)
        assertEquals("ru", vm.languageState.value)
        vm.updateTheme("dark")
        waitUntil { vm.uiState.value.themeKey == "dark" }
        // A language written straight to the preferences is picked up by the next view model.
        app.getSharedPreferences("smart_browser_android", 0).edit().putString("language", "en").commit()
        val next = ProxyViewModel(app)
        assertEquals("dark", next.themeState.value)
        assertEquals("en", next.uiState.value.languageTag)
    }

    @Test
    fun tabsAreKeptForTheNextStart() {
        val vm = ProxyViewModel(app)
        // Tabs are set only after initialization has finished.
        waitUntil { vm.initialized }
        val tab = ProxyBrowserTabState("t2", "https://example.org/", "Example", 0)
        vm.setTabs(vm.tabs.value + tab, "t2")
        vm.persistSession()

        val next = ProxyViewModel(app)
        waitUntil { next.initialized }
        // The default blank tab plus the added one come back in order, together with the active
        // id.
        assertEquals(listOf("about:blank", "https://example.org/"), next.tabs.value.map { it.currentUrl })
        assertEquals("t2", next.activeTabId.value)
    }

    @Test
    fun closingATabActivatesItsNeighbourAndARestoredTabWaitsForTheTunnel() {
        val vm = ProxyViewModel(app)
        waitUntil { vm.initialized }
        val tabs = listOf("a", "b", "c").map { ProxyBrowserTabState(it, "https://$it.example/", it, 0) }
        vm.setTabs(tabs, "b")
        val close = E.u0(1, vm, ProxyViewModel::class.java, "closeTab", "closeTab(Ljava/lang/String;)V", 0, 17)
        // Closing the active tab activates the next tab, or the previous one when it was last.
        // Closing the only tab leaves the active id empty.
        close.l("b")
        assertEquals("c", vm.activeTabId.value)
        close.l("c")
        assertEquals("a", vm.activeTabId.value)
        close.l("a")
        assertTrue(vm.tabs.value.isEmpty())
        assertEquals("", vm.activeTabId.value)

        vm.setTabs(tabs, "a")
        // Activating a restored tab fills the address and holds its URL as pending until the
        // tunnel connects.
        E.u0(1, vm, ProxyViewModel::class.java, "activateTab", "activateTab(Ljava/lang/String;)V", 0, 16).l("c")
        assertEquals("c", vm.activeTabId.value)
        assertEquals("https://c.example/", vm.addressState.value)
        assertEquals("https://c.example/", vm.pendingUrl)
    }
}
