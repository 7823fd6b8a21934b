package com.evvirel.mvp.android.proxy

/** The resolver that DNS-over-TCP/TLS to the virtual resolver (10.42.0.1) is passed through to. */
object UpstreamDnsConfig {
    /**
     * Formatted once when the object loads; the list stays fixed for the process.
     */
    @JvmField
    val servers: List<String> = DnsDefaults.cloudflareDnsServers.map { it.toString() }
}

/** The resolvers the VPN reports: upstream first, then the public fallbacks. */
object DnsConfig {
    @JvmField
    val upstreamServers: List<String> = UpstreamDnsConfig.servers

    @JvmField
    val fallbackServers: List<String> = DnsDefaults.publicDnsServers.map { it.toString() }
}
