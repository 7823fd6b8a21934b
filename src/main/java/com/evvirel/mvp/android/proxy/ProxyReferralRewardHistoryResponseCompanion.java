/*
 * Returns ProxyReferralRewardHistorySerializer.INSTANCE, the same object, on every serializer()
 * call.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class ProxyReferralRewardHistoryResponseCompanion {
    public final KSerializer serializer() {
        return ProxyReferralRewardHistorySerializer.INSTANCE;
    }
}
