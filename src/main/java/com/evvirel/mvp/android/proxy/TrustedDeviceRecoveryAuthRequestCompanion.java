/*
 * Returns the shared TrustedDeviceRecoveryAuthRequestSerializer, used to encode and decode
 * TrustedDeviceRecoveryAuthRequest values.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class TrustedDeviceRecoveryAuthRequestCompanion {
    public final KSerializer serializer() {
        return TrustedDeviceRecoveryAuthRequestSerializer.INSTANCE;
    }
}
