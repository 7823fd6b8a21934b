package com.evvirel.mvp.android;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer behind FeatureGate: whether this is a debuggable build. This build is a
 * release build (there is no BuildConfig), so the debug-only paths stay off.
 */
public final class DebugCheck {
    /**
     * Always false, so anything gated on it stays off.
     */
    public static final Function0<Boolean> DEBUGGABLE = () -> Boolean.FALSE;

    private DebugCheck() {
    }
}
