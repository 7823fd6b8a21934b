/*
 * Creates sockets that are passed to the VPN service's protect call before they connect, and logs
 * each step through ProxyTransport.log. Every overload takes an unconnected socket from the
 * delegate's no-argument createSocket and protects it. Then it binds and connects the socket
 * itself where asked, so the delegate's addressed overloads are never called. protectSocket never
 * throws: a false result or an exception from protect is logged, and the socket is still returned
 * to the caller.
 */
package com.evvirel.mvp.android.proxy;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class ProtectedSocketFactory extends SocketFactory {
    /**
     * Service whose protect method is called on each new socket.
     */
    public final ProxyVpnService vpnService;
    /**
     * Source of raw sockets; only its no-argument createSocket is called.
     */
    public final SocketFactory delegate;

    public ProtectedSocketFactory(ProxyVpnService service, SocketFactory delegate) {
        E2.Intrinsics.e(service, "service");
        this.vpnService = service;
        this.delegate = delegate;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket() throws IOException {
        Socket socket = this.delegate.createSocket();
        // A socket from the no-argument overload is normally unconnected here, so this line shows
        // connected=false.
        ProxyTransport.log("transport socket created mode=no-args connected=" + socket.isConnected(), null);
        // A no-argument socket is protected before it connects. The other overloads also protect
        // the socket before connecting it.
        protectSocket(socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = this.delegate.createSocket();
        protectSocket(socket);
        // The host is resolved with InetAddress.getByName before connecting, so a lookup failure
        // throws UnknownHostException and the socket is never connected; a null host resolves to
        // the loopback address.
        socket.connect(new InetSocketAddress(InetAddress.getByName(host), port));
        ProxyTransport.log("transport socket created mode=host-port host=" + (host == null ? "unknown" : host) + " port=" + port + " connected=" + socket.isConnected(), null);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket();
        protectSocket(socket);
        // Binding comes before connect so the connection leaves from the requested local address
        // and port; a local port of 0 lets the system pick one.
        socket.bind(new InetSocketAddress(localHost, localPort));
        socket.connect(new InetSocketAddress(InetAddress.getByName(host), port));
        String hostAddress = host == null ? "unknown" : host;
        String localHostAddress = localHost != null ? localHost.getHostAddress() : null;
        if (localHostAddress == null) {
            localHostAddress = "unknown";
        }
        ProxyTransport.log("transport socket created mode=host-port-local host=" + hostAddress + " port=" + port + " local=" + localHostAddress + ":" + localPort + " connected=" + socket.isConnected(), null);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = this.delegate.createSocket();
        protectSocket(socket);
        socket.connect(new InetSocketAddress(host, port));
        String hostAddress = host != null ? host.getHostAddress() : null;
        if (hostAddress == null) {
            hostAddress = "unknown";
        }
        ProxyTransport.log("transport socket created mode=address-port host=" + hostAddress + " port=" + port + " connected=" + socket.isConnected(), null);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket();
        protectSocket(socket);
        socket.bind(new InetSocketAddress(localAddress, localPort));
        socket.connect(new InetSocketAddress(address, port));
        String hostAddress = address != null ? address.getHostAddress() : null;
        if (hostAddress == null) {
            hostAddress = "unknown";
        }
        String localHostAddress = localAddress != null ? localAddress.getHostAddress() : null;
        ProxyTransport.log("transport socket created mode=address-port-local host=" + hostAddress + " port=" + port + " local=" + (localHostAddress != null ? localHostAddress : "unknown") + ":" + localPort + " connected=" + socket.isConnected(), null);
        return socket;
    }

    /**
     * Asks the service to protect the socket and reports the outcome only through log lines, so
     * callers get no signal that protection failed.
     */
    public final void protectSocket(Socket socket) {
        Object result;
        try {
            result = Boolean.valueOf(this.vpnService.protect(socket));
        } catch (Throwable th) {
            result = q2.ResultKt.b(th);
        }
        Throwable error = q2.Result.a(result);
        if (error != null && com.evvirel.mvp.android.FeatureGate.isEnabled()) {
            Log.d("SmartInternetVpn", "protect(socket) failed for fd=" + socket.hashCode() + " reason=" + error.getMessage(), error);
        }
        // A failed protect() call counts as an unprotected socket.
        if (result instanceof kotlin.Result.Failure) {
            result = Boolean.FALSE;
        }
        // With a false result the method returns after one log line, and the caller goes on using
        // the socket anyway.
        if (!((Boolean) result).booleanValue()) {
            ProxyTransport.log("protect(socket) returned false for fd=" + socket.hashCode(), null);
            return;
        }
        int socketHash = socket.hashCode();
        boolean connected = socket.isConnected();
        // Every overload here calls protect before connect, so the remote address is normally null
        // and the line reads remote=unconnected:0, since getPort returns 0 for an unconnected
        // socket.
        InetAddress inetAddress = socket.getInetAddress();
        String hostAddress = inetAddress != null ? inetAddress.getHostAddress() : null;
        if (hostAddress == null) {
            hostAddress = "unconnected";
        }
        ProxyTransport.log("protect(socket) succeeded fd=" + socketHash + " connected=" + connected + " remote=" + hostAddress + ":" + socket.getPort(), null);
    }
}
