/*
 * Suspended-call state for ProxyViewModel.refreshReferral. L$0 and L$1 hold values kept across
 * suspension, and label tracks the step. invokeSuspend stores the resumed result, sets the top bit
 * of label, then re-enters refreshReferral with this same object.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of the suspending ProxyViewModel.refreshReferral call. */
public final class ResumeContinuation extends ContinuationImpl {
   public ProxyViewModel L$0;
   public kotlinx.coroutines.Deferred L$1;
   public Object result;
   public int label;
   public final ProxyViewModel this$0;

   public ResumeContinuation(ProxyViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ProxyViewModel.refreshReferral(this.this$0, this);
   }
}
