/*
 * Returns the shared ProxyBillingPlanSerializer, the serializer to use for ProxyBillingPlan
 * values.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class ProxyBillingPlanCompanion {
    public final KSerializer serializer() {
        return ProxyBillingPlanSerializer.INSTANCE;
    }
}
