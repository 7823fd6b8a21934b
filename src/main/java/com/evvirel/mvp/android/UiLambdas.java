package com.evvirel.mvp.android;

/** Fixed composable lambdas of the address bar and the status row (a ComposableSingletons holder). */
public abstract class UiLambdas {
    /**
     * These are the same label kinds as ScreenComposables, under their own keys, built once at
     * class load.
     */
    public static final T.a_2 clearIconContent = ScreenLabels.lambda(1289167342, R.string.action_close, ScreenLabels.ICON);
    public static final T.a_2 actionButtonContent = ScreenLabels.lambda(-1911930393, R.string.proxy_connect, ScreenLabels.TEXT);
}
