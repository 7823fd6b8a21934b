/*
 * Provides a two-argument callback whose kind picks what it renders from a composer and a changed
 * mask. Kind 0 renders the language content from the activity's current BrowserUiState and view
 * model, with applyLanguage bound as a method reference. Any other kind emits a full-size
 * container in the theme background field n that hosts a new kind 0 instance sharing the same
 * activity and state.
 */
package com.evvirel.mvp.android;

import J.b2_2;

import L.R0_2;

import androidx.compose.foundation.layout.FillElement;

public final class LanguageContentLambda extends E2.k implements D2.e_2 {
   public final int kind;
   public final MainActivity $activity;
   public final R0_2 $state;

   public LanguageContentLambda(MainActivity activity, L.Z_2 state, int kind) {
      super(2);
      this.kind = kind;
      this.$activity = activity;
      this.$state = state;
   }

   @Override
   public final Object k(Object p1, Object p2) {
      switch (kind) {
         case 0: {
            L.p_2 composer = (L.p_2) p1;
            // A changed mask of 2 gives 2 & 0xb = 2, so the content is skipped when composer.B()
            // also returns true; a mask of 3 gives 3 and always renders.
            if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
               composer.P();
            } else {
               l0.c_2.g(
                  (BrowserUiState) this.$state.getValue(),
                  this.$activity.getViewModel(),
                  new E.u0(1, this.$activity, MainActivity.class, "applyLanguage", "applyLanguage(Ljava/lang/String;)V", 0, 2),
                  composer,
                  64
               );
            }

            return q2.y_2.a;
         }
         default: {
            // Full-size surface hosting the content above
            L.p_2 composer = (L.p_2) p1;
            if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
               composer.P();
            } else {
               FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
               long background = ((J.k0_2) composer.m(J.m0_2.a)).n;
               // The field is declared as R0_2 but the constructor only receives an L.Z_2, so this
               // cast back holds for every instance.
               L.Z_2 state = (L.Z_2) this.$state;
               b2_2.a(fillMaxSize, null, background, 0L, 0.0F, 0.0F, null,
                  T.f_2.b(composer, 198723759, new LanguageContentLambda(this.$activity, state, 0)), composer, 12582918, 122);
            }

            return q2.y_2.a;
         }
      }
   }
}
