/*
 * Serializable request body naming, by planId, the plan for a billing payment.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyCreateBillingPaymentRequest(
    val planId: String,
)
