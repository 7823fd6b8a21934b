/*
 * Holds the state, view model, browse callback and changed mask captured from a screen call, so
 * the same call can be made again later with a new composer. The index picks n3.d_2.u for 0,
 * n3.d_2.y for 1 and n3.d_2.G for any other value. Each path passes the same three captured
 * arguments and the rebuilt mask.
 */
package com.evvirel.mvp.android;

import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;

// Restart lambda that re-invokes the screen composable selected by index.
public final class ScreenStateLambda extends E2.k implements D2.e_2 {
   public final int index;
   public final ProxyUiState $state;
   public final ProxyViewModel $viewModel;
   public final D2.a_2 $onBrowseRemoteMedia;
   /**
    * The mask from the first call is kept here, because the changedObject passed to k is read but
    * then discarded.
    */
   public final int $$changed;

   public ScreenStateLambda(ProxyUiState proxyUiState, ProxyViewModel proxySessionViewModel, D2.a_2 function0, int changed, int index) {
      super(2);
      this.index = index;
      this.$state = proxyUiState;
      this.$viewModel = proxySessionViewModel;
      this.$onBrowseRemoteMedia = function0;
      this.$$changed = changed;
   }

   @Override
   public final Object k(Object composerObject, Object changedObject) {
      int variant = index;
      L.p_2 $composer = (L.p_2) composerObject;
      ((Number) changedObject).intValue();
      switch (variant) {
         case 0: {
            // The saved mask is combined with 1 before it goes through L.q_2.T. For example, a
            // saved 0 gives T(1), and a saved 6 gives T(7).
            int updatedChanged = L.q_2.T(this.$$changed | 1);
            ProxyViewModel viewModel = this.$viewModel;
            D2.a_2 onBrowseRemoteMedia = this.$onBrowseRemoteMedia;
            n3.d_2.u($state, viewModel, onBrowseRemoteMedia, $composer, updatedChanged);
            return q2.y_2.a;
         }
         case 1: {
            int updatedChanged = L.q_2.T(this.$$changed | 1);
            ProxyViewModel viewModel = this.$viewModel;
            D2.a_2 onBrowseRemoteMedia = this.$onBrowseRemoteMedia;
            n3.d_2.y($state, viewModel, onBrowseRemoteMedia, $composer, updatedChanged);
            return q2.y_2.a;
         }
         default: {
            int updatedChanged = L.q_2.T(this.$$changed | 1);
            ProxyViewModel viewModel = this.$viewModel;
            D2.a_2 onBrowseRemoteMedia = this.$onBrowseRemoteMedia;
            n3.d_2.G($state, viewModel, onBrowseRemoteMedia, $composer, updatedChanged);
            return q2.y_2.a;
         }
      }
   }
}
