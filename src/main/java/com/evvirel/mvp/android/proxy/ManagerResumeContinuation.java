/*
 * Holds the paused state of TransportClient.tryConnect across suspensions: the result and label
 * fields, plus the managerState slot. On resume, r stores the result, sets the sign bit of label
 * and calls tryConnect again with null arguments and this object.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerResumeContinuation extends w2.c_2 {
   public RoutedManagerState managerState;
   public Object result;
   public int label;
   public final TransportClient owner;

   public ManagerResumeContinuation(TransportClient owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.tryConnect(null, null, null, this);
   }
}
