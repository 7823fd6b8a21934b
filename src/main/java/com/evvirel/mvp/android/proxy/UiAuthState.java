/*
 * Chooses whether the UI offers login together with registration, or login alone.
 */
package com.evvirel.mvp.android.proxy;

public enum UiAuthState {
    LOGIN_AND_REGISTER,
    LOGIN_ONLY
}
