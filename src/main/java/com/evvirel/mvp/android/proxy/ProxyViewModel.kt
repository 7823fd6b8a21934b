package com.evvirel.mvp.android.proxy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKt
import app.data.serializers.AppSession
import app.data.serializers.ProxyBrowserSessionSnapshotSerializer
import com.evvirel.mvp.android.AuthPresenter
import com.evvirel.mvp.android.data.ProxyBrowserSessionSnapshot
import com.evvirel.mvp.android.data.ProxyBrowserTabSnapshot
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import storage.DeviceIdentityClient
import storage.SettingsStore

/**
 * The proxy app's view model (also called ProxySessionViewModel): the account and session state of
 * ProxyMainActivity. Its method bodies mostly live in the extension files beside it (authFlow,
 * sessionValidation, EntitlementRefreshTask, ClearCredentialsCoroutine, ...).
 */
class ProxyViewModel(@JvmField val appContext: Context) : ViewModel() {
    /** The constructor the activity's view-model factory calls. */
    constructor(application: Application) : this(application as Context)

    /**
     * sessionStore, deviceIdentity and deviceIdentityClient are one DeviceIdentityClient under
     * three names. A write through any of them is seen through the others.
     */
    @JvmField val settingsStore = SettingsStore(appContext)
    @JvmField val sessionStore = DeviceIdentityClient(appContext)
    @JvmField val deviceIdentity = sessionStore
    @JvmField val deviceIdentityClient = sessionStore
    @JvmField val proxyRepository = ProxyClient(appContext)

    /**
     * Seeded from the stored session at construction, so the first uiState and the seeded username
     * already reflect it.
     */
    @JvmField val _sessionState = MutableStateFlow(sessionStore.readSession())
    /**
     * These are the same MutableStateFlow, not read-only views. Anything holding sessionState or
     * initialSnapshot can write the session.
     */
    @JvmField val sessionState = _sessionState
    @JvmField val initialSnapshot = _sessionState
    @JvmField val _accountPasswordState = MutableStateFlow<String?>(null)
    @JvmField val accountPasswordState = _accountPasswordState
    @JvmField val _usernameState = MutableStateFlow(sessionState.value.username.orEmpty())
    @JvmField val usernameState = _usernameState
    @JvmField val _passwordState = MutableStateFlow("")
    @JvmField val passwordState = _passwordState
    @JvmField val _authModeState = MutableStateFlow(AuthAction.LOGIN)
    @JvmField val authModeState = _authModeState
    @JvmField val _busyState = MutableStateFlow(false)
    @JvmField val busyState = _busyState
    @JvmField val errorState = MutableStateFlow<String?>(null)
    @JvmField val _errorMessageState = MutableStateFlow<String?>(null)
    @JvmField val errorMessageState = _errorMessageState
    @JvmField val _entitlementState = MutableStateFlow(ProxyAuthUtils.defaultStatus())
    @JvmField val entitlementState = _entitlementState
    @JvmField val referralState = MutableStateFlow(ProxyReferralUiState(false, false, null, null, false, 0))
    @JvmField val recoveryState = MutableStateFlow(RecoveryState())
    @JvmField val deviceStateFlow = MutableStateFlow(ProxyAuthUtils.resolveDeviceState(sessionState.value))
    @JvmField val uiAuthStateFlow = MutableStateFlow(UiAuthState.LOGIN_AND_REGISTER)
    @JvmField val hasDeviceRecoveryKeyState = MutableStateFlow<Boolean?>(null)
    @JvmField val authResponseMode = MutableStateFlow<String?>(null)
    @JvmField val activeTabState = MutableStateFlow<String?>(null)
    @JvmField val trialNoticeVisible = MutableStateFlow(false)
    @JvmField val quotaWarning80State = MutableStateFlow(false)
    @JvmField val quotaWarningDayKeyState = MutableStateFlow<String?>(null)
    @JvmField val quotaWarningShownState = MutableStateFlow<String?>(null)
    @JvmField val _dataSaverState = MutableStateFlow(false)
    @JvmField val dataSaverState = _dataSaverState
    @JvmField val _currentModeState = MutableStateFlow<String?>(null)
    @JvmField val currentModeState = _currentModeState
    /**
     * Read once at construction. The defaults are false, "light" and "ru" when nothing was saved,
     * and later changes are written back in acceptConsent and updateTheme.
     */
    @JvmField val consentState = MutableStateFlow(prefs().getBoolean(CONSENT_KEY, false))
    @JvmField val themeState = MutableStateFlow(prefs().getString("theme", null) ?: "light")
    @JvmField val languageState = MutableStateFlow(prefs().getString("language", null) ?: "ru")
    @JvmField val addressState = MutableStateFlow("")
    @JvmField val sessionIdState = MutableStateFlow<String?>(null)
    @JvmField val _vpnState = MutableStateFlow<String?>(null)
    /**
     * _outboundMode is the same flow as _currentModeState, and _dataSaverEnabled is the same as
     * _dataSaverState. A write to either name changes both.
     */
    @JvmField val _outboundMode = _currentModeState
    @JvmField val _dataSaverEnabled = _dataSaverState
    @JvmField val _quotaWarning = MutableStateFlow<ProxyQuotaWarningResponse?>(null)
    @JvmField val _selectedTab = MutableStateFlow<ProxyBrowserTabState?>(null)
    @JvmField val tabs = MutableStateFlow<List<ProxyBrowserTabState>>(emptyList())
    /** A pending tab event, cleared whenever a tab is activated or closed (BrowserCallbacks); no file in the tree raises one. */
    @JvmField val tabEvents = MutableStateFlow<Any?>(null)
    /** StatusCollector's name for the tabs. */
    @JvmField val tabsState = tabs
    @JvmField val activeTabId = MutableStateFlow("")

