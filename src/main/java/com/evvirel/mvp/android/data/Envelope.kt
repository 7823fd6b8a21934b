/*
 * Serializable wrapper pairing a type and request id with a JSON object payload that defaults to
 * empty.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Envelope(
    val type: String,
    val requestId: String,
    val payload: JsonObject = JsonObject(emptyMap())
)
