/*
 * Two values, AUTH and BROWSER, that BrowserUiState stores as its route.
 */
package com.evvirel.mvp.android;

public enum AuthMode {
    AUTH,
    BROWSER,
}
