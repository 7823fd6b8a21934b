/*
 * Serializable dialog record; only id and createdAt are required, while absent participant lists,
 * maps and lastMessage decode as empty or null.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class DialogSummary(
    val id: String,
    val createdAt: String,
    val participants: List<String> = emptyList(),
    val participantKeys: Map<String, String> = emptyMap(),
    val participantDevices: Map<String, List<DialogDeviceSummary>> = emptyMap(),
    val lastMessage: DialogLastMessage? = null
)
