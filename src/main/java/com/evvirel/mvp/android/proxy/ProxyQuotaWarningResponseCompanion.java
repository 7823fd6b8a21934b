/*
 * Supplies ProxyQuotaWarningResponseSerializer.INSTANCE as the serializer for
 * ProxyQuotaWarningResponse.
 */
package com.evvirel.mvp.android.proxy;

public final class ProxyQuotaWarningResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProxyQuotaWarningResponseSerializer.INSTANCE;
    }
}
