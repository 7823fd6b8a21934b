/*
 * Returns ProxyReferralSummaryResponseSerializer.INSTANCE, the same object, on every serializer()
 * call.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class ProxyReferralSummaryResponseCompanion {
    public final KSerializer serializer() {
        return ProxyReferralSummaryResponseSerializer.INSTANCE;
    }
}
