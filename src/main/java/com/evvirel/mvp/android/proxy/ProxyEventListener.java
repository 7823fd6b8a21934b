/*
 * Routes one of three two-argument transport callbacks to the owning TransportClient, chosen by
 * caseIndex. Case 0 takes a key and a ProxyAuthSnapshot, updates the client's mode and may forward
 * the snapshot. Case 1 and every other index take a string and a reason, and pass the reason to
 * onDisconnect or onError. Each case returns Unit.
 */
package com.evvirel.mvp.android.proxy;

public final class ProxyEventListener extends E2.Lambda implements D2.Function2 {
    /** Selects which transport event this instance handles. */
    public final int caseIndex;
    public final TransportClient owner;

    public ProxyEventListener(TransportClient transportClient, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = transportClient;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                String key = (String) first;
                ProxyAuthSnapshot snapshot = (ProxyAuthSnapshot) second;
                E2.Intrinsics.checkNotNullParameter(key, "key");
                E2.Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                TransportClient transportClient = this.owner;
                // The mode is copied from every snapshot, including one whose key differs from
                // activeKey and is therefore not forwarded.
                transportClient.currentMode = snapshot.currentMode;
                // When the Z0 check on the current activeKey passes, the incoming key is adopted
                // as activeKey. Otherwise a snapshot whose key differs from activeKey is dropped
                // after the mode update.
                if (M2.p_2.Z0(transportClient.activeKey)) {
                    transportClient.activeKey = key;
                }
                if (key.equals(transportClient.activeKey)) {
                    transportClient.listener.onSnapshot(snapshot);
                }
                break;
            case 1:
                String reason = (String) second;
                // The first argument is unused but must still be non-null, or
                // checkNotNullParameter throws.
                E2.Intrinsics.checkNotNullParameter((String) first, "<anonymous parameter 0>");
                E2.Intrinsics.checkNotNullParameter(reason, "reason");
                this.owner.listener.onDisconnect(reason);
                break;
            // Every caseIndex other than 0 and 1 lands here and reports the reason through
            // onError.
            default:
                E2.Intrinsics.checkNotNullParameter((String) first, "<anonymous parameter 0>");
                E2.Intrinsics.checkNotNullParameter((String) second, "reason");
                this.owner.listener.onError((String) second);
                break;
        }
        return q2.Unit.INSTANCE;
    }
}
