package n3;

import com.evvirel.mvp.android.AuthStage;
import com.evvirel.mvp.android.proxy.ProxyUiState;

/**
 * The proxy app's screens (R8 merged its top-level composables into this class). M0 picks the
 * stage the screen shows.
 */
public final class d_2 {
    private d_2() {
    }

    /** Consent first, then sign-in, then the paywall until access is allowed, then the browser. */
    public static AuthStage M0(ProxyUiState state) {
        if (!state.consentAccepted) {
            return AuthStage.CONSENT;
        }
        if (!state.hasSession) {
            return AuthStage.AUTH;
        }
        if (!state.entitlement.accessAllowed) {
            return AuthStage.PAYWALL;
        }
        return AuthStage.ACTIVE;
    }
}
