package com.evvirel.mvp.android.proxy;

/**
 * Coroutine that runs the 5 s status loop (StatusRefreshLoop in StatusRefreshLoop.kt) for the VPN session
 * sessionId, as StatusCollector launches it.
 */
public final class StatusRefreshLoop extends w2.i_2 implements D2.e_2 {
    /**
     * Resume point of the state machine: 0 before the loop starts, 1 once it has been entered.
     */
    public int label;
    public final ProxyViewModel viewModel;
    public final String sessionId;

    public StatusRefreshLoop(ProxyViewModel viewModel, String sessionId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sessionId = sessionId;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Runs a fresh copy made by n, never this instance.
        return ((StatusRefreshLoop) n(scope, (kotlin.coroutines.Continuation) continuation)).r(q2.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        return new StatusRefreshLoop(this.viewModel, this.sessionId, completion);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            q2.a_2.e(result);
            // Set before the call, so a resume after suspension takes the else branch instead of
            // starting a second loop.
            this.label = 1;
            if (StatusRefreshLoopKt.StatusRefreshLoop(this.viewModel, this.sessionId, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume a failure from the loop is rethrown here; otherwise the coroutine
            // completes with Unit.
            q2.a_2.e(result);
        }
        return q2.y_2.a;
    }
}
