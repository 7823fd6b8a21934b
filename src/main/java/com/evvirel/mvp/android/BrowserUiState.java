/*
 * Immutable snapshot of the browser screen: which route is shown, the server, user, token and
 * address inputs, the current URL, an optional auth error, busy and navigation flags, language and
 * theme keys, and the loaded page. A change is made by building a new instance through copy, whose
 * bit mask picks which fields come from the old state. equals, hashCode and toString each cover
 * all fourteen fields.
 */
package com.evvirel.mvp.android;

public final class BrowserUiState {
    public final AuthMode route;
    public final String serverUrl;
    public final String userIdInput;
    public final String tokenInput;
    public final String addressInput;
    public final String currentUrl;
    /**
     * The only reference field the constructor does not pass to E2.j.e, and hashCode maps a null
     * here to 0.
     */
    public final String authErrorMessage;
    public final boolean isBusy;
    public final boolean canUseSavedSession;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final String languageTag;
    public final String themeKey;
    public final BrowserPageDocument pageDocument;

    /**
     * Every reference argument except authErrorMessage goes through E2.j.e with its field name
     * before any field is assigned.
     */
    public BrowserUiState(AuthMode route, String serverUrl, String userIdInput, String tokenInput, String addressInput, String currentUrl, String authErrorMessage, boolean isBusy, boolean canUseSavedSession, boolean canGoBack, boolean canGoForward, String languageTag, String themeKey, BrowserPageDocument pageDocument) {
        E2.j.e(route, "route");
        E2.j.e(serverUrl, "serverUrl");
        E2.j.e(userIdInput, "userIdInput");
        E2.j.e(tokenInput, "tokenInput");
        E2.j.e(addressInput, "addressInput");
        E2.j.e(currentUrl, "currentUrl");
        E2.j.e(languageTag, "languageTag");
        E2.j.e(themeKey, "themeKey");
        E2.j.e(pageDocument, "pageDocument");
        this.route = route;
        this.serverUrl = serverUrl;
        this.userIdInput = userIdInput;
        this.tokenInput = tokenInput;
        this.addressInput = addressInput;
        this.currentUrl = currentUrl;
        this.authErrorMessage = authErrorMessage;
        this.isBusy = isBusy;
        this.canUseSavedSession = canUseSavedSession;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.languageTag = languageTag;
        this.themeKey = themeKey;
        this.pageDocument = pageDocument;
    }

    // Each set bit in mask keeps the corresponding value from source instead of the argument.
    public static BrowserUiState copy(BrowserUiState source, AuthMode routeArg, String serverUrlArg, String userIdInputArg, String tokenInputArg, String addressInputArg, String currentUrlArg, String authErrorMessageArg, boolean isBusyArg, boolean canUseSavedSessionArg, boolean canGoBackArg, boolean canGoForwardArg, String languageTagArg, String themeKeyArg, BrowserPageDocument pageDocumentArg, int mask) {
        // Bits by field: 1 route, 2 serverUrl, 4 userIdInput, 8 tokenInput, 16 addressInput, 32
        // currentUrl, 64 authErrorMessage, 128 isBusy, 256 canUseSavedSession, 512 canGoBack, 1024
        // canGoForward, 2048 languageTag, 4096 themeKey, 8192 pageDocument. For example, mask 8193
        // (8192 + 1) keeps route and pageDocument from source and takes the other twelve from the
        // arguments, mask 16383 takes every field from source, and higher bits are never tested.
        AuthMode routeArg_ = (mask & 1) != 0 ? source.route : routeArg;
        String serverUrlArg_ = (mask & 2) != 0 ? source.serverUrl : serverUrlArg;
        String userIdInputArg_ = (mask & 4) != 0 ? source.userIdInput : userIdInputArg;
        String tokenInputArg_ = (mask & 8) != 0 ? source.tokenInput : tokenInputArg;
        String addressInputArg_ = (mask & 16) != 0 ? source.addressInput : addressInputArg;
        String currentUrlArg_ = (mask & 32) != 0 ? source.currentUrl : currentUrlArg;
        String authErrorMessageArg_ = (mask & 64) != 0 ? source.authErrorMessage : authErrorMessageArg;
        boolean isBusyArg_ = (mask & 128) != 0 ? source.isBusy : isBusyArg;
        boolean canUseSavedSessionArg_ = (mask & 256) != 0 ? source.canUseSavedSession : canUseSavedSessionArg;
        boolean canGoBackArg_ = (mask & 512) != 0 ? source.canGoBack : canGoBackArg;
        boolean canGoForwardArg_ = (mask & 1024) != 0 ? source.canGoForward : canGoForwardArg;
        String languageTagArg_ = (mask & 2048) != 0 ? source.languageTag : languageTagArg;
        String themeKeyArg_ = (mask & 4096) != 0 ? source.themeKey : themeKeyArg;
        BrowserPageDocument pageDocumentArg_ = (mask & 8192) != 0 ? source.pageDocument : pageDocumentArg;
        // Dereferences source even when mask is 0 and no field was read from it, so a null source
        // fails with a NullPointerException either at an earlier field read or here.
        source.getClass();
        // The merged values get the same E2.j.e checks the constructor applies, before the new
        // instance is built.
        E2.j.e(routeArg_, "route");
        E2.j.e(serverUrlArg_, "serverUrl");
        E2.j.e(userIdInputArg_, "userIdInput");
        E2.j.e(tokenInputArg_, "tokenInput");
        E2.j.e(addressInputArg_, "addressInput");
        E2.j.e(currentUrlArg_, "currentUrl");
        E2.j.e(languageTagArg_, "languageTag");
        E2.j.e(themeKeyArg_, "themeKey");
        E2.j.e(pageDocumentArg_, "pageDocument");
        return new BrowserUiState(routeArg_, serverUrlArg_, userIdInputArg_, tokenInputArg_, addressInputArg_, currentUrlArg_, authErrorMessageArg_, isBusyArg_, canUseSavedSessionArg_, canGoBackArg_, canGoForwardArg_, languageTagArg_, themeKeyArg_, pageDocumentArg_);
    }

