package com.evvirel.mvp.android;

/**
 * The sign-in and paywall cards' fixed composable lambdas (a ComposableSingletons holder): the
 * field labels and the recover link of AuthScreenLambda case 0, the steps card of case 1 (the
 * app's MenuComposables case 8) and the refresh button of the plan card (ErrorScreenContent).
 */
public abstract class ComposableLambdas {
    /**
     * Each key stays distinct and fixed, since composition matches these lambdas by key.
     */
    public static final T.a_2 usernameLabel = ScreenLabels.lambda(-1391271734, R.string.auth_username, ScreenLabels.TEXT);
    public static final T.a_2 passwordLabel = ScreenLabels.lambda(1652190563, R.string.auth_password, ScreenLabels.TEXT);
    public static final T.a_2 recoverButtonContent = ScreenLabels.lambda(-1217716470, R.string.auth_recover, ScreenLabels.TEXT);
    /**
     * Unlike the labels, this wraps MenuComposables.singleton8 directly, passing false as the
     * third argument.
     */
    public static final T.a_2 cardContent = new T.a_2(-1588353921, MenuComposables.singleton8, false);
    public static final T.a_2 a = ScreenLabels.lambda(705125212, R.string.plan_refresh, ScreenLabels.ICON);
}
