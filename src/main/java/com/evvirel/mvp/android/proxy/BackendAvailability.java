/*
 * Three availability values that RecoveryState tests: HIDDEN, AVAILABLE and UNAVAILABLE.
 */
package com.evvirel.mvp.android.proxy;

public enum BackendAvailability {
   HIDDEN,
   AVAILABLE,
   UNAVAILABLE
}
