package com.evvirel.mvp.android.proxy;

/**
 * Continuation for ProxyViewModel.checkSessionRemote. It stores the resume value and the
 * state label between suspensions.
 */
public final class ResumableContinuation extends w2.ContinuationImpl {
    public ProxyViewModel savedViewModel;
    public kotlinx.coroutines.Deferred coroutineState;
    public Object result;
    public int label;
    public final ProxyViewModel viewModel;

    public ResumableContinuation(ProxyViewModel proxySessionViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = proxySessionViewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The high bit marks that the call is resuming from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling back into checkSessionRemote with false, passing this same
        // continuation.
        return this.viewModel.checkSessionRemote(false, this);
    }
}
