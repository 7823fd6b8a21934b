/*
 * Serializable cipher envelope; iv and tag are required, algorithm has a default, data is
 * optional.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class E2eeContentEnvelope(
    val algorithm: String = "aes-256-gcm",
    val iv: String,
    val tag: String,
    val data: String? = null
)
