/*
 * Loads the referral summary for the current session and stores the UI state in referralState on
 * the view model. Without a token it publishes a locally built fallback and resets the fetch
 * timestamp. A successful fetch records the fetch time and publishes the mapped summary. A
 * session-invalid error clears the session, and any other error falls back to the locally built
 * state.
 */
package com.evvirel.mvp.android.proxy

internal class ReferralSummaryTask(
    private val owner: ProxyViewModel,
) {
    suspend operator fun invoke(): ProxyReferralUiState {
        val sessionSnapshot = owner.sessionState.value
        val accountToken = sessionSnapshot.token?.trim()?.takeIf { it.isNotBlank() }
        if (accountToken == null) {
            val fallback = owner.buildReferralState(sessionSnapshot)
            owner.referralState.value = fallback
            // A zero timestamp marks the summary as never fetched for this session.
            owner.lastReferralFetchMillis = 0L
            return owner.referralState.value
        }
        return try {
            val response = owner.proxyRepository.fetchReferralSummary(
                serverUrl = sessionSnapshot.serverUrl,
                token = accountToken,
                deviceId = sessionSnapshot.deviceId,
                allowSelfSigned = sessionSnapshot.allowSelfSigned,
            )
            // The fetch time is recorded only after the call succeeds, so failed attempts leave
            // the previous timestamp in place.
            owner.lastReferralFetchMillis = System.currentTimeMillis()
            val mapped = owner.mapReferralSummary(response, sessionSnapshot.serverUrl)
            owner.referralState.value = mapped
            mapped
        } catch (error: Throwable) {
            if (isSessionInvalid(error)) {
                owner.clearSession()
                // This returns whatever referralState holds after clearSession, without publishing
                // a new value here.
                owner.referralState.value
            } else {
                val fallback = owner.buildReferralState(sessionSnapshot)
                owner.referralState.value = fallback
                fallback
            }
        }
    }
}
