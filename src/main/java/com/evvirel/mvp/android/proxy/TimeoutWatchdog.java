/*
 * One-shot timer task guarding a connection attempt. If the transport's generation still matches
 * the one captured at creation and the transport is not ready, it is disconnected with failure
 * notification.
 */
package com.evvirel.mvp.android.proxy;

import java.util.TimerTask;

public final class TimeoutWatchdog extends TimerTask {
   public final long generation;
   public final ProxyTransport transport;

   public TimeoutWatchdog(long generation, ProxyTransport transport) {
      this.generation = generation;
      this.transport = transport;
   }

   @Override
   public final void run() {
      // cancel() stops any further runs even if the task was scheduled with a period.
      this.cancel();
      ProxyTransport owner = this.transport;
      long current = owner.generation.get();
      // Only act if no newer connection attempt has started in the meantime.
      if (this.generation == current && !owner.isReady()) {
         owner.disconnect("Timed out waiting for proxy.auth.ok", true);
      }

   }
}
