/*
 * Holds one immutable snapshot of a signed-in session: primary and secondary server URLs, user and
 * device identity, the token and message secret, transport settings with the last transport mode,
 * gateway and time recorded as successful, and a public and a private key kept as strings. Every
 * field is public and final, so a changed session is always a new object, and copy builds one from
 * an existing session, a set of replacement values and a bit mask. equals, hashCode and toString
 * each cover all fifteen fields in declaration order. A field added to the constructor has to be
 * added to all three, and to copy, or equal sessions could hash apart.
 */
package app.data.serializers;

import com.evvirel.mvp.android.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import support.DataClassHelpers;

public final class AppSession {
    public final String serverUrl;
    public final String secondaryServerUrl;
    public final String username;
    public final String userId;
    public final String deviceId;
    public final String token;
    public final String messageSecret;
    public final boolean allowSelfSigned;
    public final boolean transportFallbackEnabled;
    /**
     * This field and lastSuccessfulTransportAt are only carried, compared, hashed and printed
     * here. No method of this class reads either one as a duration or a time.
     */
    public final long transportModeCacheTtlMs;
    public final String lastSuccessfulTransportMode;
    public final String lastSuccessfulGatewayUrl;
    public final long lastSuccessfulTransportAt;
    public final String e2eePublicKey;
    public final String e2eePrivateKey;
    
    /**
     * Stores each argument exactly as given, with no null, blank or range checks. hasToken is the
     * only validation this class offers.
     */
    public AppSession(String serverUrl, String secondaryServerUrl, String username, String userId, String deviceId,
            String token, String messageSecret, boolean allowSelfSigned, boolean transportFallbackEnabled,
            long transportModeCacheTtlMs, String lastSuccessfulTransportMode, String lastSuccessfulGatewayUrl,
            long lastSuccessfulTransportAt, String e2eePublicKey, String e2eePrivateKey) {
        this.serverUrl = serverUrl;
        this.secondaryServerUrl = secondaryServerUrl;
        this.username = username;
        this.userId = userId;
        this.deviceId = deviceId;
        this.token = token;
        this.messageSecret = messageSecret;
        this.allowSelfSigned = allowSelfSigned;
        this.transportFallbackEnabled = transportFallbackEnabled;
        this.transportModeCacheTtlMs = transportModeCacheTtlMs;
        this.lastSuccessfulTransportMode = lastSuccessfulTransportMode;
        this.lastSuccessfulGatewayUrl = lastSuccessfulGatewayUrl;
        this.lastSuccessfulTransportAt = lastSuccessfulTransportAt;
        this.e2eePublicKey = e2eePublicKey;
        this.e2eePrivateKey = e2eePrivateKey;
    }
    
    // Each set bit of mask keeps the value from session instead of the matching argument.
    public static AppSession copy(AppSession session, String serverUrl, String secondaryServerUrl, String username,
            String userId, String token, boolean allowSelfSigned, boolean transportFallbackEnabled,
            long transportModeCacheTtlMs, String lastSuccessfulTransportMode, String lastSuccessfulGatewayUrl,
            long lastSuccessfulTransportAt, int mask) {
        // Mask bits follow constructor order with gaps: 0x1 serverUrl, 0x2 secondaryServerUrl, 0x4
        // username, 0x8 userId, 0x20 token, 0x80 allowSelfSigned, 0x100 transportFallbackEnabled,
        // 0x200 transportModeCacheTtlMs, 0x400 lastSuccessfulTransportMode, 0x800
        // lastSuccessfulGatewayUrl, 0x1000 lastSuccessfulTransportAt. For example, mask 0x1FDF
        // sets every bit up to 0x1000 except 0x20, so only the token argument is used and the
        // result is session with a new token. Mask 0 takes every maskable field from the
        // arguments.
        String newServerUrl;
        if ((mask & 1) != 0) {
            newServerUrl = session.serverUrl;
        } else {
            newServerUrl = serverUrl;
        }
        String newSecondaryServerUrl;
        if ((mask & 2) != 0) {
            newSecondaryServerUrl = session.secondaryServerUrl;
        } else {
            newSecondaryServerUrl = secondaryServerUrl;
        }
        String newUsername;
        if ((mask & 4) != 0) {
            newUsername = session.username;
        } else {
            newUsername = username;
        }
        String newUserId;
        if ((mask & 8) != 0) {
            newUserId = session.userId;
        } else {
            newUserId = userId;
        }
        // deviceId has no parameter and no mask bit, so it always comes from session, and the same
        // holds for messageSecret and both keys below. Because these are read unconditionally,
        // session must be non-null even when mask is 0.
        String newDeviceId = session.deviceId;
        String newToken = (mask & 0x20) != 0 ? session.token : token;
        String newMessageSecret = session.messageSecret;
        boolean newAllowSelfSigned = (mask & 0x80) != 0 ? session.allowSelfSigned : allowSelfSigned;
        boolean newTransportFallbackEnabled = (mask & 0x100) != 0 ? session.transportFallbackEnabled
                : transportFallbackEnabled;
        long newTransportModeCacheTtlMs = (mask & 0x200) != 0 ? session.transportModeCacheTtlMs
                : transportModeCacheTtlMs;
        String newLastSuccessfulTransportMode;
        if ((mask & 0x400) != 0) {
            newLastSuccessfulTransportMode = session.lastSuccessfulTransportMode;
        } else {
            newLastSuccessfulTransportMode = lastSuccessfulTransportMode;
        }
        String newLastSuccessfulGatewayUrl;
        if ((mask & 0x800) != 0) {
            newLastSuccessfulGatewayUrl = session.lastSuccessfulGatewayUrl;
        } else {
            newLastSuccessfulGatewayUrl = lastSuccessfulGatewayUrl;
        }
        long newLastSuccessfulTransportAt = (mask & 0x1000) != 0 ? session.lastSuccessfulTransportAt
                : lastSuccessfulTransportAt;
        // copy can never change the key pair; a session with different keys has to be built with
        // the constructor.
        String newE2eePublicKey = session.e2eePublicKey;
        String newE2eePrivateKey = session.e2eePrivateKey;
        return new AppSession(newServerUrl, newSecondaryServerUrl, newUsername, newUserId, newDeviceId, newToken,
                newMessageSecret, newAllowSelfSigned, newTransportFallbackEnabled, newTransportModeCacheTtlMs,
                newLastSuccessfulTransportMode, newLastSuccessfulGatewayUrl, newLastSuccessfulTransportAt,
                newE2eePublicKey, newE2eePrivateKey);
    }
    
