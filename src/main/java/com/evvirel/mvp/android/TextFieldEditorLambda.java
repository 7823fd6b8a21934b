/*
 * Holds the message, change callback, enabled flag, modifier, click callback and changed mask from
 * one call to n3.d_2.w. Calling k repeats that call with a new composer and passes each argument
 * in its original order.
 */
package com.evvirel.mvp.android;

public final class TextFieldEditorLambda extends E2.k implements D2.e_2 {
   public final String $message;
   public final D2.c_2 $onValueChange;
   public final boolean $enabled;
   public final X.o_2 $modifier;
   public final D2.a_2 $onClick;
   public final int $$changed;

   public TextFieldEditorLambda(String string, D2.c_2 function1, boolean z, X.o_2 modifier, D2.a_2 function0, int changed) {
      super(2);
      this.$message = string;
      this.$onValueChange = function1;
      this.$enabled = z;
      this.$modifier = modifier;
      this.$onClick = function0;
      this.$$changed = changed;
   }

   @Override
   public final Object k(Object composerObject, Object changedObject) {
      L.p_2 $composer = (L.p_2) composerObject;
      ((Number) changedObject).intValue();
      // The changedObject argument is ignored. The saved mask combined with 1, for example 4
      // giving 5, goes through L.q_2.T and becomes the last argument to w.
      int updatedChanged = L.q_2.T($$changed | 1);
      D2.c_2 onValueChange = this.$onValueChange;
      boolean enabled = this.$enabled;
      n3.d_2.w($message, onValueChange, enabled, $modifier, $onClick, $composer, updatedChanged);
      return q2.y_2.a;
   }
}
