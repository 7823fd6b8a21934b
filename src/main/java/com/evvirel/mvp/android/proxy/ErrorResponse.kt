/*
 * Serializable error body; any field absent from the input stays null.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    val error: String? = null,
    val message: String? = null,
    val code: String? = null
)