    /**
     * A counter rather than a flag. StateFlow drops a value equal to the current one, so only an
     * increment makes each new request reach the activity.
     */
    @JvmField val permissionRequestState = MutableStateFlow(0L)
    @JvmField val paymentState = MutableStateFlow(ProxyPaymentUiState())
    @JvmField val pageErrorState = MutableStateFlow<String?>(null)

    /** Everything the proxy screens show, rebuilt whenever one of its parts changes. */
    @JvmField val uiState = MutableStateFlow(buildUiState())

    @JvmField var authJob: Job? = null
    @JvmField var referralJob: Job? = null
    @JvmField var navigationJob: Job? = null
    @JvmField var accountJob: Job? = null
    /** The 5 s status loop (StatusRefreshLoop) that StatusCollector runs while the VPN's session [recoveryKey] is up. */
    @JvmField var recoveryJob: Job? = null
    @JvmField var recoveryKey: String? = null
    @JvmField var lastStatus: ProxyStatusResponse? = null
    @JvmField var authInFlight = false
    @JvmField var initialized = false
    @JvmField var uiLocked = false
    @JvmField var vpnPermissionPending = false
    @JvmField var blockedUrl: String? = null
    @JvmField var pendingReferralCode: String? = null
    @JvmField var pendingRecoverySessionKey: String? = null
    @JvmField var lastReferralFetchMillis = 0L
    @JvmField var stopInternetWhenDenied = true

    init {
        val scope = ViewModelKt.getViewModelScope(this)
        // Runs in viewModelScope, so the collection stops when the view model is cleared.
        scope.launch {
            // Each emission rebuilds the whole state from current values. trialNoticeVisible and
            // _selectedTab are read by buildUiState but are not merged here, so a change to them
            // alone shows only at the next change of a merged flow.
            merge(
                sessionState, usernameState, passwordState, authModeState, busyState, errorState, errorMessageState,
                entitlementState, referralState, recoveryState, deviceStateFlow, uiAuthStateFlow, accountPasswordState,
                consentState, themeState, languageState, addressState, tabs, activeTabId, permissionRequestState,
                paymentState, pageErrorState, dataSaverState, currentModeState, ProxyVpnService.statusFlow,
            ).collect { uiState.value = buildUiState() }
        }
        // The VPN's status reaches the view model through StatusCollector: resets when the tunnel is down, the
        // status loop while it is up, and a session or entitlement check when the gateway refused the session.
        // (StatusFlowObserver.kt's observeStatusFlow is a shorter form of the same collector and is not run.)
        scope.launch { ProxyVpnService.statusFlow.collect(StatusCollector(0, this@ProxyViewModel)) }
        // A tab row's click sets the active id itself (BrowserCallbacks' activateTab): the selected tab follows it.
        scope.launch { activeTabId.collect { id -> _selectedTab.value = tabs.value.firstOrNull { it.id == id } } }
        // initialized turns true only after runProxyStartup returns. If it throws, initialized
        // stays false.
        scope.launch {
            runProxyStartup()
            initialized = true
        }
    }

    private fun buildUiState(): ProxyUiState {
        val session = sessionState.value
        val vpn = ProxyVpnService.statusFlow.value
        val tab = selectedTab()
        // running is any VPN state other than "stopped". With no mode (null), fullAccess is true
        // and the policy is "".
        val status = ProxyStatus(
            vpn.state != "stopped", vpn.connected, vpn.quota, currentModeState.value == null || currentModeState.value == "FULL",
            currentModeState.value.orEmpty(),
        )
        // errorState takes precedence over errorMessageState, and pageErrorState over the tab's
        // lastError. With no selected tab the URL is "", the nonce 0 and loading false.
        return ProxyUiState(
            authModeState.value, deviceStateFlow.value, uiAuthStateFlow.value, recoveryState.value, false, "state",
            usernameState.value, passwordState.value, session.hasToken(), session.username, accountPasswordState.value, status,
            busyState.value, errorState.value ?: errorMessageState.value, themeState.value, languageState.value,
            permissionRequestState.value, addressState.value, tab?.currentUrl.orEmpty(), tab?.commandUrl, tab?.commandNonce ?: 0L,
            tab?.loading ?: false, pageErrorState.value ?: tab?.lastError, tabs.value, activeTabId.value, consentState.value,
            trialNoticeVisible.value, false, entitlementState.value, paymentState.value, referralState.value,
        )
    }

