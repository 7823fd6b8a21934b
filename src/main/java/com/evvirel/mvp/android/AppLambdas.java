package com.evvirel.mvp.android;

/** Fixed composable lambdas of the referral panel (a ComposableSingletons holder): the make-a-link button's label. */
public abstract class AppLambdas {
    /**
     * The key must stay fixed and unique among these lambdas, since composition matches groups by
     * key.
     */
    public static final T.a_2 lambda39 = ScreenLabels.lambda(-1474018215, R.string.referral_share_a, ScreenLabels.TEXT);
}
