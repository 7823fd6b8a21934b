package com.evvirel.mvp.android.proxy

/** The payment dialog: shown with the payment page link once a payment is started. */
data class ProxyPaymentUiState(
    @JvmField val visible: Boolean = false,
    @JvmField val paymentUrl: String? = null,
)