    /**
     * A private preferences file holding consent, theme and the saved browser tabs.
     */
    private fun prefs(): SharedPreferences = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getString(id: Int): String = appContext.getString(id)

    fun getString2(id: Int): String = appContext.getString(id)

    fun getLocalizedString(id: Int): String = appContext.getString(id)

    /** First load: the stored session, then (with a token) its validation, device state and entitlement. */
    suspend fun loadInitialStatus() {
        // Tabs and the device state come first, so the screen has them even when there is no
        // token. The device-auth state refresh runs in both branches.
        loadInitialTab()
        refreshHasSession()
        if (!sessionState.value.hasToken()) {
            DeviceAuthStateRefreshCoroutine()
            return
        }
        // The session is only confirmed, and the recovery panel hidden, when validation succeeded.
        if (sessionValidation()) {
            onSessionConfirmed()
        }
        DeviceAuthStateRefreshCoroutine()
    }

    /** Refreshes the entitlement (and with it the referral state); true when access is allowed. */
    suspend fun checkSessionRemote(force: Boolean): Boolean {
        // Zeroing the stamp makes the 60 s gate in refreshReferral let the next fetch through.
        if (force) lastReferralFetchMillis = 0L
        return EntitlementRefreshTask(this)()
    }

    fun acceptConsent() {
        prefs().edit().putBoolean(CONSENT_KEY, true).apply()
        consentState.value = true
    }

    fun updateUsername(value: String) {
        _usernameState.value = value
        // Typing clears only the form error. errorMessageState is left as it was.
        errorState.value = null
    }

    fun updatePassword(value: String) {
        _passwordState.value = value
        errorState.value = null
    }

    /** Signs in (or registers) with the typed username and password; blank fields give the localized error. */
    fun submitAuth(action: AuthAction) {
        // The username is normalized before the blank check, so a value of spaces counts as blank.
        // The password is not trimmed: it is sent with any surrounding spaces.
        val username = usernameState.value.normalizeUsername()
        val password = passwordState.value
        if (username.isBlank()) {
            errorState.value = getString(R.string.auth_error_phone_required)
            return
        }
        if (password.isBlank()) {
            errorState.value = getString(R.string.auth_error_password_required)
            return
        }
        // The check comes after the field checks, so a repeated tap while a sign-in runs is
        // dropped without a message. The finally below resets the flag on success, failure and
        // cancellation.
        if (authInFlight) return
        authInFlight = true
        authJob = ViewModelKt.getViewModelScope(this).launch {
            try {
                authFlow(username, password, action)
            } finally {
                authInFlight = false
            }
        }
    }

    fun recoverDeviceAccess() {
        // Replaces authJob without checking or setting authInFlight.
        authJob = ViewModelKt.getViewModelScope(this).launch { TrustedDeviceRecoveryCoroutine() }
    }

    /** Signs out: best-effort server logout, then the local wipe. */
    fun logout() {
        // The session is read before the launch, so the logout acts on the session as it was when
        // the user asked.
        val session = sessionState.value
        ViewModelKt.getViewModelScope(this).launch {
            // The token is trimmed. A blank token means ClearCredentialsCoroutine skips the server
            // logout.
            ClearCredentialsCoroutine(this@ProxyViewModel, session.token.orEmpty().trim(), session)()
        }
    }

    fun setDataSaver(enabled: Boolean) {
        val session = sessionState.value
        val token = session.token?.trim().orEmpty()
        // Without a token nothing happens and no error is shown.
        if (token.isBlank()) return
        ViewModelKt.getViewModelScope(this).launch {
            busyState.value = true
            try {
                // "" is sent while no session id has been learned from a status yet.
                val status = proxyRepository.proxyStatus(session.serverUrl, session.allowSelfSigned, token, session.deviceId, sessionIdState.value.orEmpty(), enabled)
                applyQuotaStatus(status)
            } catch (error: Throwable) {
                // A 401 or INVALID_SESSION wipes the local session. Any other failure shows its
                // message, which may be null.
                if (isSessionInvalid(error)) clearSession() else errorMessageState.value = error.message
            } finally {
                // Cleared in finally, so the busy indicator also ends on an error or on
                // cancellation.
                busyState.value = false
            }
        }
    }

