package com.evvirel.mvp.android

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
private data class SixpEnvelope(
    val v: Int = 1,
    val kind: String,
    val type: String,
    val messageId: String,
    val requestId: String,
    val sessionId: String = "",
    val ts: Long = System.currentTimeMillis(),
    val payload: JsonObject = JsonObject(mutableMapOf())
)
