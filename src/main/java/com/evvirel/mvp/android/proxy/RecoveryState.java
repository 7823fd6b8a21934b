/*
 * Immutable recovery state made of a BackendAvailability value, a flag, optional error text and an
 * optional AuthAction. Every boolean query derives from uiState alone. isAvailable, canRecover and
 * isEnabled are true only for AVAILABLE, while isVisible is true for both AVAILABLE and
 * UNAVAILABLE. Value semantics use the four constructor arguments only.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryState {
    public final BackendAvailability uiState;
    public final boolean userActionTriggeredAuthFailure;
    public final String backendError;
    public final AuthAction sourceAuthMode;
    // The names the screens read uiState under.
    public final BackendAvailability availability;
    public final BackendAvailability kind;

    /**
     * uiState must be non-null or the constructor throws; backendError and sourceAuthMode may be
     * null.
     */
    public RecoveryState(BackendAvailability uiState, boolean userActionTriggeredAuthFailure, String backendError, AuthAction sourceAuthMode) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        this.uiState = uiState;
        this.userActionTriggeredAuthFailure = userActionTriggeredAuthFailure;
        this.backendError = backendError;
        this.sourceAuthMode = sourceAuthMode;
        // Both aliases are final and set from uiState here, so they always equal it, which is why
        // equals and hashCode can skip them.
        this.availability = uiState;
        this.kind = uiState;
    }

    /**
     * The default is HIDDEN with no failure flag, error or source mode, so nothing is shown and
     * isAvailable is false.
     */
    public RecoveryState() {
        this(BackendAvailability.HIDDEN, false, null, null);
    }

    public final boolean isAvailable() {
        return this.uiState == BackendAvailability.AVAILABLE;
    }

    /** The recover link shows (and recover mode is kept) only while recovery is available. */
    public final boolean canRecover() {
        return isAvailable();
    }

    public final boolean isEnabled() {
        return isAvailable();
    }

    /** Any state but HIDDEN is shown: the recover link, or the unavailable panel. */
    public final boolean isVisible() {
        return this.uiState != BackendAvailability.HIDDEN;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecoveryState)) {
            return false;
        }
        RecoveryState other = (RecoveryState) o;
        BackendAvailability uiState = other.uiState;
        if (this.uiState != uiState) {
            return false;
        }
        if (this.userActionTriggeredAuthFailure != other.userActionTriggeredAuthFailure) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backendError, other.backendError)) {
            return false;
        }
        // sourceAuthMode is compared by reference, and two nulls count as equal.
        return this.sourceAuthMode == other.sourceAuthMode;
    }

    @Override
    public final int hashCode() {
        int hash = GeneralUtils.hashBooleanWith(this.uiState.hashCode() * 31, 31, this.userActionTriggeredAuthFailure);
        String backendError = this.backendError;
        // A null backendError adds 0: with a running hash of 3, hash1 is 3 * 31 = 93.
        int hash1 = (hash + (backendError == null ? 0 : backendError.hashCode())) * 31;
        AuthAction sourceAuthMode = this.sourceAuthMode;
        return hash1 + (sourceAuthMode != null ? sourceAuthMode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProxyRecoveryUiState(uiState=" + this.uiState + ", userActionTriggeredAuthFailure=" + this.userActionTriggeredAuthFailure + ", backendError=" + this.backendError
                + ", sourceAuthMode=" + this.sourceAuthMode + ")";
    }
}
