/*
 * Serializable dialog history: a dialog id with its messages, which default to an empty list.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class HistoryPayload(
    val dialogId: String,
    val messages: List<ChatMessagePayload> = emptyList()
)
