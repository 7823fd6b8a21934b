/*
 * Holds one snapshot of what the proxy service reports, from connection and sign-in flags through
 * quota, permissions and capabilities, stamped with an update time. Snapshots are built either by
 * the masked constructor, which swaps chosen arguments for defaults, or by copy, which replaces a
 * few fields of an existing snapshot and carries the rest over. Both use the same bit layout: bit
 * n stands for the n-th parameter of the full constructor, counting from 0. equals and hashCode
 * cover every field, so two snapshots that differ only in updatedAt are unequal.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;
import common.Helpers;
import java.util.List;

public final class ProxyServiceStatus {
    public final String state;

    public final boolean connected;

    public final boolean authenticated;

    /**
     * Reset to 0 by the masked constructor when mask bit 8 is set.
     */
    public final int reconnectAttempt;

    public final String detail;

    public final String lastError;

    public final String sessionId;

    public final String userPlan;

    public final String currentMode;

    public final ProxyQuotaSnapshot quota;

    /**
     * This flag and dataSaverEnabled are always false when built by the masked constructor; only
     * the full constructor or copy can set them true.
     */
    public final boolean quotaWarning80;

    public final boolean dataSaverEnabled;

    public final String activeNetwork;

    public final boolean vpnPermissionGranted;

    public final boolean batteryOptimizationIgnored;

    /**
     * Raw List kept by reference, not copied, so the caller's list and this snapshot share the
     * same contents.
     */
    public final List warnings;

    public final ProxyServiceCapabilities capabilities;

    /**
     * The masked constructor fills this from System.currentTimeMillis(), in milliseconds, when
     * mask bit 131072 is set.
     */
    public final long updatedAt;

    /**
     * Takes every value as given with no checks or defaults, so null strings and a null quota pass
     * straight through.
     */
    public ProxyServiceStatus(String state, boolean connected, boolean authenticated, int reconnectAttempt, String detail, String lastError, String sessionId, String userPlan, String currentMode, ProxyQuotaSnapshot quota, boolean quotaWarning80, boolean dataSaverEnabled, String activeNetwork, boolean vpnPermissionGranted, boolean batteryOptimizationIgnored, List warnings, ProxyServiceCapabilities capabilities, long updatedAt) {
        this.state = state;
        this.connected = connected;
        this.authenticated = authenticated;
        this.reconnectAttempt = reconnectAttempt;
        this.detail = detail;
        this.lastError = lastError;
        this.sessionId = sessionId;
        this.userPlan = userPlan;
        this.currentMode = currentMode;
        this.quota = quota;
        this.quotaWarning80 = quotaWarning80;
        this.dataSaverEnabled = dataSaverEnabled;
        this.activeNetwork = activeNetwork;
        this.vpnPermissionGranted = vpnPermissionGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.warnings = warnings;
        this.capabilities = capabilities;
        this.updatedAt = updatedAt;
    }

    // Copies the status; a set mask bit keeps the original value of its field instead of the argument.
    public static ProxyServiceStatus copy(ProxyServiceStatus status, String state, String detail, String currentMode, boolean quotaWarning80, boolean dataSaverEnabled, int mask) {
        String newState;
        // Bits 1, 0x10, 0x100, 0x400 and 0x800 keep the original state, detail, mode, quota
        // warning and data saver; e.g. mask 0x11 keeps the old state and detail but takes the new
        // mode and both flags, and any other bit has no effect here.
        if ((mask & 1) != 0) {
            newState = status.state;
        } else {
            newState = state;
        }
        String newDetail = (mask & 0x10) != 0 ? status.detail : detail;
        String newMode;
        if ((mask & 0x100) != 0) {
            newMode = status.currentMode;
        } else {
            newMode = currentMode;
        }
        boolean newQuotaWarning = (mask & 0x400) != 0 ? status.quotaWarning80 : quotaWarning80;
        boolean newDataSaver = (mask & 0x800) != 0 ? status.dataSaverEnabled : dataSaverEnabled;
        // All other fields, updatedAt among them, are taken from status unchanged, so a copy keeps
        // the original's time stamp.
        return new ProxyServiceStatus(newState, status.connected, status.authenticated, status.reconnectAttempt, newDetail, status.lastError, status.sessionId, status.userPlan, newMode, status.quota, newQuotaWarning, newDataSaver, status.activeNetwork, status.vpnPermissionGranted, status.batteryOptimizationIgnored, status.warnings, status.capabilities, status.updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 18 fields in declaration order and returns at the first difference, using
        // E2.j.a for object fields and != for primitives.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyServiceStatus)) {
            return false;
        }
        ProxyServiceStatus proxyServiceStatus = (ProxyServiceStatus) obj;
        if (!E2.j.a(this.state, proxyServiceStatus.state)) {
            return false;
        }
        if (this.connected != proxyServiceStatus.connected) {
            return false;
        }
        if (this.authenticated != proxyServiceStatus.authenticated) {
            return false;
        }
        if (this.reconnectAttempt != proxyServiceStatus.reconnectAttempt) {
            return false;
        }
        if (!E2.j.a(this.detail, proxyServiceStatus.detail)) {
            return false;
        }
        if (!E2.j.a(this.lastError, proxyServiceStatus.lastError)) {
            return false;
        }
        if (!E2.j.a(this.sessionId, proxyServiceStatus.sessionId)) {
            return false;
        }
        if (!E2.j.a(this.userPlan, proxyServiceStatus.userPlan)) {
            return false;
        }
        if (!E2.j.a(this.currentMode, proxyServiceStatus.currentMode)) {
            return false;
        }
        if (!E2.j.a(this.quota, proxyServiceStatus.quota)) {
            return false;
        }
        if (this.quotaWarning80 != proxyServiceStatus.quotaWarning80) {
            return false;
        }
        if (this.dataSaverEnabled != proxyServiceStatus.dataSaverEnabled) {
            return false;
        }
        if (!E2.j.a(this.activeNetwork, proxyServiceStatus.activeNetwork)) {
            return false;
        }
        if (this.vpnPermissionGranted != proxyServiceStatus.vpnPermissionGranted) {
            return false;
        }
        if (this.batteryOptimizationIgnored != proxyServiceStatus.batteryOptimizationIgnored) {
            return false;
        }
        if (!E2.j.a(this.warnings, proxyServiceStatus.warnings)) {
            return false;
        }
        if (!E2.j.a(this.capabilities, proxyServiceStatus.capabilities)) {
            return false;
        }
        if (this.updatedAt == proxyServiceStatus.updatedAt) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, sessionId and lastError included.
        return "ProxyServiceStatus(state=" + this.state + ", connected=" + this.connected + ", authenticated=" + this.authenticated + ", reconnectAttempt=" + this.reconnectAttempt + ", detail=" + this.detail + ", lastError=" + this.lastError + ", sessionId=" + this.sessionId + ", userPlan=" + this.userPlan + ", currentMode=" + this.currentMode + ", quota=" + this.quota + ", quotaWarning80=" + this.quotaWarning80 + ", dataSaverEnabled=" + this.dataSaverEnabled + ", activeNetwork=" + this.activeNetwork + ", vpnPermissionGranted=" + this.vpnPermissionGranted + ", batteryOptimizationIgnored=" + this.batteryOptimizationIgnored + ", warnings=" + this.warnings + ", capabilities=" + this.capabilities + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with the visible steps adding a field hash
        // and multiplying by 31 so that order matters; detail, lastError, sessionId, userPlan,
        // quota and activeNetwork add 0 when null, while state and capabilities must be non-null
        // because their hashCode is called directly.
        int hash = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(this.state.hashCode() * 31, 31, this.connected), 31, this.authenticated);
        hash = Helpers.addIntHash(this.reconnectAttempt, hash, 31);
        hash = (hash + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        hash = (hash + (this.lastError == null ? 0 : this.lastError.hashCode())) * 31;
        hash = (hash + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31;
        hash = Helpers.addStringHash((hash + (this.userPlan == null ? 0 : this.userPlan.hashCode())) * 31, 31, this.currentMode);
        hash = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith((hash + (this.quota == null ? 0 : this.quota.hashCode())) * 31, 31, this.quotaWarning80), 31, this.dataSaverEnabled);
        hash = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith((hash + (this.activeNetwork != null ? this.activeNetwork.hashCode() : 0)) * 31, 31, this.vpnPermissionGranted), 31, this.batteryOptimizationIgnored);
        hash = GeneralUtils.hashListWith(this.warnings, hash, 31);
        hash = (this.capabilities.hashCode() + hash) * 31;
        // updatedAt comes last through Long.hashCode, which folds its high 32 bits into the low
        // 32.
        return Long.hashCode(this.updatedAt) + hash;
    }

    // A set mask bit replaces the matching argument with its default; quota warning and data saver always start false.
    public ProxyServiceStatus(String state, boolean connected, boolean authenticated, int reconnectAttempt, String detail, String lastError, String sessionId, String userPlan, String currentMode, ProxyQuotaSnapshot quota, String activeNetwork, boolean vpnPermissionGranted, boolean batteryOptimizationIgnored, List warnings, ProxyServiceCapabilities capabilities, long updatedAt, int mask) {
        // Example: mask 257 (bits 1 and 256) gives state "stopped" and mode "FULL" while keeping
        // every other argument; bits 1024 and 2048 do nothing here, bit 65536 builds a fresh
        // ProxyServiceCapabilities from fixed arguments, and bit 131072 stamps the current time.
        this((mask & 1) != 0 ? "stopped" : state, (mask & 2) != 0 ? false : connected, (mask & 4) != 0 ? false : authenticated, (mask & 8) != 0 ? 0 : reconnectAttempt, (mask & 16) != 0 ? null : detail, (mask & 32) != 0 ? null : lastError, (mask & 64) != 0 ? null : sessionId, (mask & 128) != 0 ? null : userPlan, (mask & 256) != 0 ? "FULL" : currentMode, (mask & 512) != 0 ? null : quota, false, false, (mask & 4096) != 0 ? null : activeNetwork, (mask & 8192) != 0 ? false : vpnPermissionGranted, (mask & 16384) != 0 ? false : batteryOptimizationIgnored, (32768 & mask) != 0 ? r2.t_2.j_2 : warnings, (65536 & mask) != 0 ? new ProxyServiceCapabilities(false, false, false, false, false, (String) null, 2047) : capabilities, (mask & 131072) != 0 ? System.currentTimeMillis() : updatedAt);
    }
}
