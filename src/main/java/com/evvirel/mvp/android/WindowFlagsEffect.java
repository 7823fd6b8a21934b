/*
 * Builds a disposable effect that adjusts the activity window through an m1.E0_2 controller
 * wrapping the window and its decor view. With hideSystemBars set, it calls x() and then l() on
 * the controller's a field; otherwise it calls y(7). A null activity or window leaves the
 * controller null, skips those calls and still returns a result holding null.
 */
package com.evvirel.mvp.android;

import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public final class WindowFlagsEffect extends E2.k implements D2.c_2 {
    public final AppCompatActivity activity;
    public final boolean hideSystemBars;

    public WindowFlagsEffect(AppCompatActivity activity, boolean z) {
        super(1);
        this.activity = activity;
        this.hideSystemBars = z;
    }

    @Override
    public final Object l(Object object) {
        E2.j.e((L.G_2) object, "$this$DisposableEffect");
        Window window = activity != null ? activity.getWindow() : null;
        m1.E0_2 controller = window != null ? new m1.E0_2(window, window.getDecorView()) : null;
        if (hideSystemBars) {
            if (controller != null) {
                controller.a.x();
            }
            if (controller != null) {
                controller.a.l();
            }
        } else if (controller != null) {
            controller.a.y(7);
        }
        return new DisposableEffectResults(8, controller);
    }
}
