/*
 * Immutable value holding a page's title, base URL, HTML body and cache key, with value equality
 * over all four fields.
 */
package com.evvirel.mvp.android;

public final class BrowserPageDocument {
    public final String baseUrl;
    public final String cacheKey;
    public final String html;
    public final String title;

    /**
     * Each argument is passed to E2.j.e with its field name before it is stored.
     */
    public BrowserPageDocument(String title, String baseUrl, String html, String cacheKey) {
        E2.j.e(title, "title");
        E2.j.e(baseUrl, "baseUrl");
        E2.j.e(html, "html");
        E2.j.e(cacheKey, "cacheKey");
        this.title = title;
        this.baseUrl = baseUrl;
        this.html = html;
        this.cacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserPageDocument)) {
            return false;
        }
        BrowserPageDocument other = (BrowserPageDocument) obj;
        if (!E2.j.a(title, other.title)) {
            return false;
        }
        if (!E2.j.a(baseUrl, other.baseUrl)) {
            return false;
        }
        if (!E2.j.a(html, other.html)) {
            return false;
        }
        if (!E2.j.a(cacheKey, other.cacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, baseUrl and html through A.M_2.e with factor 31 and adds cacheKey's hash
        // last, so every field that equals compares feeds the result.
        return cacheKey.hashCode() + A.M_2.e(A.M_2.e(title.hashCode() * 31, 31, baseUrl), 31, html);
    }

    @Override
    public final String toString() {
        return A.M_2.m(new StringBuilder("BrowserPageDocument(title=").append(title).append(", baseUrl=").append(baseUrl)
                .append(", html=").append(html).append(", cacheKey="), cacheKey, ")");
    }
}
