package com.evvirel.mvp.android.proxy;

import java.util.Objects;

/** What proxy.auth.ok told the transport: the user, the gateway session, the plan, the mode and the quota. */
public final class ProxyAuthSnapshot {
    public final String userId;
    public final String sessionId;
    public final String userPlan;
    public final String currentMode;
    public final ProxyQuotaSnapshot quota;

    public ProxyAuthSnapshot(String userId, String sessionId, String userPlan, String currentMode, ProxyQuotaSnapshot quota) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.userPlan = userPlan;
        this.currentMode = currentMode;
        this.quota = quota;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyAuthSnapshot)) {
            return false;
        }
        ProxyAuthSnapshot that = (ProxyAuthSnapshot) other;
        // All five fields take part, quota through its own equals; null equals null.
        return Objects.equals(userId, that.userId) && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(userPlan, that.userPlan) && Objects.equals(currentMode, that.currentMode)
                && Objects.equals(quota, that.quota);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal snapshots hash alike.
        return Objects.hash(userId, sessionId, userPlan, currentMode, quota);
    }

    @Override
    public String toString() {
        // The string includes userId and sessionId, so printing a snapshot writes both out.
        return "ProxyAuthSnapshot(userId=" + userId + ", sessionId=" + sessionId + ", userPlan=" + userPlan
                + ", currentMode=" + currentMode + ", quota=" + quota + ")";
    }
}
