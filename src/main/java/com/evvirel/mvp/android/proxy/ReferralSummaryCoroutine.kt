package com.evvirel.mvp.android.proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stamps the loading/skeleton state the moment the fetch starts, then builds
 * the real referral summary, falling back to the locally-derived placeholder
 * when no session token is available or the network fetch fails (and clearing
 * the session on an invalid-token error).
 */
internal class ReferralSummaryCoroutine(private val viewModel: ProxyViewModel) {
    suspend fun run() {
        val requestState = viewModel.sessionState.value
        // A null or whitespace-only token counts as no session.
        val token = requestState.token?.trim().orEmpty()
        if (token.isBlank()) {
            // Without a token, only the locally built placeholder is shown and no network call is
            // made.
            viewModel.referralState.value = viewModel.buildReferralState(requestState)
            return@run
        }

        val previousState = viewModel.referralState.value
        // Shows the loading state at once while keeping the previous values, so the screen does
        // not flash empty during the fetch.
        viewModel.referralState.value = ProxyReferralUiState(
            true,
            true,
            previousState.referralCode,
            previousState.referralLink,
            previousState.referralPreviewOnly,
            previousState.activeReferralsCount,
            previousState.pendingReferralsCount,
            previousState.earnedDays,
            previousState.maxActiveReferrals,
            previousState.rewardDaysPerPayment,
            previousState.rewardHistory,
        )

        runCatching {
            val response = withContext(Dispatchers.IO) {
                viewModel.proxyRepository.postReferralLink(
                    serverUrl = requestState.serverUrl,
                    allowSelfSigned = requestState.allowSelfSigned,
                    token = token,
                    deviceId = requestState.deviceId,
                )
            }
            // The fetch time is recorded only on success.
            viewModel.lastReferralFetchMillis = System.currentTimeMillis()
            viewModel.referralState.value = viewModel.mapReferralSummary(response, requestState.serverUrl)
        }.onFailure { error ->
            if (ProxyErrors.isSessionInvalid(error)) {
                // An invalid session clears the session and leaves the referral state as the
                // loading copy, without showing the placeholder.
                viewModel.clearSession()
                return@onFailure
            }
            // Any other failure falls back to the locally built placeholder.
            viewModel.referralState.value = viewModel.buildReferralState(requestState)
        }
    }
}
