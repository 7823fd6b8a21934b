/*
 * Carries a payment reply decoded by kotlinx.serialization.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the first four keys is missing; the rest default to null.
 */
@Serializable
data class ProxyPaymentResponse(
    val paymentId: String,
    val gateway: String,
    val invoiceId: String,
    val status: String,
    val expiresAt: String? = null,
    val paymentUrl: String? = null,
    val qrCodePayload: String? = null,
    val qrCodeImageUrl: String? = null,
    val mode: String? = null,
    val message: String? = null,
)
