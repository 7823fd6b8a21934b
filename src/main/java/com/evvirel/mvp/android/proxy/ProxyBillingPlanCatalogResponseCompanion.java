/*
 * Returns the shared serializer instance for the billing plan catalog response.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class ProxyBillingPlanCatalogResponseCompanion {

    public final KSerializer serializer() {
        return (KSerializer)ProxyBillingPlanCatalogResponseSerializer.INSTANCE;
    }
}
