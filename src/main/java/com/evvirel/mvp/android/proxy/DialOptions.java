/*
 * Immutable bundle of an Android Network, a SocketFactory and an OkHttp Dns for dialing
 * connections. Any of the three may be null, and equality and hashing cover all three.
 */
package com.evvirel.mvp.android.proxy;

import android.net.Network;

import javax.net.SocketFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DialOptions {
    public final okhttp3.Dns dns;
    public final Network network;
    public final SocketFactory socketFactory;

    public DialOptions(Network network, SocketFactory socketFactory, okhttp3.Dns dns) {
        this.network = network;
        this.socketFactory = socketFactory;
        this.dns = dns;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialOptions)) {
            return false;
        }
        DialOptions dialOptions = (DialOptions) obj;
        return Intrinsics.areEqual(this.network, dialOptions.network) && Intrinsics.areEqual(this.socketFactory, dialOptions.socketFactory) && Intrinsics.areEqual(this.dns, dialOptions.dns);
    }

    public final int hashCode() {
        Network network = this.network;
        // A null field hashes as 0, so options with all fields null hash to (0*31 + 0)*31 + 0 = 0.
        int hashCode = (network == null ? 0 : network.hashCode()) * 31;
        SocketFactory socketFactory = this.socketFactory;
        int hashCode2 = (hashCode + (socketFactory == null ? 0 : socketFactory.hashCode())) * 31;
        okhttp3.Dns resolver = this.dns;
        return hashCode2 + (resolver != null ? resolver.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is ProxyTransportDialOptions, not the class name, so logs show that
        // label.
        return "ProxyTransportDialOptions(network=" + this.network + ", socketFactory=" + this.socketFactory + ", dns=" + this.dns + ")";
    }
}
