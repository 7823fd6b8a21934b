/*
 * Cleans a user-entered token, builds a proxy link from a base URL and that token, and picks the
 * auth action, device state or recovery outcome that applies. buildProxyUrl runs the token through
 * normalizeToken first and returns null whenever the token cleans down to nothing. The resolve
 * methods are plain decisions over enums and flags. mapRecoveryFailure sorts a server error by
 * comparing its upper-cased code with fixed names and checking its message against fixed phrases.
 * Only static final fields exist, so calls share no changing state and may come in any order.
 */
package com.evvirel.mvp.android.proxy;

import common.Helpers;
import java.io.IOException;
import java.util.Locale;
import app.data.serializers.AppSession;

public abstract class ProxyAuthUtils {

    /**
     * Matches a dotted host whose letters-only last label has two or more characters, then an
     * optional port and path, e.g. a.b.cd:80/x; [a-z] is case-sensitive, so capital letters fail
     * unless lowered first.
     */
    public static final kotlin.text.Regex DOMAIN_PATTERN = new kotlin.text.Regex("^([a-z0-9-]+\\.)+[a-z]{2,}(?::\\d+)?(/.*)?$");
    public static final kotlin.text.Regex LOCAL_OR_IP_PATTERN = new kotlin.text.Regex("^(localhost|\\d{1,3}(\\.\\d{1,3}){3})(:\\d+)?(/.*)?$");

    // Falls back to the default host when the base URL is blank.
    public static final String buildProxyUrl(String baseUrl, String token) throws IOException {
        // The token is cleaned first because a token with no letters or digits left makes the
        // whole result null, so callers must check for null before using the URL.
        String normalized = normalizeToken(token);
        String url;
        if (normalized != null) {
            String base = M2.h_2.t1(M2.h_2.A1(baseUrl).toString(), "/");
            // The URL is the base (or the fixed host) followed by /r/ and the cleaned token, e.g.
            // a token of "ab-12" gives a URL ending in /r/AB12.
            url = Helpers.concat(String.valueOf(M2.p_2.Z0(base) ? "https://service.example" : base) + "/r/", normalized);
        } else {
            url = null;
        }
        return url;
    }

    public static final boolean isLoginAndRegister(UiAuthState uiAuthState) {
        return uiAuthState == UiAuthState.LOGIN_AND_REGISTER;
    }

    public static final boolean isNotLocked(DeviceAuthState deviceAuthState) {
        return deviceAuthState != DeviceAuthState.LOCKED;
    }

    public static ProxyState defaultStatus() {
        return new ProxyState(1022, false);
    }

    // Keeps only uppercase letters and digits, at most 16 of them; null when nothing remains.
    public static final String normalizeToken(String value) throws IOException {
        String upperCase;
        String result = "";

        // Upper-casing with Locale.ROOT gives the same result under every device locale; a Turkish
        // locale, for instance, would turn 'i' into a dotted capital that the A–Z filter below
        // would drop.
        if (value == null || (upperCase = M2.h_2.A1(value).toString()) == null || (upperCase = upperCase.toUpperCase(Locale.ROOT)) == null) {
            upperCase = null;
        } else {
            StringBuilder builder = new StringBuilder();
            int length = upperCase.length();
            for (int i = 0; i < length; i++) {
                char charAt = upperCase.charAt(i);
                // '[' and ':' come right after 'Z' and '9', so these half-open ranges admit
                // exactly A–Z and 0–9; anything else, such as '-' or a space, is dropped.
                if (('A' <= charAt && charAt < '[') || ('0' <= charAt && charAt < ':')) {
                    builder.append(charAt);
                }
            }
            upperCase = M2.h_2.z1(builder.toString(), 16);
        }

        if (upperCase != null) {
            result = upperCase;
        }
        return M2.p_2.Z0(result) ? null : result;
    }

    /**
     * Two rules apply in order: REGISTER becomes LOGIN when the UI offers login only, and RECOVER
     * becomes LOGIN unless deviceAuthState or recoveryKeyAvailable is true; e.g. RECOVER with both
     * false gives LOGIN, while other actions pass through.
     */
    public static final AuthAction resolveAuthMode(AuthAction authAction, UiAuthState uiAuthState, boolean deviceAuthState, boolean recoveryKeyAvailable) {
        if (uiAuthState == UiAuthState.LOGIN_ONLY && authAction == AuthAction.REGISTER) {
            return AuthAction.LOGIN;
        }
        return (deviceAuthState || recoveryKeyAvailable || authAction != AuthAction.RECOVER) ? authAction : AuthAction.LOGIN;
    }

    public static final DeviceAuthState resolveDeviceState(AppSession session) {
        return session.hasToken() ? DeviceAuthState.REGISTERED : DeviceAuthState.NEW;
    }

