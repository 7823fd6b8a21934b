/*
 * Holds the user id and token that are decoded from an authentication response.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class AuthHttpResponse(
    val userId: String,
    val token: String
)
