/*
 * Serializable record of an encrypted payload: the sender's public key, salt, IV and tag, with
 * optional data.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class E2eeEnvelope(
    val encrypted: Boolean = true,
    val scheme: String = "x25519-aes-256-gcm",
    val algorithm: String = "aes-256-gcm",
    val senderPublicKey: String,
    val salt: String,
    val iv: String,
    val tag: String,
    val data: String? = null

)
