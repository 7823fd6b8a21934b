/*
 * Four stages in declared order: CONSENT, AUTH, PAYWALL, ACTIVE.
 */
package com.evvirel.mvp.android;

public enum AuthStage {
    CONSENT,
    AUTH,
    PAYWALL,
    ACTIVE
}
