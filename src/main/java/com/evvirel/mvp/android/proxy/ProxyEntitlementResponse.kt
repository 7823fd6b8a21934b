/*
 * Carries an entitlement reply decoded by kotlinx.serialization, with a default for every field.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

/**
 * Any missing key falls back to a denied state: trial_expired, no access, zero seconds left and
 * null timestamps.
 */
@Serializable
data class ProxyEntitlementResponse(
    val state: String = "trial_expired",
    val accessAllowed: Boolean = false,
    val secondsRemaining: Int = 0,
    val expiringSoon: Boolean = false,
    val subscriptionStatus: String? = null,
    val trialStartedAt: String? = null,
    val trialExpiresAt: String? = null,
    val subscriptionExpiresAt: String? = null,
    val serverNow: String? = null,
    val testPaymentEnabled: Boolean = false,
    val demoMode: Boolean = false,
)
