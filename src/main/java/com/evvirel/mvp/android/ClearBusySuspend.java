/*
 * Coroutine body that, when run, sets its state holder to Boolean.FALSE. k builds a fresh instance
 * through n and runs it at once with Unit.
 */
package com.evvirel.mvp.android;

public final class ClearBusySuspend extends w2.i_2 implements D2.e_2 {
    public final L.Z_2 state;

    public ClearBusySuspend(L.Z_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        ClearBusySuspend lambda = (ClearBusySuspend) n(
                (kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) continuation
        );
        kotlin.Unit unit = q2.y_2.a;
        lambda.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored, and the new instance shares the same state holder but
        // takes the new continuation.
        return new ClearBusySuspend(state, continuation);
    }

    @Override
    public final Object r(Object result) {
        q2.a_2.e(result);
        state.setValue(Boolean.FALSE);
        return q2.y_2.a;
    }
}