    /**
     * Uses Kotlin's isBlank, so null, an empty string and a whitespace-only string all count as no
     * token, while " t " counts as one.
     */
    public final boolean hasToken() {
        String token = this.token;
        return !(token == null || StringsKt.isBlank(token));
    }
    
    /**
     * Returns at the first differing field. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so string fields may be null on either side; the boolean and long
     * fields compare by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSession)) {
            return false;
        }
        AppSession session = (AppSession) other;
        if (!Intrinsics.areEqual(serverUrl, session.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryServerUrl, session.secondaryServerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, session.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, session.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, session.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, session.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageSecret, session.messageSecret)) {
            return false;
        }
        if (allowSelfSigned != session.allowSelfSigned) {
            return false;
        }
        if (transportFallbackEnabled != session.transportFallbackEnabled) {
            return false;
        }
        if (transportModeCacheTtlMs != session.transportModeCacheTtlMs) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSuccessfulTransportMode, session.lastSuccessfulTransportMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSuccessfulGatewayUrl, session.lastSuccessfulGatewayUrl)) {
            return false;
        }
        if (lastSuccessfulTransportAt != session.lastSuccessfulTransportAt) {
            return false;
        }
        if (!Intrinsics.areEqual(e2eePublicKey, session.e2eePublicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(e2eePrivateKey, session.e2eePrivateKey)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds the fields into one running int in the same order equals checks them, passing 31 as
     * the multiplier at every helper step, so sessions equal under equals get equal hashes. token
     * is null-guarded inline: a null token adds 0 before the running value is multiplied by 31.
     */
    @Override
    public final int hashCode() {
        int head = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(
                DataClassHelpers.hashString(serverUrl.hashCode() * 31, 31, secondaryServerUrl), 31, username), 31,
                userId), 31, deviceId);
        String token = this.token;
        int tail = DataClassHelpers.hashString(GeneralUtils.hashLongWith(DataClassHelpers.hashString(
                DataClassHelpers.hashString(GeneralUtils.hashLongWith(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(
                        DataClassHelpers.hashString((head + (token == null ? 0 : token.hashCode())) * 31, 31,
                                messageSecret), 31, allowSelfSigned), 31, transportFallbackEnabled), 31,
                        transportModeCacheTtlMs), 31, lastSuccessfulTransportMode), 31, lastSuccessfulGatewayUrl), 31,
                lastSuccessfulTransportAt), 31, e2eePublicKey);
        return e2eePrivateKey.hashCode() + tail;
    }
    
    /**
     * Prints every field as name=value inside AppSession( ... ), in declaration order. The private
     * key and the closing parenthesis are passed to the helper together with the builder.
     */
    @Override
    public final String toString() {
        return DataClassHelpers.appendAndFinish(new StringBuilder("AppSession(serverUrl=").append(serverUrl)
                .append(", secondaryServerUrl=").append(secondaryServerUrl).append(", username=").append(username)
                .append(", userId=").append(userId).append(", deviceId=").append(deviceId).append(", token=")
                .append(token).append(", messageSecret=").append(messageSecret).append(", allowSelfSigned=")
                .append(allowSelfSigned).append(", transportFallbackEnabled=").append(transportFallbackEnabled)
                .append(", transportModeCacheTtlMs=").append(transportModeCacheTtlMs)
                .append(", lastSuccessfulTransportMode=").append(lastSuccessfulTransportMode)
                .append(", lastSuccessfulGatewayUrl=").append(lastSuccessfulGatewayUrl)
                .append(", lastSuccessfulTransportAt=").append(lastSuccessfulTransportAt).append(", e2eePublicKey=")
                .append(e2eePublicKey).append(", e2eePrivateKey="), e2eePrivateKey, ")");
    }
}
