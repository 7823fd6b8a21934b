/*
 * Coroutine body that records one trace event describing the auth screen state the first time the
 * UI renders. It reads the view model's state flows at the moment it runs and passes six named
 * values to ProxyViewModel.logUiTrace. The view model's uiLocked field is the once-only guard, so
 * it is shared by every instance of this coroutine.
 */
package com.evvirel.mvp.android;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import com.evvirel.mvp.android.proxy.AuthAction;
import com.evvirel.mvp.android.proxy.DeviceAuthState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyAuthUtils;
import com.evvirel.mvp.android.proxy.RecoveryState;
import com.evvirel.mvp.android.proxy.UiAuthState;

public final class FirstRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProxyViewModel viewModel;

    public FirstRenderCoroutine(ProxyViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body directly. The
        // body never suspends, so it finishes before invoke returns, and the result is always
        // Unit.
        FirstRenderCoroutine coroutine = (FirstRenderCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FirstRenderCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result, before any view model state
        // is read or changed.
        ResultKt.throwOnFailure(obj);
        ProxyViewModel proxyViewModel = this.viewModel;
        // Logs the UI state once, on the first render only.
        if (!proxyViewModel.uiLocked) {
            proxyViewModel.uiLocked = true;
            Pair[] pairArr = new Pair[6];
            pairArr[0] = new Pair("authMode", ((AuthAction) proxyViewModel.authModeState.getValue()).name());
            StateFlow deviceStateFlow = proxyViewModel.deviceStateFlow;
            pairArr[1] = new Pair("deviceState", ((DeviceAuthState) deviceStateFlow.getValue()).name());
            StateFlow uiAuthStateFlow = proxyViewModel.uiAuthStateFlow;
            pairArr[2] = new Pair("uiAuthState", ((UiAuthState) uiAuthStateFlow.getValue()).name());
            pairArr[3] = new Pair("recoveryVisible", Boolean.valueOf(((RecoveryState) proxyViewModel.recoveryState.getValue()).isVisible()));
            // True whenever isNotLocked returns false for the current device state. The flow is
            // read again here, so the value matches the moment of this read rather than the
            // earlier deviceState entry.
            pairArr[4] = new Pair("registrationBlocked", Boolean.valueOf(!ProxyAuthUtils.isNotLocked((DeviceAuthState) deviceStateFlow.getValue())));
            pairArr[5] = new Pair("registrationVisible", Boolean.valueOf(ProxyAuthUtils.isLoginAndRegister((UiAuthState) uiAuthStateFlow.getValue())));
            ProxyViewModel.logUiTrace("UI_FIRST_RENDER_DONE", MapsKt.mapOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
