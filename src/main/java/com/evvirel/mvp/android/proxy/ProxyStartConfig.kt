package com.evvirel.mvp.android.proxy

/**
 * What the service was started with (buildStartIntent) and, once resolveTransportConfig has run, what the
 * runtime config added: the transport URL ([serverUrl], ws/wss .../v2/proxy), the REST base ([apiBaseUrl]),
 * a secondary gateway, gateway routing and the camouflage block.
 */
data class ProxyStartConfig(
    val serverUrl: String,
    val userId: String,
    val token: String,
    val allowSelfSigned: Boolean,
    val apiBaseUrl: String = "",
    val secondaryServerUrl: String? = null,
    val gatewayRouting: RoutingConfig? = null,
    val camouflage: RuntimeTransportCamouflage? = null,
    val transportFallbackEnabled: Boolean = true,
    val transportModeCacheTtlMs: Long = 10 * 60_000L,
)
