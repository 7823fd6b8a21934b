/*
 * Zero-argument action on a text input state: index 0 sends the held text to the callback, and any
 * other index empties both the state and the callback's value.
 */
package com.evvirel.mvp.android;

public final class ClearInputAction extends E2.k implements D2.a_2 {
   public final int index;
   public final D2.c_2 $onValueChange;
   public final L.Z_2 $currentInput$delegate;

   public ClearInputAction(D2.c_2 onValueChange, L.Z_2 currentInput, int index) {
      super(0);
      this.index = index;
      this.$onValueChange = onValueChange;
      this.$currentInput$delegate = currentInput;
   }

   @Override
   public final Object b() {
      switch (index) {
         case 0: {
            String value = (String) $currentInput$delegate.getValue();
            $onValueChange.l(value);
            return q2.y_2.a;
         }
         default: {
            // The state is cleared before the callback is called, so the callback can read the
            // state and see the empty string.
            $currentInput$delegate.setValue("");
            $onValueChange.l("");
            return q2.y_2.a;
         }
      }
   }
}
