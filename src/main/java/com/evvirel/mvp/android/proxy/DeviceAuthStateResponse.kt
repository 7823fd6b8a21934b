/*
 * Serializable device authentication state; a field missing from the input keeps its default.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

@Serializable
data class DeviceAuthStateResponse(
    val deviceState: String = "NEW",
    val code: String? = null,
    val message: String? = null,
    val allowedMethods: List<String> = emptyList()
)
