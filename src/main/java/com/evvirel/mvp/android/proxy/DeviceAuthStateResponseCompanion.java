package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

/**
 * Note that this returns the serializer of ProxySessionStatusResponse.
 */
public final class DeviceAuthStateResponseCompanion {
    public final KSerializer serializer() {
        return ProxySessionStatusResponse.Companion.serializer();
    }
}