    /** Status rows, data saver, mode and the 80 % quota warning (shown once per day key). */
    fun applyQuotaStatus(status: ProxyStatusResponse) {
        lastStatus = status
        // A status without a session id keeps the one learned before.
        status.session?.sessionId?.let { sessionIdState.value = it }
        _dataSaverState.value = status.dataSaverEnabled
        _currentModeState.value = status.currentMode
        val warning = status.quotaWarning80
        _quotaWarning.value = warning
        if (warning != null && warning.active) {
            val dayKey = warning.dayKey
            quotaWarningDayKeyState.value = dayKey
            // Shown only while the day key differs from the one last dismissed. For example, after
            // dismissing key K a status again with K keeps it hidden, and a status with a new key
            // shows it again.
            quotaWarning80State.value = quotaWarningShownState.value != dayKey
        } else {
            quotaWarning80State.value = false
        }
    }

    fun dismissQuotaWarning() {
        // Records the current day key, so the warning stays hidden only for that key.
        quotaWarningShownState.value = quotaWarningDayKeyState.value
        quotaWarning80State.value = false
    }

    fun updateTheme(theme: String) {
        prefs().edit().putString("theme", theme).apply()
        themeState.value = theme
    }

    fun saveSession(session: AppSession) {
        // Saved to storage before the flow changes, and refreshHasSession runs after, so it reads
        // the new session.
        sessionStore.saveSession(session)
        _sessionState.value = session
        refreshHasSession()
    }

    /** The local wipe without a server logout (a blank token skips it). */
    fun clearSession() {
        val session = sessionState.value
        // An empty token makes ClearCredentialsCoroutine wipe only the local data.
        ViewModelKt.getViewModelScope(this).launch { ClearCredentialsCoroutine(this@ProxyViewModel, "", session)() }
    }

    fun refreshHasSession() {
        // The device state depends on both the session and whether a recovery key is stored.
        deviceStateFlow.value = ProxyAuthUtils.resolveDeviceState(sessionState.value, deviceIdentity.hasRecoveryKey())
    }

    fun setDeviceState(state: DeviceAuthState, source: String, triggerAction: SnapshotSource) {
        deviceStateFlow.value = state
        logSession("device state=$state source=$source trigger=$triggerAction")
    }

    fun clearRecoveryKey() {
        sessionStore.clearRecoveryKey()
        hasDeviceRecoveryKeyState.value = false
    }

    fun hideRecovery(reason: String) {
        recoveryState.value = RecoveryState()
        logSession("recovery hidden reason=$reason")
    }

    fun cancelRecoveryJob() {
        recoveryJob?.cancel()
        recoveryJob = null
    }

    fun setAddress(value: String, navigate: Boolean) {
        addressState.value = value
    }

    fun resetLocalState() {
        referralState.value = buildReferralState(sessionState.value)
    }

    fun resetBlankPage() {
        _selectedTab.value = null
    }

    /** The tabs of the last session (pref proxy_browser_session), or one blank tab. */
    fun loadInitialTab() {
        activeTabState.value = null
        // Bad or incompatible JSON becomes null through runCatching, so the start falls back to
        // one blank tab instead of failing. Unknown keys are ignored (SESSION_JSON).
        val saved = prefs().getString(BROWSER_SESSION_KEY, null)?.let {
            runCatching { SESSION_JSON.decodeFromString(ProxyBrowserSessionSnapshotSerializer.INSTANCE, it) }.getOrNull()
        }
        val restored = saved?.tabs.orEmpty().map { ProxyBrowserTabState(it.id, it.currentUrl, it.title, 0) }
        val list = restored.ifEmpty { listOf(blankTab()) }
        // list has at least one tab here, so first() cannot throw. A saved active id is used only
        // if it is among the restored tabs.
        setTabs(list, saved?.activeTabId?.takeIf { id -> list.any { it.id == id } } ?: list.first().id)
        addressState.value = saved?.addressInput.orEmpty()
    }

    private fun blankTab() = ProxyBrowserTabState(UUID.randomUUID().toString(), "about:blank", "", 0)

    /** Replaces the tabs (StatusCollector), keeping [selection] selected when it is one of them; [persist] saves them. */
    fun updateTabs(list: List<ProxyBrowserTabState>, selection: String?, persist: Boolean) =
        setTabs(list, list.firstOrNull { it.id == selection }?.id ?: activeTabId.value, persist)

    /** Opens [url] in the tab [tabId] (a page that waited for the tunnel, replayed by StatusCollector). */
    fun requestNavigation(tabId: String, url: String, title: String) = navigate(tabId, url)

    /** The tabs and the active one (none when the last tab closed); saved for the next start when persist is set. */
    @JvmOverloads
    fun setTabs(list: List<ProxyBrowserTabState>, activeId: String?, persist: Boolean = false) {
        // The selected tab and the id first: the UI state is rebuilt when the list changes.
        _selectedTab.value = list.firstOrNull { it.id == activeId }
        // A null id is stored as "", which matches no tab.
        activeTabId.value = activeId.orEmpty()
        tabs.value = list
        // Only a call with persist set saves. updateTab and newTab do not.
        if (persist) persistSession()
    }

