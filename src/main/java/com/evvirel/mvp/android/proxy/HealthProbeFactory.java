/*
 * Contract the packet router uses as its transport client: connect a tunnel, open streams with a
 * TunnelConnection listener, and write to, end or close them by id.
 */
package com.evvirel.mvp.android.proxy;

public interface HealthProbeFactory {
   ProbeResult probe();

   boolean isReady();

   void connect(TransportConfig config, DialOptions options);

   int openStream(String host, int port, String mode, TunnelConnection listener);

   void disconnect(String reason, boolean notifyListener);

   boolean writeStream(int streamId, byte[] data);

   String currentMode();

   boolean closeStream(String reason, int streamId);

   boolean endStream(int streamId);

   void close(String reason);
}
