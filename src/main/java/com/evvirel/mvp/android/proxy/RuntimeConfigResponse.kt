/*
 * Private serializable runtime-config reply; each field defaults to null, so any missing JSON key
 * still decodes.
 */
package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
private data class RuntimeConfigResponse(
    val apiBaseUrl: String? = null,
    val wsUrl: String? = null,
    val gatewayRouting: JsonObject? = null,
    val transportCamouflage: RuntimeTransportCamouflage? = null,
)