    /** A tab's page opens in its WebView (an OPEN command), keeping the tab's title. */
    fun loadTab(tabId: String, url: String, title: String) {
        updateTab(tabId) {
            val tab = it as ProxyBrowserTabState
            // Each command raises commandNonce by one, so opening the same URL again is still a
            // new value the WebView sees.
            ProxyBrowserTabState.`copy$default`(tab, url, title, true, false, false, null, false, tab.commandNonce + 1, NavigationCommand.OPEN, url, 176)
        }
    }

    /** Keeps the tabs for the next start (pref proxy_browser_session). */
    fun persistSession() {
        val snapshot = ProxyBrowserSessionSnapshot(
            tabs.value.map { ProxyBrowserTabSnapshot(it.id, it.currentUrl, it.title) }, activeTabId.value, addressState.value,
        )
        // apply() writes in the background. loadInitialTab reads this key back on the next start.
        prefs().edit().putString(BROWSER_SESSION_KEY, SESSION_JSON.encodeToString(ProxyBrowserSessionSnapshotSerializer.INSTANCE, snapshot)).apply()
    }

    /** The VPN permission is granted (or was already there): the VPN starts for the page that waits (StartVpnCoroutine). */
    fun reloadCurrent() {
        // The flag is cleared before the VPN start is launched.
        vpnPermissionPending = false
        ViewModelKt.getViewModelScope(this).launch { StartVpnCoroutine() }
    }

    fun mapEntitlement(response: ProxyEntitlementResponse): ProxyState = ProxyState(
        true,
        response.state,
        response.accessAllowed,
        subscriptionStateOf(response.subscriptionStatus),
        response.secondsRemaining,
        response.trialStartedAt,
        response.trialExpiresAt,
        response.subscriptionExpiresAt,
        response.serverNow,
        response.testPaymentEnabled,
        response.demoMode,
    )

    suspend fun refreshReferral() {
        // At most one fetch per 60 s. For example, a fetch stamped at 100 000 ms and a call at 130
        // 000 ms gives 30 000 < 60 000, so it is skipped. A stamp of 0 always passes.
        if (System.currentTimeMillis() - lastReferralFetchMillis < REFERRAL_INTERVAL_MS) return
        ReferralSummaryTask(this)()
    }

    fun generateReferralLink() {
        referralJob = ViewModelKt.getViewModelScope(this).launch { ReferralSummaryCoroutine(this@ProxyViewModel).run() }
    }

    fun buildReferralState(session: AppSession): ProxyReferralUiState =
        ProxyReferralUiState(session.hasToken(), session.hasToken(), null, null, true, 0)

    fun mapReferralSummary(response: ProxyReferralSummaryResponse, serverUrl: String): ProxyReferralUiState {
        val code = response.referralCode
        // When the server sends no link, or a blank one, the link is built from the server URL and
        // the code.
        val link = response.referralLink?.takeIf { it.isNotBlank() } ?: ProxyAuthUtils.buildProxyUrl(serverUrl, code)
        return ProxyReferralUiState(
            true, true, code, link, false,
            response.activeReferralsCount, response.pendingReferralsCount, response.earnedDays,
            response.maxActiveReferrals, response.rewardDaysPerPayment, response.rewardHistory,
        )
    }

    fun onAuthSucceeded() {
        errorState.value = null
        errorMessageState.value = null
    }

    fun markAuthEvent(event: String) {
        authResponseMode.value = event
    }

    fun onSessionConfirmed() {
        hideRecovery("session-confirmed")
    }

    fun resolvedServerUrl(configuredServerUrl: String, resolvedServerUrl: String?): String =
        resolveServerUrl(configuredServerUrl, resolvedServerUrl)

    /** Before the VPN starts: the stored session is still valid and its access allowed. */
    suspend fun fetchRemoteStatus(): Boolean = sessionValidation()

    /** No page is waiting for the tunnel, so there is nothing to open once it runs. */
    fun isNavigationBlocked(): Boolean = blockedUrl.isNullOrBlank()

    /** Asks the activity (through permissionRequestState) to request the VPN permission. */
    fun requestVpnPermission() {
        vpnPermissionPending = true
        // Incremented rather than set, so a repeat request is still a new value.
        permissionRequestState.value = permissionRequestState.value + 1
    }

    fun logDiagnostics(category: String, event: String, fields: Map<String, Any?> = emptyMap(), context: Context? = appContext) {
        DiagnosticsLog.event(category, event, fields, appContext = context ?: appContext)
    }

    fun disableFreeRecoveryProtection() {
        pendingRecoverySessionKey = null
    }

    fun logAuthFailure(operation: String, error: Throwable) {
        Log.w(TAG, "$operation failed message=${error.message}")
    }

    fun handleLockedError(error: Throwable) {
        // Only the exact code "LOCKED" marks the device locked. Any other error leaves the device
        // state as it was.
        if ((error as? ProxyStateException)?.errorCode == "LOCKED") {
            deviceStateFlow.value = DeviceAuthState.LOCKED
        }
    }

