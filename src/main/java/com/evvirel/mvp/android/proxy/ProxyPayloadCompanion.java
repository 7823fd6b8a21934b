/*
 * Returns DeviceAuthStateRequest's serializer, not one of its own, as its serializer.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class ProxyPayloadCompanion {
    public final KSerializer serializer() {
        return DeviceAuthStateRequest.Companion.serializer();
    }
}
