/*
 * Models one chat message as serializable data, in which only id and from are required.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * Because type defaults to text and body defaults to JsonNull, a message decodes even when those
 * keys are missing.
 */
@Serializable
data class ChatMessagePayload(
    val id: String,
    val requestId: String? = null,
    val dialogId: String? = null,
    val from: String,
    val to: String? = null,
    val type: String = "text",
    val fileId: String? = null,
    val url: String? = null,
    val body: JsonElement = JsonNull,
    val metadata: JsonElement? = null,
    val sentAt: String? = null,
    val createdAt: String? = null,
    val delivered: Boolean? = null
)