    fun mapRecoveryError(mode: AuthAction, error: Throwable): BackendAvailability {
        val failure = error as? ProxyStateException
        val reason = ProxyAuthUtils.mapRecoveryFailure(failure?.errorCode, error.message, deviceIdentity.hasRecoveryKey())
        // No reason hides the recovery panel, RECOVERY_AVAILABLE offers recovery, and every other
        // reason shows it as unavailable.
        val availability = when (reason) {
            null -> BackendAvailability.HIDDEN
            RecoveryReason.RECOVERY_AVAILABLE -> BackendAvailability.AVAILABLE
            else -> BackendAvailability.UNAVAILABLE
        }
        recoveryState.value = RecoveryState(availability, true, failure?.errorCode, mode)
        return availability
    }

    fun authErrorMessage(error: Throwable): String =
        error.message?.takeIf { it.isNotBlank() } ?: getString(R.string.generic_error)

    fun recoveryUnavailable(reason: String, code: String?, userMessage: String?) {
        recoveryState.value = RecoveryState(BackendAvailability.UNAVAILABLE, true, code ?: reason, AuthAction.RECOVER)
        errorMessageState.value = userMessage
    }

    suspend fun handleAuthResponse(response: CredentialAuthResponse, username: String, password: String, source: String) {
        val current = sessionState.value
        // The session is saved before the entitlement check below, so that check uses the new
        // token and the resolved server URL.
        saveSession(current.copy(serverUrl = resolveServerUrl(current.serverUrl, response.resolvedServerUrl), username = username, userId = response.userId, token = response.token))
        markAuthEvent("auth-$source")
        setDeviceState(DeviceAuthState.REGISTERED, source, SnapshotSource.USER_ACTION)
        if (checkSessionRemote(false)) onSessionConfirmed()
    }

    fun requestRemoteUpdate(source: String) {
        ViewModelKt.getViewModelScope(this).launch { CheckNetworkCoroutine(this@ProxyViewModel).run() }
        logSession("remote update requested source=$source")
    }

    @JvmName("traceUi")
    fun logUiTrace(event: String, fields: Map<String, Any?>) = Companion.logUiTrace(event, fields)

    @JvmName("traceSession")
    fun logSession(message: String) = Companion.logSession(message)

    // ==== Added with the proxy screens: the names they call. Only additions; the state above is unchanged. ====

    /** The sign-in form's names for the state above (B.m_2 case 3, BrowserCallbacks 10/11). */
    @JvmField val username = _usernameState
    @JvmField val password = _passwordState
    @JvmField val authMode = _authModeState
    @JvmField val authState = uiAuthStateFlow
    @JvmField val error = errorState
    @JvmField val messages = errorMessageState
    @JvmField val primaryInput = _usernameState
    @JvmField val secondaryInput = _passwordState

    /** The 80 % quota warning dialog's names: the day key it is shown for, and the day key acknowledged. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val pendingState = quotaWarningDayKeyState as MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val appliedState = quotaWarningShownState as MutableStateFlow<Any?>

    /** A page the user asked for before the tunnel was ready; opened once it is. */
    @JvmField var pendingUrl: String? = null

    /** The login tab, and the retry of the recovery-unavailable panel: back to the sign-in form. */
    fun selectAuthMode() {
        recoveryState.value = RecoveryState()
        _authModeState.value = AuthAction.LOGIN
        errorState.value = null
    }

    /** Before the registration page opens in the browser: the form stays on sign-in. */
    fun resetAuthMode() {
        _authModeState.value = AuthAction.LOGIN
        errorState.value = null
    }

    /** Registration happens on the web (no in-app endpoint): noted before the page opens. */
    fun startRegistration() {
        errorState.value = null
        markAuthEvent("registration-started")
        logDiagnostics("auth", "registration-opened")
    }

    fun onOpenBilling() {
        markAuthEvent("billing-opened")
        logDiagnostics("billing", "opened")
    }

    fun onBillingOpened() = onOpenBilling()

    /** The quota warning's action: turn the data saver on (or off) and close the warning. */
    fun setApplying(enabled: Boolean) {
        // The warning closes at once, before the server answers. The day key is not recorded, so
        // applyQuotaStatus shows it again if the status still reports an active warning for that
        // key.
        setDataSaver(enabled)
        quotaWarning80State.value = false
    }

    /** The data saver through its other name (BrowserCallbacks' Boolean reference). */
    fun setInteractive(enabled: Boolean) = setDataSaver(enabled)

    fun dismissPaymentDialog() {
        paymentState.value = ProxyPaymentUiState()
    }

    fun selectedTab(): ProxyBrowserTabState? = _selectedTab.value

