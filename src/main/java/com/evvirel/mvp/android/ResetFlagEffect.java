/*
 * Runs a one-step coroutine body that sets the shared visibility state to false unless the
 * captured dismissed flag is true. invoke copies the effect through create with the given
 * continuation and runs invokeSuspend on the copy with Unit. A failed result is rethrown before
 * the flag is read.
 */
package com.evvirel.mvp.android;

import callbacks.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import runtime.MutableValueState;
import suspending.SuspendLambda;

public final class ResetFlagEffect extends SuspendLambda implements Function2 {
    public final boolean dismissed;
    public final MutableValueState visibleState;

    public ResetFlagEffect(boolean dismissed, MutableValueState visibleState, Continuation continuation) {
        super(2, continuation);
        this.dismissed = dismissed;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ResetFlagEffect effect = (ResetFlagEffect) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetFlagEffect(dismissed, visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // When dismissed is true, the state keeps whatever value it already holds.
        if (!dismissed) {
            visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
