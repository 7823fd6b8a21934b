/*
 * Serializable envelope bundling one content envelope with per-device encrypted payloads; the
 * encrypted flag, scheme and mode default to fixed values.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class FanoutE2eeEnvelope(
    val encrypted: Boolean = true,
    val scheme: String = "x25519-aes-256-gcm",
    val mode: String = "fanout",
    val content: E2eeContentEnvelope,
    val encryptedPayloads: List<E2eePayloadForDevice>
)
