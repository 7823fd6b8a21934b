/*
 * Lists the states a device's authorisation can take.
 */
package com.evvirel.mvp.android.proxy;

public enum DeviceAuthState {
    NEW,
    REGISTERED,
    LOCKED
}
