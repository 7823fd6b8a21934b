/*
 * Holds one referral reward entry; an absent id or day count decodes as zero.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyReferralRewardHistoryResponse(
    val rewardTransactionId: Long = 0,
    val awardedAt: String? = null,
    val rewardDays: Int = 0,
    val rewardSource: String? = null
)
