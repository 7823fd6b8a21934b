/*
 * Coroutine body that writes Boolean.FALSE into its state holder, following the same steps as
 * ClearBusySuspend.
 */
package com.evvirel.mvp.android;

public final class ClearErrorSuspend extends w2.i_2 implements D2.e_2 {
    public final L.Z_2 state;

    public ClearErrorSuspend(L.Z_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Creates a new instance bound to this state via n, then calls r with Unit directly, so
        // the write happens before k returns.
        ClearErrorSuspend lambda = (ClearErrorSuspend) n(
                (kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) continuation
        );
        kotlin.Unit unit = q2.y_2.a;
        lambda.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearErrorSuspend(state, continuation);
    }

    @Override
    public final Object r(Object result) {
        q2.a_2.e(result);
        // The value written is FALSE, the same as in ClearBusySuspend.
        state.setValue(Boolean.FALSE);
        return q2.y_2.a;
    }
}
