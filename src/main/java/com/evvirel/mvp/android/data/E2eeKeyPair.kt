/*
 * Serializable holder for one public key and one private key, both kept as strings.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class E2eeKeyPair(
    val publicKey: String,
    val privateKey: String
)
