package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.serializers.AppSession;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's settings in the prefs file smart_browser_android: the session and its server settings
 * (an AppSession; its serverUrl is the one setting that names the backend, empty until it is set),
 * the install and device ids, and secrets, which are kept AES-GCM encrypted under *_encrypted keys
 * with a key held in the app's private files.
 */
public class SettingsStore {
    public static final String PREFS_NAME = "smart_browser_android";
    private static final String KEY_FILE = "settings_store.key";
    private static final Object KEY_LOCK = new Object();

    public final Context context;
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is held when there is one, so the store does not keep a
        // shorter-lived context alive.
        this.context = appContext != null ? appContext : context;
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** A random id made on first use and kept for the life of the install. */
    public final String getInstallId() {
        return storedId("install_id");
    }

    /** The id this device signs in with (X-Device-Id); random, made on first use. */
    public final String readDeviceId() {
        return storedId("device_id");
    }

    /**
     * The lock is per instance, so two stores can each create a UUID, and the later write wins. A
     * blank stored id is replaced.
     */
    private synchronized String storedId(String key) {
        String id = preferences.getString(key, null);
        if (id == null || id.trim().isEmpty()) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }

    /** SHA-256 of the UTF-8 text, as 64 lower-case hex digits. */
    public static String hash(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                // Masking to 0..255 gives two hex digits per byte, 64 in all.
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (Exception e) {
            // The Java platform must support SHA-256, so this is not reached on a conforming
            // runtime.
            throw new IllegalStateException(e);
        }
    }

    /** The stored session and server settings; nothing stored gives an empty server URL and no token. */
    public final AppSession loadConfig() {
        SharedPreferences p = preferences;
        // The defaults are: server_url "", fallback on, a TTL of 86,400,000 ms (24 h), and last
        // transport time 0. This read can also write: readDeviceId may create a device id, and
        // readEncrypted migrates plain secrets. Only the e2ee private key becomes "" when absent;
        // the token and message secret stay null.
        return new AppSession(p.getString("server_url", ""), p.getString("secondary_server_url", null),
                p.getString("username", null), p.getString("user_id", null), readDeviceId(),
                readEncrypted("session_token", "session_token_encrypted", true),
                readEncrypted("message_secret", "message_secret_encrypted", true),
                p.getBoolean("allow_self_signed", false), p.getBoolean("transport_fallback_enabled", true),
                p.getLong("transport_mode_cache_ttl_ms", 86_400_000L), p.getString("last_successful_transport_mode", ""),
                p.getString("last_successful_gateway_url", ""), p.getLong("last_successful_transport_at", 0L),
                p.getString("e2ee_public_key", null),
                nonNull(readEncrypted("e2ee_private_key", "e2ee_private_key_encrypted", true)));
    }

    public final void saveConfig(AppSession config) {
        // A null serverUrl is stored as ""; any other value is trimmed.
        SharedPreferences.Editor editor = preferences.edit()
                .putString("server_url", nonNull(config.serverUrl).trim())
                .putString("secondary_server_url", config.secondaryServerUrl)
                .putString("username", config.username)
                .putString("user_id", config.userId)
                .putBoolean("allow_self_signed", config.allowSelfSigned)
                .putBoolean("transport_fallback_enabled", config.transportFallbackEnabled)
                .putLong("transport_mode_cache_ttl_ms", config.transportModeCacheTtlMs)
                .putString("last_successful_transport_mode", config.lastSuccessfulTransportMode)
                .putString("last_successful_gateway_url", config.lastSuccessfulGatewayUrl)
                .putLong("last_successful_transport_at", config.lastSuccessfulTransportAt)
                .putString("e2ee_public_key", config.e2eePublicKey);
        // A null or blank deviceId keeps the stored device id rather than clearing it.
        if (config.deviceId != null && !config.deviceId.trim().isEmpty()) {
            editor.putString("device_id", config.deviceId.trim());
        }
        editor.apply();
        // Each secret is its own edit after the plain fields; a null or blank one removes that
        // secret.
        writeEncrypted(config.token, "session_token", "session_token_encrypted");
        writeEncrypted(config.messageSecret, "message_secret", "message_secret_encrypted");
        writeEncrypted(config.e2eePrivateKey, "e2ee_private_key", "e2ee_private_key_encrypted");
    }

    /**
     * The secret stored under encryptedKey; when only a plain value is stored under plainKey (an
     * older form), that value, and with migrate it is then stored encrypted instead. Null when
     * neither is there or the stored value cannot be decrypted.
     */
    public final String readEncrypted(String plainKey, String encryptedKey, boolean migrate) {
        // Once an encrypted value exists, it wins over any plain value left under plainKey.
        String stored = preferences.getString(encryptedKey, null);
        if (stored != null) {
            try {
                // The layout is a 12-byte IV followed by the ciphertext and its 16-byte tag. The
                // secret "abc" is 12+3+16 = 31 bytes before Base64.
                byte[] data = Base64.getDecoder().decode(stored);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, data, 0, 12));
                return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // A changed key, corrupt data or a tag mismatch gives null. The stored value stays
                // until a write replaces it, and the plain key is not tried.
                return null;
            }
        }
        String plain = preferences.getString(plainKey, null);
        // With migrate false, the plain value is returned and left where it is.
        if (plain != null && migrate) {
            writeEncrypted(plain, plainKey, encryptedKey);
        }
        return plain;
    }

    /** Stores the secret encrypted under encryptedKey (and drops any plain copy); null or blank removes it. */
    public final void writeEncrypted(String value, String plainKey, String encryptedKey) {
        // The plain copy is removed even when the value is blank.
        SharedPreferences.Editor editor = preferences.edit().remove(plainKey);
        if (value == null || value.trim().isEmpty()) {
            editor.remove(encryptedKey).apply();
            return;
        }
        try {
            byte[] iv = new byte[12];
            // The IV is fresh on every write, since an IV must never repeat under one GCM key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The IV fills the first 12 bytes and the ciphertext follows, the layout readEncrypted
            // splits.
            byte[] data = Arrays.copyOf(iv, 12 + sealed.length);
            System.arraycopy(sealed, 0, data, 12, sealed.length);
            editor.putString(encryptedKey, Base64.getEncoder().encodeToString(data)).apply();
        } catch (Exception e) {
            // Encryption failures throw, whereas failed reads return null.
            throw new IllegalStateException("cannot encrypt " + encryptedKey, e);
        }
    }

    /** The 256-bit AES key in the app's no-backup files, made on first use. */
    private SecretKeySpec secretKey() throws Exception {
        // The lock is static because every store instance shares one key file, so key creation
        // must not race.
        synchronized (KEY_LOCK) {
            // The key lives in the no-backup files, so prefs restored without it get a new key and
            // read their secrets as null.
            File file = new File(context.getNoBackupFilesDir(), KEY_FILE);
            // A missing file has length 0. Any file not exactly 32 bytes gets a new key, after
            // which older encrypted values read as null.
            if (file.length() != 32) {
                byte[] key = new byte[32];
                new SecureRandom().nextBytes(key);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(key);
                }
            }
            return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
