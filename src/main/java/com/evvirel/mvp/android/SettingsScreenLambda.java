package com.evvirel.mvp.android;

import android.content.Context;

/**
 * Two sections of the settings sheet (composable bodies of composer and changed): 0 the General
 * section (the account and billing pages, opened in the browser), any other value the About
 * section (the version, the website and the support address).
 */
public final class SettingsScreenLambda extends E2.k implements D2.e_2 {
    /**
     * The same constant is both shown in the row and opened on click, so the row's text always
     * matches where it leads.
     */
    public static final String ACCOUNT_URL = "https://portal.example/account";
    public static final String BILLING_URL = "https://portal.example/account/billing";
    public static final String WEBSITE_URL = "https://portal.example";
    public static final String SUPPORT_ADDRESS = "support@portal.example";

    public final Context context;
    public final int kind;

    public SettingsScreenLambda(Context context, int kind) {
        super(2);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the mask says nothing changed and composer.B() holds, the whole section is skipped
        // and the column is not emitted again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return q2.y_2.a;
        }
        Context context = this.context;
        androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(X.l_2.b, 12), new y.f_2(8), X.b_2.t,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    // Only kind 0 is the General section; every other value, including unknown
                    // ones, shows the About section.
                    if (this.kind == 0) {
                        screens.WebViewHelper.actionItem(null, n1.h_2.p(R.string.settings_account_page, composer), ACCOUNT_URL, true,
                                () -> open(context, ACCOUNT_URL), composer, 0, 1);
                        screens.WebViewHelper.actionItem(null, n1.h_2.p(R.string.settings_billing_page, composer), BILLING_URL, true,
                                () -> open(context, BILLING_URL), composer, 0, 1);
                    } else {
                        screens.WebViewHelper.contentPreview(0, composer);
                        browser.WebViewHelper.linkRow(n1.h_2.p(R.string.about_website, composer), WEBSITE_URL, composer, 0);
                        browser.WebViewHelper.infoRow(n1.h_2.p(R.string.about_support, composer), SUPPORT_ADDRESS, composer, 0);
                    }
                    return q2.y_2.a;
                }, composer, 0, 0);
        return q2.y_2.a;
    }

    /**
     * This returns Unit because the click lambdas hand its result back as their own.
     */
    private static Object open(Context context, String url) {
        n3.d_2.S(context, url);
        return kotlin.Unit.INSTANCE;
    }
}
