package dns

import android.net.Network
import com.evvirel.mvp.android.proxy.ProxyVpnService
import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/** Resolves the transport's host names on the underlying [network], so lookups do not loop back into the VPN. */
class NetworkDnsResolver(
    private val service: ProxyVpnService,
    private val network: Network,
) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = service.resolveHostOnUnderlyingNetwork(hostname, reason = "transport", network = network)
        // OkHttp's Dns expects UnknownHostException, not an empty list, when a name does not
        // resolve.
        if (addresses.isEmpty()) throw UnknownHostException("$hostname did not resolve on the underlying network")
        return addresses
    }
}
