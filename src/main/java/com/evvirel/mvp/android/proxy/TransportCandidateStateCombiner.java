/*
 * Wraps a CandidateStateUpdater, held as a Kotlin Function2, so it can be passed wherever a
 * java.util.function.BiFunction is required; apply forwards both arguments unchanged.
 */
package com.evvirel.mvp.android.proxy;

import functions.CandidateStateUpdater;
import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a two-argument Kotlin function producing a candidate state to BiFunction. */
public final class TransportCandidateStateCombiner implements BiFunction {
   public final Function2 combiner;

   public TransportCandidateStateCombiner(CandidateStateUpdater combiner) {
      this.combiner = combiner;
   }

   @Override
   public final Object apply(Object first, Object second) {
      Function2 combiner = this.combiner;
      Intrinsics.checkNotNullParameter(combiner, "$tmp0");
      // The result is cast to CandidateScore, so a function returning anything else throws
      // ClassCastException here.
      return (CandidateScore)combiner.invoke(first, second);
   }
}
