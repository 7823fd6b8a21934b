/*
 * Refreshes the current session's entitlement and applies the result to the shared ProxyViewModel
 * state. It reads the token and connection settings from sessionState, fetches the entitlement,
 * maps it, and publishes it to entitlementState. It then settles the one-time trial notice through
 * pendingReferralCode and trialNoticeVisible, and tears down the VPN when access is denied. The
 * referral summary is refreshed only for eligible plans. The Boolean result says whether access is
 * allowed, and a session-invalid failure clears the session and yields false.
 */
package com.evvirel.mvp.android.proxy

import android.util.Log
import com.evvirel.mvp.android.FeatureGate
import com.evvirel.mvp.android.R

internal class EntitlementRefreshTask(
    private val owner: ProxyViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val snapshot = owner.sessionState.value
        // Null and whitespace-only tokens both end up empty here, so both take the no-session
        // branch below.
        val token = snapshot.token?.trim().orEmpty()
        // Without a token no request is made: entitlement falls back to the default status, local
        // state is reset, and access is reported as denied.
        if (token.isBlank()) {
            val defaultStatus = ProxyAuthUtils.defaultStatus()
            owner.entitlementState.value = defaultStatus
            owner.resetLocalState()
            return false
        }
        return try {
            val response = owner.proxyRepository.fetchEntitlement(
                serverUrl = snapshot.serverUrl,
                token = token,
                deviceId = snapshot.deviceId,
                allowSelfSigned = snapshot.allowSelfSigned,
            )
            if (FeatureGate.isEnabled()) {
                Log.d(
                    "SmartInternetVpn",
                    "entitlement refresh state=${response.state} accessAllowed=${response.accessAllowed} " +
                        "secondsRemaining=${response.secondsRemaining} expiringSoon=${response.expiringSoon} " +
                        "trialExpiresAt=${response.trialExpiresAt} subscriptionExpiresAt=${response.subscriptionExpiresAt} " +
                        "serverNow=${response.serverNow}",
                )
            }
            val mappedState = owner.mapEntitlement(response)
            val device = owner.deviceIdentityClient
            val state = mappedState.state
            // The mapped state is published before the notice and denial handling, so observers
            // see it even if a later step throws.
            owner.entitlementState.value = mappedState
            val dismissed = device.getTrialNoticeDismissedUserKey()
            val sessionKey = ProxyViewModel.sessionUserKey(snapshot)
            val pendingReferral = owner.pendingReferralCode
            // Show the trial notice once for the pending user unless it was already dismissed.
            var trialNoticeShown = false
            // The notice needs all of these: the pending code matches this session's user key,
            // that key was not dismissed, access is allowed, and computeAccess yields ACTIVE or
            // TRIAL.
            if (pendingReferral != null && pendingReferral == sessionKey && dismissed != sessionKey && mappedState.accessAllowed) {
                val computedPlan = computeAccess(
                    subscriptionState = mappedState.state,
                    accessAllowed = mappedState.accessAllowed,
                    plan = mappedState.plan,
                    trialExpiringSoon = mappedState.tier,
                    hasOfferTrial = mappedState.hasOfferTrial,
                    offerTrialUsed = true,
                    forceLogoutOnExpiry = mappedState.forceLogoutOnExpiry,
                )
                if (computedPlan == UserPlan.ACTIVE || computedPlan == UserPlan.TRIAL) {
                    owner.trialNoticeVisible.value = true
                    owner.pendingReferralCode = null
                    trialNoticeShown = true
                }
            }
            // A matching pending code is consumed even when the notice was not shown, so each
            // pending code gets at most one chance to show it.
            if (!trialNoticeShown && pendingReferral != null && pendingReferral == sessionKey) {
                owner.pendingReferralCode = null
                if (!mappedState.accessAllowed) {
                    owner.trialNoticeVisible.value = false
                }
            }
            // Denied access always clears the pending code and hides the notice, whatever the
            // branches above decided.
            if (!mappedState.accessAllowed) {
                owner.pendingReferralCode = null
                owner.trialNoticeVisible.value = false
            }
            DiagnosticsLog.event(
                "entitlement-refresh",
                "updated",
                mapOf(
                    "state" to state,
                    "accessAllowed" to mappedState.accessAllowed,
                    "stopInternetWhenDenied" to owner.stopInternetWhenDenied,
                ),
                appContext = owner.appContext,
            )
            // On denial, local state is reset, the device VPN session is stopped, and the service
            // is optionally told to stop. The recovery key is cleared and the tab is switched to
            // the activate label.
            if (!mappedState.accessAllowed) {
                owner.resetLocalState()
                device.stopVpnSession()
                if (owner.stopInternetWhenDenied) {
                    DiagnosticsLog.event(
                        "entitlement-refresh",
                        "stop-requested",
                        mapOf("state" to state, "source" to "polling"),
                        appContext = owner.appContext,
                    )
                    val stopIntent = ProxyVpnService.createStopIntent(owner.appContext)
                    owner.appContext.startService(stopIntent)
                }
                owner.clearRecoveryKey()
                owner.activeTabState.value = owner.getString(R.string.tab_activate)
            } else if (owner.activeTabState.value == owner.getString(R.string.tab_activate)) {
                owner.activeTabState.value = null
            }
            // For example, an allowed TRIAL plan is not eligible: local state is reset and true is
            // returned without calling refreshReferral.
            val referralEligible = !mappedState.forceLogoutOnExpiry &&
                mappedState.accessAllowed && mappedState.plan == UserPlan.ACTIVE
            if (!referralEligible) {
                owner.resetLocalState()
                return mappedState.accessAllowed
            }
            owner.refreshReferral()
            mappedState.accessAllowed
        } catch (e: Throwable) {
            // Only errors that isSessionInvalid recognizes are absorbed, by clearing the session
            // and returning false. Every other failure propagates to the caller.
            if (isSessionInvalid(e)) {
                owner.clearSession()
                false
            } else {
                throw e
            }
        }
    }
}
