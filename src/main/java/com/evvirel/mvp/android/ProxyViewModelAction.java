/*
 * Zero-argument actions bound to a ProxyViewModel; variant picks which one runs. Variants 0 and 1
 * both call selectAuthMode. Any other variant sets applying to true and copies the current pending
 * state into the applied state.
 */
package com.evvirel.mvp.android;

import com.evvirel.mvp.android.proxy.ProxyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProxyViewModelAction extends Lambda implements Function0 {
    // Selects which view model action this instance runs
    public final int variant;
    public final ProxyViewModel viewModel;

    public ProxyViewModelAction(ProxyViewModel viewModel, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            this.viewModel.selectAuthMode();
            return Unit.INSTANCE;
         case 1:
            this.viewModel.selectAuthMode();
            return Unit.INSTANCE;
         default: {
            ProxyViewModel viewModel = this.viewModel;
            // The applying flag is set first; then the pending value is read once and written once
            // into the applied state, with no merge.
            viewModel.setApplying(true);
            Object value = viewModel.pendingState.getValue();
            viewModel.appliedState.setValue(value);
            return Unit.INSTANCE;
         }
      }
   }
}
