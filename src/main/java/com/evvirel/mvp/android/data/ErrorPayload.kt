/*
 * Serializable body holding one error message string.
 */
package com.evvirel.mvp.android.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorPayload(
    val message: String
)
