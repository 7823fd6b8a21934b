/*
 * Hands out the shared DeviceAuthStateResponseSerializer singleton as this response type's
 * serializer.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class DeviceAuthStateResponseCompanion {
    public final KSerializer serializer() {
        return DeviceAuthStateResponseSerializer.INSTANCE;
    }
}
