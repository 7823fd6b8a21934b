/*
 * Serializable encrypted text record holding an IV, tag and content; the encrypted and algorithm
 * fields have defaults.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class EncryptedTextPayload(
    val encrypted: Boolean = true,
    val algorithm: String = "aes-256-gcm",
    val iv: String,
    val tag: String,
    val content: String
)