    /** Applies a tab update (TabLabelFunction, TabFlagUpdater ...) to the tab with this id. */
    fun updateTab(tabId: String, update: Function1<Any?, Any?>) {
        // Only the tab with this id changes. An unknown id leaves the list as it was, and nothing
        // is saved.
        setTabs(tabs.value.map { if (it.id == tabId) update(it) as ProxyBrowserTabState else it }, activeTabId.value)
    }

    /** The host policy (HostPolicy: blocked TLDs) for a page or request URL of a tab. */
    fun isWebViewBlocked(url: String): Boolean {
        // A URL that cannot be parsed gives a null host, which HostPolicy still evaluates.
        val host = runCatching { android.net.Uri.parse(url).host }.getOrNull()
        return HostPolicy.evaluate(host, emptySet(), "webview", url).blocked
    }

    /** A blocked page: the tab stops loading and shows the block as its error. */
    fun onBlockedNavigation(tabId: String, url: String) {
        val message = getString(R.string.error_access_blocked)
        updateTab(tabId) { ProxyBrowserTabState.`copy$default`(it as ProxyBrowserTabState, null, null, false, false, false, message, false, 0L, null, null, 1975) }
        logSession("navigation blocked tab=$tabId url=$url")
    }

    /** The entitlement again (the paywall's refresh button). */
    fun refreshEntitlement() {
        ViewModelKt.getViewModelScope(this).launch { if (checkSessionRemote(true)) onSessionConfirmed() }
    }

    /** The address bar's text. */
    fun updateAddress(value: String) = setAddress(value, false)

    /** The address bar's go button: the active tab opens the typed address (or a search for it). */
    fun openAddress() = navigate(activeTabId.value, addressState.value)

    /**
     * Opens an address, or a search for the text, in a tab: the tab gets an OPEN command that its
     * WebView carries out. Until the tunnel runs, the page waits (pendingUrl, blockedUrl) with no
     * command and the VPN is asked for; StatusCollector replays it once the tunnel connects.
     */
    fun navigate(tabId: String, input: String) {
        val url = navigableUrl(input)
        if (url == null) {
            errorMessageState.value = getString(R.string.url_required)
            return
        }
        // The policy check comes before the readiness check, so a blocked page is never queued and
        // never asks for the VPN permission.
        if (isWebViewBlocked(url)) {
            onBlockedNavigation(tabId, url)
            return
        }
        addressState.value = url
        if (!isReady()) {
            // Only one page waits: a later navigate before the tunnel connects replaces it. The
            // tab id is not kept.
            pendingUrl = url
            blockedUrl = url
            requestVpnPermission()
            return
        }
        updateTab(tabId) {
            val tab = it as ProxyBrowserTabState
            // Mask 180 keeps the title, the back/forward state and the media flag.
            ProxyBrowserTabState.`copy$default`(tab, url, null, true, false, false, null, false, tab.commandNonce + 1, NavigationCommand.OPEN, url, 180)
        }
    }

    /** A page's title for its tab: the page's own title, else the host of its URL, else the tab's title so far. */
    fun resolveTitle(pageTitle: String?, url: String?, currentTitle: String): String {
        pageTitle?.trim()?.takeIf { it.isNotEmpty() && it != url && it != "about:blank" }?.let { return it }
        val host = url?.let { runCatching { android.net.Uri.parse(it).host }.getOrNull() }
        return host?.removePrefix("www.")?.takeIf { it.isNotEmpty() } ?: currentTitle
    }

    /** A main-frame load failed: the tab stops loading and shows the error (the WebView's description, else the generic one). */
    fun reportPageError(tabId: String, canGoBack: Boolean, canGoForward: Boolean, url: String?, description: String?) {
        // A blank description from the WebView falls back to the localized error title.
        val message = description?.takeIf { it.isNotBlank() } ?: getString(R.string.webview_error_title)
        updateTab(tabId) {
            val tab = it as ProxyBrowserTabState
            // Mask 1926 keeps the URL, the title, the media flag and the command.
            ProxyBrowserTabState.`copy$default`(tab, null, null, false, canGoBack, canGoForward, message, false, 0L, null, null, 1926)
        }
        logBrowser("page error tab=$tabId url=$url description=$description")
    }

    /** Back in the active tab (the back key): the WebView gets a BACK command. */
    fun goBack() {
        // With no active tab the id is "", so no tab matches and nothing changes.
        val tabId = activeTabId.value
        updateTab(tabId) {
            val tab = it as ProxyBrowserTabState
            ProxyBrowserTabState.`copy$default`(tab, null, null, false, false, false, null, false, tab.commandNonce + 1, NavigationCommand.BACK, null, 1278)
        }
    }

    /** The address row's go (BrowserCallbacks' navigateTo): the active tab opens the text. */
    fun navigateTo(input: String) = navigate(activeTabId.value, input)

    /** Reload in the active tab (the error row's retry). */
    fun reloadPage() {
        updateTab(activeTabId.value) {
            val tab = it as ProxyBrowserTabState
            // The reload targets the tab's current URL, not its last command URL.
            ProxyBrowserTabState.`copy$default`(tab, null, null, true, false, false, null, false, tab.commandNonce + 1, NavigationCommand.RELOAD, tab.currentUrl, 182)
        }
    }

