/*
 * Serializable record of one message's delivery state; deliveredAt defaults to null when omitted.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class MessageDeliveryPayload(
    val messageId: String,
    val dialogId: String,
    val to: String,
    val type: String,
    val status: String,
    val queuedAt: String,
    val deliveredAt: String? = null,
)
