package com.evvirel.mvp.android;

/** The settings sheet's button labels (a ComposableSingletons holder): close, and sign out. */
public abstract class ComposableSingletons {
    /**
     * This takes the same ScreenLabels.TEXT form as the other labels; only the key and the string
     * differ.
     */
    public static final composables.ComposableLambda primaryButtonContent = ScreenLabels.lambda(1877205012, R.string.action_close, ScreenLabels.TEXT);
    public static final composables.ComposableLambda secondaryButtonContent = ScreenLabels.lambda(-1394322197, R.string.sign_out, ScreenLabels.TEXT);
}
