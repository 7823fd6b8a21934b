/*
 * The target value and the state holder are captured at construction. Each run therefore compares
 * against the state as it is at that moment, not when the effect was created.
 */
package com.evvirel.mvp.android;

// Copies the new value into the state holder when it differs from the current one.
public final class SyncValueEffect extends w2.i_2 implements D2.e_2 {
   public final String $newValue;
   public final L.Z_2 valueState;

   public SyncValueEffect(String $newValue, L.Z_2 valueState, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.$newValue = $newValue;
      this.valueState = valueState;
   }

   @Override
   public final Object k(Object scope, Object continuation) {
      // A fresh instance is created through n with the given continuation, and its body is then
      // run with unit as the result. This instance's fields are not changed by that run.
      SyncValueEffect effect = (SyncValueEffect) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = q2.y_2.a;
      effect.r(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation $completion) {
      // The copy shares the same state holder and target string, so every copy writes to the same
      // state.
      return new SyncValueEffect($newValue, this.valueState, $completion);
   }

   @Override
   public final Object r(Object result) {
      q2.a_2.e(result);
      L.Z_2 state = this.valueState;
      String current = (String) state.getValue();
      String newValue = this.$newValue;
      // The write happens only when E2.j.a does not match the two values, so running the effect
      // again with the same value leaves the state unchanged.
      if (!E2.j.a(newValue, current)) {
         state.setValue(newValue);
      }
      return q2.y_2.a;
   }
}
