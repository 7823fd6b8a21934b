/*
 * Runs a one-step coroutine body that calls WebViewHelper.syncStates on the two captured states
 * when a refresh condition holds. invoke builds a fresh copy through create, carrying over every
 * captured value and the given continuation. It then runs invokeSuspend on that copy with Unit and
 * returns Unit. The body rethrows a failed result first. It syncs only when visible is true and at
 * least one of the status's active flag, forceRefresh or hasSession is true.
 */
package com.evvirel.mvp.android;

import callbacks.Function2;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import helpers.WebViewHelper;
import runtime.MutableValueState;
import suspending.SuspendLambda;

public final class ObserveRefreshEffect extends SuspendLambda implements Function2 {
    public final ProxyUiState holder;
    public final boolean forceRefresh;
    public final boolean hasSession;
    public final boolean visible;
    public final MutableValueState stateA;
    public final MutableValueState stateB;

    public ObserveRefreshEffect(
        ProxyUiState holder,
        boolean forceRefresh,
        boolean hasSession,
        boolean visible,
        MutableValueState stateA,
        MutableValueState stateB,
        Continuation continuation
    ) {
        super(2, continuation);
        this.holder = holder;
        this.forceRefresh = forceRefresh;
        this.hasSession = hasSession;
        this.visible = visible;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create ignores its first argument, so only the continuation reaches the new instance.
        ObserveRefreshEffect effect = (ObserveRefreshEffect) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ObserveRefreshEffect(holder, forceRefresh, hasSession, visible, stateA, stateB, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        if ((holder.status.active || forceRefresh || hasSession) && visible) {
            WebViewHelper.syncStates(stateA, stateB);
        }
        return Unit.INSTANCE;
    }
}
