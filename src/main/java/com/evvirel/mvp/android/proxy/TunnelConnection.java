/*
 * Declares what a tunnel connection offers: open and close, connecting to a host with or without
 * fallback, sending bytes, and a StreamError listener. Only connect declares UnknownHostException.
 */
package com.evvirel.mvp.android.proxy;

import java.net.UnknownHostException;

public interface TunnelConnection {
    public abstract void close();

    public abstract void connect(String host, ProxyQuotaSnapshot port) throws UnknownHostException;

    public abstract void connectWithFallback(String host, ProxyQuotaSnapshot port);

    public abstract void open();

    public abstract void send(byte[] data);

    public abstract void setListener(StreamError listener);
}
