/*
 * Click actions on the proxy screen that open a web page through n3.d_2.S with the captured
 * context; variant picks the page. Variant 0 resets the auth mode and opens the registration page.
 * Any other variant calls onOpenBilling, puts a localized billing notice into errorMessageState
 * and opens the billing page.
 */
package com.evvirel.mvp.android;

import android.content.Context;

import com.evvirel.mvp.android.proxy.ProxyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProxyNavigationAction extends Lambda implements Function0 {
    // Selects which page this instance opens
    public final int variant;
    public final ProxyViewModel viewModel;
    public final Context $context;

    public ProxyNavigationAction(ProxyViewModel viewModel, Context context, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.$context = context;
    }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            this.viewModel.resetAuthMode();
            // The auth mode is reset before the page is opened.
            n3.d_2.S(this.$context, "https://portal.example/register");
            return Unit.INSTANCE;
         default: {
            ProxyViewModel viewModel = this.viewModel;
            viewModel.onOpenBilling();
            String message = viewModel.getLocalizedString(R.string.billing_opened_notice);
            kotlinx.coroutines.flow.MutableStateFlow errorMessageState = viewModel.errorMessageState;
            // The notice goes into the same state flow that the permission-denied message uses.
            errorMessageState.setValue(message);
            n3.d_2.S(this.$context, "https://portal.example/account/billing");
            return Unit.INSTANCE;
         }
      }
   }
}
