/*
 * Resumption holder for one suspended stopTunnel call on a VpnPacketRouter. When resumed, it
 * records the result, flags label and calls stopTunnel again with itself, so the call picks up
 * where it stopped.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for VpnPacketRouter.stopTunnel, holding the resume result and label.
 */
public final class ProxySuspendState extends ContinuationImpl {
   public VpnPacketRouter savedManager;
   public Object result;
   public int label;
   public final VpnPacketRouter this$0;

   public ProxySuspendState(VpnPacketRouter manager, Continuation continuation) {
      super(continuation);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.stopTunnel(null, this);
   }
}
