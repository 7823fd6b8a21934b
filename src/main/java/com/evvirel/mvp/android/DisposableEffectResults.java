package com.evvirel.mvp.android;

/**
 * An R8 group of DisposableEffect results (the kind picks one). Kind 8 (WindowFlagsEffect): when
 * the page's fullscreen view goes, the system bars show again.
 */
public final class DisposableEffectResults implements L.F_2 {
    public final int kind;
    public final Object value;

    public DisposableEffectResults(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void a() {
        // Other kinds, and kind 8 with a null value, do nothing on dispose.
        if (this.kind == 8 && this.value != null) {
            ((m1.E0_2) this.value).a.y(7);
        }
    }
}
