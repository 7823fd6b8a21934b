/*
 * Calls a WebViewHelper row for the stored text and url: infoRow for index 0 and linkRow for any
 * other index. Both pass the stored changed bits, with the lowest bit set, through L.q_2.T. The p1
 * integer is read but not used.
 */
package com.evvirel.mvp.android;

import browser.WebViewHelper;

public final class TextActionBlock extends E2.k implements D2.e_2 {
    public final int index;
    public final String text;
    public final String url;
    public final int changedBits;

    public TextActionBlock(int i, int i2, String str, String str2) {
        super(2);
        this.index = i2;
        this.text = str;
        this.url = str2;
        this.changedBits = i;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        L.p_2 composer = (L.p_2) p0;
        ((Number) p1).intValue();
        switch (this.index) {
            case 0: {
                int changed = L.q_2.T(this.changedBits | 1);
                WebViewHelper.infoRow(this.text, this.url, composer, changed);
                return q2.y_2.a;
            }
            default: {
                int changed = L.q_2.T(this.changedBits | 1);
                WebViewHelper.linkRow(this.text, this.url, composer, changed);
                return q2.y_2.a;
            }
        }
    }
}
