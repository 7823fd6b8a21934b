package com.evvirel.mvp.android.proxy

import kotlinx.serialization.Serializable

/**
 * The transportCamouflage block of /runtime/config. Every field is optional, so a partial block
 * still decodes; the Java serializer gives the element names and order.
 */
@Serializable
data class RuntimeTransportCamouflage(
    val supported: Boolean = false,
    val enabled: Boolean = false,
    val emergencyDisabled: Boolean = false,
    val requestedProfileId: String? = null,
    val availableProfiles: List<String> = emptyList(),
    val gatewayId: String? = null,
    val region: String? = null,
    val gatewayClass: String? = null,
    val rotationSupported: Boolean = false,
    val rotationEpoch: Long = 0L,
    val maxComplexity: Int = 0,
    val advancedShapingEnabled: Boolean = false,
    val forceConservative: Boolean = false,
    val forceBalanced: Boolean = false,
    val fallbackProfileId: String? = null,
    val balancedProfileId: String? = null,
    val profileResolutionSource: String? = null,
    val gatewayProfileId: String? = null,
    val regionProfileId: String? = null,
    val rollbackGeneration: Long = 0L,
    val behavioralVersion: Int = 0,
)
