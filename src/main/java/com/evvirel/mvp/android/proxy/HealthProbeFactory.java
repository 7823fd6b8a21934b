package com.evvirel.mvp.android.proxy;

public interface HealthProbeFactory {
   ProbeResult getProbeResult();

   boolean isActive();

   void configure(TransportConfig config, DialOptions options);

   int openStream(String host, int port, String mode, TunnelConnection listener);

   void update(String key, boolean enabled);

   boolean sendStreamData(int streamId, byte[] data);

   String describe();

   boolean isReachable(String host, int port);

   boolean closeStream(int streamId);

   void close(String reason);
}
