/*
 * Passes the stored visible flag and the composer to WebViewHelper.errorMessage; the p1 integer is
 * read but not used.
 */
package com.evvirel.mvp.android;

import browser.WebViewHelper;

public final class ErrorMessageBlock extends E2.k implements D2.e_2 {
    public final boolean visible;
    public final int changedBits;

    public ErrorMessageBlock(int i, boolean z) {
        super(2);
        this.visible = z;
        this.changedBits = i;
    }

    @Override
    public final Object k(Object object, Object object2) {
        L.p_2 composer = (L.p_2) object;
        ((Number) object2).intValue();
        // The stored bits get their lowest bit set before L.q_2.T, so 4 becomes 5.
        int changed = L.q_2.T(this.changedBits | 1);
        WebViewHelper.errorMessage(this.visible, composer, changed);
        return q2.y_2.a;
    }
}
