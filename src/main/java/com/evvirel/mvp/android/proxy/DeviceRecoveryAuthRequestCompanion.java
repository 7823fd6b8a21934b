/*
 * Returns the shared DeviceRecoveryAuthRequestSerializer instance, the entry point for encoding
 * and decoding DeviceRecoveryAuthRequest values.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class DeviceRecoveryAuthRequestCompanion {
    public final KSerializer serializer() {
        return DeviceRecoveryAuthRequestSerializer.INSTANCE;
    }
}