    // A device that still holds its recovery key stays registered after its session is gone.
    public static final DeviceAuthState resolveDeviceState(AppSession session, boolean hasRecoveryKey) {
        return hasRecoveryKey ? DeviceAuthState.REGISTERED : resolveDeviceState(session);
    }

    // Maps a server error code and message to a recovery outcome; null when neither is recognised.
    public static final RecoveryReason mapRecoveryFailure(String code, String message, boolean recoveryAvailable) {
        RecoveryReason recoveryResult;
        String codeText;
        String trimmedCode;

        if (code != null && (trimmedCode = M2.h_2.A1(code).toString()) != null) {
            codeText = trimmedCode.toUpperCase(Locale.ROOT);
        } else {
            codeText = null;
        }
        String secondMessage = "";
        if (codeText == null) {
            codeText = "";
        }
        String messageText = message != null ? M2.h_2.A1(message).toString() : null;
        if (messageText == null) {
            messageText = "";
        }

        // Binding errors take precedence: a code such as DEVICE_NOT_BOUND returns
        // NO_DEVICE_BINDING before any recovery test runs, and recoveryAvailable plays no part in
        // it.
        if (codeText.equals("NO_DEVICE_BINDING") || codeText.equals("DEVICE_BINDING_NOT_FOUND") ||
                codeText.equals("DEVICE_NOT_BOUND") || codeText.equals("NO_TRUSTED_DEVICE") ||
                M2.h_2.f1(messageText, "no device binding", true) ||
                M2.h_2.f1(messageText, "device not bound", true)) {

            return RecoveryReason.NO_DEVICE_BINDING;
        }

        recoveryResult = RecoveryReason.RECOVERY_UNAVAILABLE;
        if (!codeText.equals("ACCOUNT_RECOVERY_UNAVAILABLE") &&
                !codeText.equals("TRUSTED_DEVICE_RECOVERY_UNAVAILABLE") &&
                !codeText.equals("DEVICE_RECOVERY_UNAVAILABLE") &&
                !codeText.equals("RECOVERY_UNAVAILABLE") &&
                !codeText.equals("DEVICE_NOT_ELIGIBLE") &&
                !codeText.equals("DEVICE_RECOVERY_NOT_ELIGIBLE") &&
                !codeText.equals("NO_RECOVERY_KEY") &&
                !codeText.equals("NO_DEVICE_RECOVERY_KEY") &&
                !codeText.equals("RECOVERY_KEY_MISSING") &&
                !M2.h_2.f1(messageText, "recovery unavailable", true) &&
                !M2.h_2.f1(messageText, "not eligible", true) &&
                !M2.h_2.f1(messageText, "no recovery key", true)) {

            String secondCode = "";
            String upperCase2 = M2.h_2.A1(codeText).toString();
            if (upperCase2 != null && (upperCase2 = upperCase2.toUpperCase(Locale.ROOT)) != null) {
                secondCode = upperCase2;
            }
            String trimmedMessage = M2.h_2.A1(messageText).toString();

            if (trimmedMessage != null) {
                secondMessage = trimmedMessage;
            }

            // A code or phrase for an already registered, locked, blocked or recovery-required
            // device leads on to the flag check below; an error unmatched at this point is not one
            // this mapping knows, and null is returned.
            if (!secondCode.equals("DEVICE_ALREADY_REGISTERED") &&
                    !secondCode.equals("LOCKED") &&
                    !secondCode.equals("RECOVERY_REQUIRED") &&
                    !secondCode.equals("RECOVERY_METHOD_REQUIRED") &&
                    !secondCode.equals("DEVICE_ABUSE_DETECTED") &&
                    !secondCode.equals("DEVICE_LIMIT_EXCEEDED") &&
                    !secondCode.equals("DEVICE_BLOCKED") &&
                    !secondCode.equals("DEVICE_FINGERPRINT_MISMATCH") &&
                    !M2.h_2.f1(secondMessage, "device already registered", true) &&
                    !M2.h_2.f1(secondMessage, "device already associated", true) &&
                    !M2.h_2.f1(secondMessage, "recovery required", true) &&
                    !M2.h_2.f1(secondMessage, "locked", true)) {

                return null;
            }

            // Only this last group reads the flag: code LOCKED with recoveryAvailable true gives
            // RECOVERY_AVAILABLE, and with false it keeps RECOVERY_UNAVAILABLE; the unavailable
            // group above returns that default without reading the flag.
            if (recoveryAvailable) {
                recoveryResult = RecoveryReason.RECOVERY_AVAILABLE;
            }
        }

        return recoveryResult;
    }

}