    /** copy under its compiled name (the default-arguments form), as the presenter and its listener call it. */
    public static BrowserUiState copy$default(BrowserUiState source, AuthMode routeArg, String serverUrlArg, String userIdInputArg, String tokenInputArg, String addressInputArg, String currentUrlArg, String authErrorMessageArg, boolean isBusyArg, boolean canUseSavedSessionArg, boolean canGoBackArg, boolean canGoForwardArg, String languageTagArg, String themeKeyArg, BrowserPageDocument pageDocumentArg, int mask) {
        // Forwards every argument, mask included, to copy unchanged.
        return copy(source, routeArg, serverUrlArg, userIdInputArg, tokenInputArg, addressInputArg, currentUrlArg, authErrorMessageArg, isBusyArg, canUseSavedSessionArg, canGoBackArg, canGoForwardArg, languageTagArg, themeKeyArg, pageDocumentArg, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrowserUiState)) return false;
        BrowserUiState other = (BrowserUiState) obj;
        if (route != other.route) return false;
        if (!E2.j.a(serverUrl, other.serverUrl)) return false;
        if (!E2.j.a(userIdInput, other.userIdInput)) return false;
        if (!E2.j.a(tokenInput, other.tokenInput)) return false;
        if (!E2.j.a(addressInput, other.addressInput)) return false;
        if (!E2.j.a(currentUrl, other.currentUrl)) return false;
        if (!E2.j.a(authErrorMessage, other.authErrorMessage)) return false;
        if (isBusy != other.isBusy) return false;
        if (canUseSavedSession != other.canUseSavedSession) return false;
        if (canGoBack != other.canGoBack) return false;
        if (canGoForward != other.canGoForward) return false;
        if (!E2.j.a(languageTag, other.languageTag)) return false;
        if (!E2.j.a(themeKey, other.themeKey)) return false;
        if (!E2.j.a(pageDocument, other.pageDocument)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from route's hash times 31 and threads each string field through A.M_2.e with 31,
        // in the same order that equals compares them.
        int hashCode = route.hashCode() * 31;
        int e = A.M_2.e(A.M_2.e(A.M_2.e(A.M_2.e(A.M_2.e(hashCode, 31, serverUrl), 31, userIdInput), 31, tokenInput), 31, addressInput), 31, currentUrl);
        String authErrorMessage = this.authErrorMessage;
        // A null authErrorMessage contributes 0 instead of being dereferenced.
        int i = 0;
        if (authErrorMessage != null) {
            i = authErrorMessage.hashCode();
        }
        // The four booleans go through GeneralUtils.hashBooleanWith in field order, then
        // languageTag and themeKey through A.M_2.e, and pageDocument's hash is added last.
        return pageDocument.hashCode() + A.M_2.e(A.M_2.e(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith((e + i) * 31, 31, isBusy), 31, canUseSavedSession), 31, canGoBack), 31, canGoForward), 31, languageTag), 31, themeKey);
    }

    @Override
    public final String toString() {
        // Lists all fields in declaration order, including tokenInput and the nested
        // pageDocument's own toString.
        StringBuilder s = new StringBuilder("BrowserUiState(route=");
        s.append(route);
        s.append(", serverUrl=");
        s.append(this.serverUrl);
        s.append(", userIdInput=");
        s.append(this.userIdInput);
        s.append(", tokenInput=");
        s.append(this.tokenInput);
        s.append(", addressInput=");
        s.append(this.addressInput);
        s.append(", currentUrl=");
        s.append(this.currentUrl);
        s.append(", authErrorMessage=");
        s.append(this.authErrorMessage);
        s.append(", isBusy=");
        s.append(this.isBusy);
        s.append(", canUseSavedSession=");
        s.append(this.canUseSavedSession);
        s.append(", canGoBack=");
        s.append(this.canGoBack);
        s.append(", canGoForward=");
        s.append(this.canGoForward);
        s.append(", languageTag=");
        s.append(this.languageTag);
        s.append(", themeKey=");
        s.append(this.themeKey);
        s.append(", pageDocument=");
        s.append(this.pageDocument);
        s.append(")");
        return s.toString();
    }
}