    /** A new blank tab, made the active one. */
    fun newTab() {
        val tab = blankTab()
        // The new tab is added last and made active. It is not saved until something persists the
        // tabs.
        setTabs(tabs.value + tab, tab.id)
        addressState.value = ""
    }

    /** The active tab's page failed for want of a network (the WebView's error names it). */
    fun isNoNetworkError(): Boolean {
        val error = selectedTab()?.lastError ?: return false
        // Matched as a substring, ignoring case, anywhere in the WebView's error text.
        return NO_NETWORK_ERRORS.any { error.contains(it, ignoreCase = true) }
    }

    /** A command (back, forward, reload, open) for a tab's WebView. */
    fun sendCommand(tabId: String, command: NavigationCommand, url: String?) {
        updateTab(tabId) {
            val tab = it as ProxyBrowserTabState
            // The target is the given url, else the last command URL, else the current URL.
            val target = url ?: tab.commandUrl ?: tab.currentUrl
            // Mask 254 keeps the URL, title, loading, back/forward, error and media flag.
            ProxyBrowserTabState.`copy$default`(tab, null, null, false, false, false, null, false, tab.commandNonce + 1, command, target, 254)
        }
    }

    /** A link followed inside a page (TabWebViewClient): the tab opens it as if typed. */
    fun navigateTabTo(tabId: String, url: String) = navigate(tabId, url)

    companion object {
        /** The tunnel runs, so a tab's page can load now (else it waits in pendingUrl). */
        @JvmStatic
        fun isReady(): Boolean = ProxyVpnService.statusFlow.value.connected

        private const val TAG = "SmartInternetVpn"
        private const val PREFS = "smart_browser_android"
        private const val CONSENT_KEY = "consent_accepted"
        private const val BROWSER_SESSION_KEY = "proxy_browser_session"
        // ignoreUnknownKeys lets a saved snapshot with extra fields still decode.
        private val SESSION_JSON = Json { ignoreUnknownKeys = true }
        private const val REFERRAL_INTERVAL_MS = 60_000L

        @JvmStatic
        fun logSession(message: String) {
            Log.d(TAG, "session: $message")
        }

        @JvmStatic
        fun logBrowser(message: String) {
            Log.d(TAG, "browser: $message")
        }

        @JvmStatic
        fun logUiTrace(event: String, fields: Map<String, Any?>) {
            Log.d(TAG, "ui: $event $fields")
        }

        /** The key a session is tracked by for referral and trial notices: server and user. */
        @JvmStatic
        fun sessionUserKey(session: AppSession): String? =
            session.userId.takeIf { it.isNotBlank() }?.let { "${session.serverUrl.trim()}|$it" }

        @JvmStatic
        fun sessionKey(session: AppSession): String? = sessionUserKey(session)

        // The suspending members in R8's static form (their continuations and StatusCollector call them so).
        @JvmStatic
        suspend fun handleAuthResponse(viewModel: ProxyViewModel, response: CredentialAuthResponse, username: String, password: String, source: String) =
            viewModel.handleAuthResponse(response, username, password, source)

        @JvmStatic
        suspend fun refreshReferral(viewModel: ProxyViewModel) = viewModel.refreshReferral()

        @JvmStatic
        suspend fun fetchRemoteStatus(viewModel: ProxyViewModel): Boolean = viewModel.fetchRemoteStatus()

        @JvmStatic
        fun requestRemoteUpdate(viewModel: ProxyViewModel, source: String) = viewModel.requestRemoteUpdate(source)

        private val NO_NETWORK_ERRORS = listOf("ERR_INTERNET_DISCONNECTED", "ERR_NAME_NOT_RESOLVED", "ERR_NETWORK_CHANGED", "ERR_ADDRESS_UNREACHABLE")

        /** navigate(tabId, command, url) with R8's defaults mask (BackPressEffect): the tab's WebView gets the command. */
        @JvmStatic
        fun navigate(viewModel: ProxyViewModel, tabId: String, command: NavigationCommand, url: String?, mask: Int) =
            viewModel.sendCommand(tabId, command, url)

        /** A typed address as a URL, by the v1 browser's rule (AuthPresenter.addressOrSearch); null when blank. */
        @JvmStatic
        fun navigableUrl(input: String): String? = AuthPresenter.addressOrSearch(input).ifBlank { null }

        // Trimmed and compared without regard to case, so " active " gives ACTIVE. A null or
        // unknown value gives NONE.
        private fun subscriptionStateOf(value: String?): SubscriptionState = when (value?.trim()?.uppercase()) {
            "ACTIVE" -> SubscriptionState.ACTIVE
            "EXPIRED" -> SubscriptionState.EXPIRED
            else -> SubscriptionState.NONE
        }
    }
}
