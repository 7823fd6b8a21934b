package common;

import com.evvirel.mvp.android.proxy.ProxyTransport;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * The DNS of a transport's HTTP client (an R8-merged wrapper; case 22 is the WebSocket transport's): resolves
 * through the transport's own resolver (the underlying network's) and logs what it found.
 */
public final class ProxyDns implements okhttp3.Dns {
    public final Object owner;
    public final int caseIndex;
    public final okhttp3.Dns delegate;

    public ProxyDns(Object owner, int caseIndex, okhttp3.Dns delegate) {
        this.owner = owner;
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // The delegate's UnknownHostException passes through unlogged. The list comes back as the
        // delegate gave it, logged only for case 22.
        List<InetAddress> addresses = this.delegate.lookup(hostname);
        if (this.caseIndex == 22) {
            ProxyTransport.logMessage((ProxyTransport) this.owner, "transport dns host=" + hostname + " addresses=" + addresses.size());
        }
        return addresses;
    }
}
