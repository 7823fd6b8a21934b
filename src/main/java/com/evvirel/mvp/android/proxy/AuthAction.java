package com.evvirel.mvp.android.proxy;

/**
 * What the sign-in form does: sign in, register a new account, or recover access on this device.
 */
public enum AuthAction {
    LOGIN,
    REGISTER,
    RECOVER
}
