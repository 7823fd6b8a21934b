@file:JvmName("ServerUrlResolver")

package com.evvirel.mvp.android.proxy

/**
 * The server URL to keep once the server named one (a runtime config's wsUrl or a response's
 * resolvedServerUrl): the named URL when it is on the configured host or nothing is configured,
 * else the configured URL, so an answer never moves the app to another host.
 */
fun resolveServerUrl(configuredServerUrl: String, resolvedServerUrl: String?): String {
    val configured = configuredServerUrl.trim()
    val resolved = resolvedServerUrl?.trim().orEmpty()
    // A null or blank answer keeps the configured URL, trimmed.
    if (resolved.isEmpty()) return configured
    if (configured.isEmpty()) return resolved
    val configuredHost = ProxyTls.normalizeHost(ProxyTls.extractHost(configured))
    val resolvedHost = ProxyTls.normalizeHost(ProxyTls.extractHost(resolved))
    // An unextractable configured host never matches, even when the resolved host is null too, so
    // the configured URL stays.
    return if (configuredHost != null && configuredHost == resolvedHost) resolved else configured
}
