/*
 * Lists three recovery cases: available, unavailable and no device binding.
 */
package com.evvirel.mvp.android.proxy;

public enum RecoveryReason {
    RECOVERY_AVAILABLE,
    RECOVERY_UNAVAILABLE,
    NO_DEVICE_BINDING
}
