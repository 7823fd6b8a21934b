package com.evvirel.mvp.android;

/**
 * Fixed composable lambdas of the consent card and the tab cards (a ComposableSingletons holder):
 * the accept button's label, the retry label of an error row and the close-tab icon.
 */
public abstract class ScreenComposables {
    /**
     * Each field is built once when the class loads, so every composition reuses the same lambda
     * object under its fixed key.
     */
    public static final T.a_2 consentButtonLabel = ScreenLabels.lambda(-880421364, R.string.consent_accept, ScreenLabels.TEXT);
    public static final T.a_2 actionButtonLabel = ScreenLabels.lambda(1720393517, R.string.auth_retry, ScreenLabels.TEXT);
    public static final T.a_2 tabButtonIcon = ScreenLabels.lambda(-2124606612, R.string.action_close, ScreenLabels.ICON);
    /** The plan card's button (ScreenContent case 4): opens the billing page. */
    public static final T.a_2 planButtonContent = ScreenLabels.lambda(-1021480727, R.string.auth_card_action, ScreenLabels.TEXT);
}
