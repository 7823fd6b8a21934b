/*
 * Holds the text, availability flag, retry callback, modifier and changed mask so that one of two
 * calls can be made again. Index 0 calls n3.d_2.v, the same function the sign-in form uses for its
 * login and register tabs, and any other index calls n3.d_2.C.
 */
package com.evvirel.mvp.android;

public final class TextFieldLambda extends E2.k implements D2.e_2 {
   public final int index;
   public final String $text;
   public final boolean $available;
   public final D2.a_2 $onRetry;
   public final X.o_2 $modifier;
   public final int $$changed;

   public TextFieldLambda(String string, boolean z, D2.a_2 function0, X.o_2 modifier, int changed, int index) {
      super(2);
      this.index = index;
      this.$text = string;
      this.$available = z;
      this.$onRetry = function0;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object k(Object composerObject, Object changedObject) {
      switch (index) {
         case 0: {
            L.p_2 $composer = (L.p_2) composerObject;
            ((Number) changedObject).intValue();
            int updatedChanged = L.q_2.T($$changed | 1);
            // Here the availability flag fills the second argument, which the tab calls use for
            // their selected flag, and the retry callback fills the third, used there for the
            // click action.
            n3.d_2.v($text, $available, $onRetry, $modifier, $composer, updatedChanged);
            return q2.y_2.a;
         }
         default: {
            L.p_2 $composer = (L.p_2) composerObject;
            ((Number) changedObject).intValue();
            int updatedChanged = L.q_2.T($$changed | 1);
            n3.d_2.C($text, $available, $onRetry, $modifier, $composer, updatedChanged);
            return q2.y_2.a;
         }
      }
   }
}
