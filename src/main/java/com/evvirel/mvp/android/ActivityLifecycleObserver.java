/*
 * Ties the tunnel session to the activity's visibility. When the activity really stops, it saves
 * the session and asks the VPN service to stop. When it starts again, it relaunches the account
 * coroutine. Both callbacks do nothing unless the current session holds a token, and onStart uses
 * the view model's accountJob field to avoid launching twice.
 */
package com.evvirel.mvp.android;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.evvirel.mvp.android.proxy.ProxyRestartCoroutine;
import com.evvirel.mvp.android.proxy.ProxyUrlUtils;
import com.evvirel.mvp.android.proxy.ProxyVpnService;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.TunnelSessionSlotReset;
import com.evvirel.mvp.android.proxy.ProxyServiceStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import app.data.serializers.AppSession;

public final class ActivityLifecycleObserver implements DefaultLifecycleObserver {
    public final ProxyMainActivity activity;

    public ActivityLifecycleObserver(ProxyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ProxyMainActivity activity = this.activity;
        // A stop caused by a configuration change such as rotation is skipped, so the tunnel keeps
        // running while the activity is recreated.
        if (!activity.isChangingConfigurations()) {
            ProxyViewModel viewModel = activity.getViewModel();
            if (((AppSession) viewModel.sessionState.getValue()).hasToken()) {
                viewModel.persistSession();
                ProxyVpnService.Companion.getClass();
                // No stop intent is sent to a service whose status already reads "stopped".
                if (!Intrinsics.areEqual(((ProxyServiceStatus) ProxyVpnService.statusFlow.getValue()).state, "stopped")) {
                    Context appContext = viewModel.appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    appContext.startService(ProxyUrlUtils.createStopIntent(appContext));
                }
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ProxyViewModel viewModel = this.activity.getViewModel();
        if (((AppSession) viewModel.sessionState.getValue()).hasToken()) {
            Job job = viewModel.accountJob;
            if (job == null || !job.isActive()) {
                // Capture initialized before clearing it, so the restart coroutine receives the
                // value from before this start.
                boolean z = viewModel.initialized;
                viewModel.initialized = false;
                Deferred deferred = BuildersKt.async(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProxyRestartCoroutine(viewModel, z, null));
                deferred.invokeOnCompletion(new TunnelSessionSlotReset(viewModel, deferred, 0));
                // Storing the Deferred makes the isActive check above skip a second launch if
                // onStart runs again while this one is still running.
                viewModel.accountJob = deferred;
            }
        }
    }
}
