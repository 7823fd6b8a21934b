/*
 * Four navigation commands: open, back, forward and reload.
 */
package com.evvirel.mvp.android.proxy;

/**
 * Navigation commands.
 */
public enum NavigationCommand {
    OPEN,
    BACK,
    FORWARD,
    RELOAD
}
