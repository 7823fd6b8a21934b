/*
 * Checked exception carrying a message and a retryable flag.
 */
package com.evvirel.mvp.android;

public final class BrowserException extends Exception {
    public final String message;
    public final boolean retryable;

    public BrowserException(String message, boolean retryableArg, int mask) {
        super(message);
        // Bit 2 of mask overrides retryableArg with false, while mask 1 keeps retryableArg.
        boolean retryable = (mask & 2) != 0 ? false : retryableArg;
        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public final String getMessage() {
        return message;
    }

}
