package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.serializers.AppSession;

import com.evvirel.mvp.android.proxy.ProxyTls;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * The session and secret store of both screens (the view model's sessionStore, AuthPresenter's
 * deviceIdentity) over the settings in smart_browser_android: the signed-in session, the device
 * recovery key and other secrets (encrypted), the referral codes, and the v1 browser's history.
 */
public class DeviceIdentityClient extends SettingsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    public DeviceIdentityClient(Context context) {
        super(context);
        this.prefs = preferences;
        this.sharedPreferences = preferences;
    }

    // ---- the session ----

    public final AppSession loadSession() {
        return loadConfig();
    }

    public final AppSession getSession() {
        return loadConfig();
    }

    public final AppSession session() {
        return loadConfig();
    }

    public final AppSession readSession() {
        return loadConfig();
    }

    public final void saveSession(AppSession session) {
        saveConfig(session);
    }

    /** Signs out locally: the user, the token and the account password go; the server URL and device id stay. */
    public final void clearSession() {
        preferences.edit().remove("username").remove("user_id").apply();
        writeEncrypted(null, "session_token", "session_token_encrypted");
        writeEncrypted(null, "proxy_account_password", "proxy_account_password_encrypted");
    }

    /** The v1 browser's sign-out: the session token goes. */
    public final void clearToken() {
        writeEncrypted(null, "session_token", "session_token_encrypted");
    }

    /** The v1 browser's sign-out: the user id and the token of the session and of the connection form go. */
    public final void clearCredentials() {
        preferences.edit().remove("user_id").remove("auth_draft_user_id").apply();
        writeEncrypted(null, "auth_draft_token", "auth_draft_token_encrypted");
    }

    /** Drops what was cached about the last transport and the browsing history. */
    public final void clearCache() {
        stopVpnSession();
        preferences.edit().remove("recent_urls").apply();
    }

    /** Forgets the last working transport (mode, gateway, time), so the next VPN start chooses afresh. */
    public final void stopVpnSession() {
        preferences.edit().remove("last_successful_transport_mode").remove("last_successful_gateway_url")
                .remove("last_successful_transport_at").apply();
    }

    /** Writes the pending changes to disk now. */
    public final boolean commit() {
        return preferences.edit().commit();
    }

    /** The cached transport of the last working connection (lastSuccessfulTransportMode, ...). */
    public final AppSession readIdentity() {
        return loadConfig();
    }

    // ---- secrets ----

    /** The compiled form of writeEncrypted with its defaulted trailing arguments (mask). */
    public static void writeEncrypted$default(DeviceIdentityClient client, String value, String plainKey, String encryptedKey, int mask) {
        client.writeEncrypted(value, plainKey, encryptedKey);
    }

    /** writeEncrypted as the view model calls it (the int is the mask of the defaulted arguments). */
    public final void storeSecret(String value, String plainKey, String encryptedKey, int mask) {
        writeEncrypted(value, plainKey, encryptedKey);
    }

    public final String deviceRecoveryKey() {
        return readEncrypted("device_recovery_key", "device_recovery_key_encrypted", true);
    }

    public final String getRecoveryKey() {
        return deviceRecoveryKey();
    }

    public final boolean hasRecoveryKey() {
        String key = deviceRecoveryKey();
        return key != null && !key.trim().isEmpty();
    }

    public final void clearRecoveryKey() {
        writeEncrypted(null, "device_recovery_key", "device_recovery_key_encrypted");
    }

    /**
     * What the server keeps for the device recovery key: SHA-256 of the device id and the key. Sent
     * as deviceRecoveryKeyHash at sign-in, and again by trusted-device recovery (deriveRecoveryProof),
     * whose request carries the same hash under that name: recovery needs the key or this hash.
     */
    public final String sessionKeyOf(String deviceId, String recoveryKey) {
        return hash(deviceId.trim() + "\n" + recoveryKey.trim());
    }

    public final String deriveRecoveryProof(String deviceId, String recoveryKey) {
        return sessionKeyOf(deviceId, recoveryKey);
    }

    // ---- account notes ----

    public final void setPreviousAccountId(String userId) {
        preferences.edit().putString("previous_account_id", userId).apply();
    }

    public final void setPreviousAccountName(String username) {
        preferences.edit().putString("previous_account_name", username).apply();
    }

    public final String getPreviousAccountId() {
        return preferences.getString("previous_account_id", null);
    }

    public final String getPreviousAccountName() {
        return preferences.getString("previous_account_name", null);
    }

    /** The user key (ProxyViewModel.sessionUserKey) whose trial notice was dismissed. */
    public final String getTrialNoticeDismissedUserKey() {
        return preferences.getString("trial_notice_dismissed_user_key", null);
    }

    public final void setTrialNoticeDismissedUserKey(String userKey) {
        preferences.edit().putString("trial_notice_dismissed_user_key", userKey).apply();
    }

    /** Codes from a referral link (ProxyInputKt-sanitized), sent with the next sign-in. */
    public final void saveReferralToken(String token) {
        preferences.edit().putString("referral_attribution_token", token).apply();
    }

    public final void saveAffiliateCode(String code) {
        preferences.edit().putString("affiliate_attribution_token", code).apply();
    }

    public final String getReferralToken() {
        return preferences.getString("referral_attribution_token", null);
    }

    public final String getAffiliateCode() {
        return preferences.getString("affiliate_attribution_token", null);
    }

    // ---- the v1 browser ----

    public final List<String> loadRecentUrls() {
        List<String> urls = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString("recent_urls", "[]"));
            for (int i = 0; i < array.length(); i++) {
                urls.add(array.getString(i));
            }
        } catch (Exception e) {
            // an unreadable list counts as empty
        }
        return urls;
    }

    public final void saveRecentUrls(List<String> urls) {
        preferences.edit().putString("recent_urls", new JSONArray(urls).toString()).apply();
    }

    /** normalizeServerUrl of a stored draft URL; blank stays blank. */
    public static String buildServerUrl(String rawUrl, boolean allowSelfSigned) {
        return normalizeServerUrl(rawUrl, allowSelfSigned);
    }

    /**
     * A WebSocket server URL: http becomes ws and https wss, a URL without a scheme gets wss, and
     * plain ws is kept only for a local host or when self-signed (development) servers are allowed.
     */
    public static String normalizeServerUrl(String rawUrl, boolean allowSelfSigned) {
        String url = rawUrl.trim();
        if (url.isEmpty()) {
            return url;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("https://")) {
            url = "wss://" + url.substring(8);
        } else if (lower.startsWith("http://")) {
            url = "ws://" + url.substring(7);
        } else if (!lower.startsWith("ws://") && !lower.startsWith("wss://")) {
            url = "wss://" + url;
        }
        if (url.toLowerCase(Locale.ROOT).startsWith("ws://") && !allowSelfSigned) {
            String host = ProxyTls.extractHost(url);
            if (host == null || !ProxyTls.isLocalHost(host)) {
                url = "wss://" + url.substring(5);
            }
        }
        return url;
    }
}
