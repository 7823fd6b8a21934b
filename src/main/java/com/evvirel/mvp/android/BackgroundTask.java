/*
 * A Runnable whose kind picks one of two jobs over three untyped slots. With kind 0 the slots hold
 * a ProxyViewModel, a tab id and a target URL, and run reports the blocked navigation for that tab
 * to the view model. With any other kind the slots hold a loader, a callback and a
 * ThreadPoolExecutor. run builds a config from the loader's context, gives the executor to the
 * config's metadata loader and starts loading. Any failure goes to the callback, and the executor
 * is then shut down.
 */
package com.evvirel.mvp.android;

import android.content.Context;

import com.evvirel.mvp.android.proxy.ProxyViewModel;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProxyViewModel viewModel = (ProxyViewModel) this.first;
                E2.j.e(viewModel, "$viewModel");
                String tabId = (String) this.second;
                E2.j.e(tabId, "$tabId");
                String targetUrl = (String) this.third;
                E2.j.e(targetUrl, "$targetUrl");
                viewModel.onBlockedNavigation(tabId, targetUrl);
                break;
            default:
                i.L_2 loader = (i.L_2) this.first;
                m1.D0_2 loaderCallback = (m1.D0_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // This runs before the try block, so a null loader throws out of run instead of
                // reaching the callback.
                loader.getClass();
                try {
                    I1.A_2 config = n2.k.e((Context) loader.k_2);
                    // A null config becomes a RuntimeException, which the catch below passes to
                    // the callback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    w1.q_2 metadataLoader = (w1.q_2) (w1.i_2) config.b;
                    // The executor is written while holding the monitor of metadataLoader.m, so
                    // code that reads it under the same monitor sees the new value.
                    synchronized (metadataLoader.m) {
                        metadataLoader.o = threadPoolExecutor;
                    }
                    ((w1.i_2) config.b).s(new w1.l_2(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any Throwable, including the missing-provider error, is reported to the
                    // callback and the executor is shut down; on success the executor is left
                    // running.
                    loaderCallback.p(th);
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }
}
