/*
 * Holds a referral summary whose reward history nests reward entries and defaults to an empty
 * list.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyReferralSummaryResponse(
    val referralCode: String? = null,
    val referralLink: String? = null,
    val activeReferralsCount: Int = 0,
    val pendingReferralsCount: Int = 0,
    val earnedDays: Int = 0,
    val rewardHistory: List<ProxyReferralRewardHistoryResponse> = emptyList(),
    val maxActiveReferrals: Int = 10,
    val rewardDaysPerPayment: Int = 3
)
