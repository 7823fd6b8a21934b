/*
 * Wraps chat message payloads; an absent messages field decodes as an empty list.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class OfflineMessagesPayload(
    val messages: List<ChatMessagePayload> = emptyList(),
)
