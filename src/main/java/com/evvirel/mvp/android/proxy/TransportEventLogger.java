/*
 * Receives OkHttp call and connection lifecycle events and writes one text line for each through
 * ProxyTransport. Most events go to ProxyTransport.logMessage together with the ProxyTransport
 * held here; the call-failed and connect-failed events go instead to the static ProxyTransport.log
 * together with their IOException. The three connect events print the route as the resolved IP
 * address and port, or the host string when the address is unresolved.
 */
package com.evvirel.mvp.android.proxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class TransportEventLogger extends f3.m_2 {
    public final ProxyTransport logger;

    public TransportEventLogger(ProxyTransport logger) {
        this.logger = logger;
    }

    @Override
    public final void g(okhttp3.internal.connection.RealCall call) {
        E2.j.e(call, "call");
        ProxyTransport.logMessage(logger, "transport event requestHeadersStart");
    }

    @Override
    public final void h(okhttp3.internal.connection.RealCall call) {
        E2.j.e(call, "call");
        ProxyTransport.logMessage(logger, "transport event responseHeadersStart");
    }

    @Override
    public final void a(okhttp3.internal.connection.RealCall call) {
        E2.j.e(call, "call");
        ProxyTransport.logMessage(logger, "transport event callEnd");
    }

    @Override
    public final void b(okhttp3.internal.connection.RealCall call, IOException ioe) {
        E2.j.e(call, "call");
        // IOException.getMessage() may be null, in which case the line ends with "reason=null";
        // the exception itself is still passed on.
        String message = A.M_2.w("transport event callFailed reason=", ioe.getMessage());
        logger.getClass();
        ProxyTransport.log(message, ioe);
    }

    @Override
    public final void e(okhttp3.internal.connection.RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        E2.j.e(call, "call");
        E2.j.e(inetSocketAddress, "inetSocketAddress");
        InetAddress address = inetSocketAddress.getAddress();
        // InetSocketAddress.getAddress() is null for an unresolved address; getHostString then
        // gives the hostname or literal without a reverse DNS lookup.
        String hostname = address != null ? address.getHostAddress() : null;
        if (hostname == null) {
            hostname = inetSocketAddress.getHostString();
        }
        String message = "transport event connectStart route=" + hostname + ":" + inetSocketAddress.getPort() + " proxy=" + proxy.type();
        ProxyTransport.logMessage(logger, message);
    }

    @Override
    public final void c(okhttp3.internal.connection.RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy, okhttp3.Protocol protocol) {
        E2.j.e(call, "call");
        E2.j.e(inetSocketAddress, "inetSocketAddress");
        InetAddress address = inetSocketAddress.getAddress();
        String hostname = address != null ? address.getHostAddress() : null;
        if (hostname == null) {
            hostname = inetSocketAddress.getHostString();
        }
        // A null protocol prints "none"; otherwise the Protocol's string form, such as "h2" or
        // "http/1.1", is printed.
        String message = "transport event connectEnd route=" + hostname + ":" + inetSocketAddress.getPort() + " protocol=" + (protocol == null ? "none" : protocol);
        ProxyTransport.logMessage(logger, message);
    }

    @Override
    public final void d(okhttp3.internal.connection.RealCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
        E2.j.e(call, "call");
        E2.j.e(inetSocketAddress, "inetSocketAddress");
        InetAddress address = inetSocketAddress.getAddress();
        String hostname = address != null ? address.getHostAddress() : null;
        if (hostname == null) {
            hostname = inetSocketAddress.getHostString();
        }
        // The protocol is always written as none on this path, and the IOException goes on to
        // ProxyTransport.log with the message.
        String message = "transport event connectFailed route=" + hostname + ":" + inetSocketAddress.getPort() + " protocol=none reason=" + ioe.getMessage();
        logger.getClass();
        ProxyTransport.log(message, ioe);
    }

    @Override
    public final void j(okhttp3.internal.connection.RealCall call) {
        E2.j.e(call, "call");
        ProxyTransport.logMessage(logger, "transport event secureConnectStart");
    }

    @Override
    public final void i(okhttp3.internal.connection.RealCall call, okhttp3.Handshake handshake) {
        E2.j.e(call, "call");
        // With no handshake, both the TLS version and the cipher suite print as "unknown";
        // otherwise their string forms appear.
        Object tlsVersion = handshake != null ? handshake.tlsVersion() : null;
        if (tlsVersion == null) {
            tlsVersion = "unknown";
        }
        Object cipherSuite = handshake != null ? handshake.cipherSuite() : null;
        if (cipherSuite == null) {
            cipherSuite = "unknown";
        }
        String message = "transport event secureConnectEnd tls=" + tlsVersion + " cipher=" + cipherSuite;
        ProxyTransport.logMessage(this.logger, message);
    }

    @Override
    public final void f(okhttp3.internal.connection.RealCall call, okhttp3.internal.connection.RealConnection connection) {
        E2.j.e(call, "call");
        E2.j.e(connection, "connection");
        // The route is printed through its string form, so the line shows whatever
        // RealConnection.route() returns.
        String message = "transport event connectionAcquired route=" + connection.route();
        ProxyTransport.logMessage(this.logger, message);
    }
}
