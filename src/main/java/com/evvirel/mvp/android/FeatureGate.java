/*
 * Exposes one flag, computed from DebugCheck.DEBUGGABLE on first read and cached. isEnabledAnd
 * short-circuits, skipping that evaluation when its argument is false.
 */
package com.evvirel.mvp.android;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FeatureGate {
    public static final Lazy enabledFlag = LazyKt.lazy(DebugCheck.DEBUGGABLE);

    public static final boolean isEnabledAnd(boolean z) {
        return z && isEnabled();
    }

    public static final boolean isEnabled() {
        return ((Boolean) enabledFlag.getValue()).booleanValue();
    }
}
