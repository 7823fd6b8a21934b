/*
 * Gives callers the one shared RuntimeTransportCamouflageSerializer instance.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class RuntimeTransportCamouflageCompanion {
    public final KSerializer serializer() {
        return RuntimeTransportCamouflageSerializer.INSTANCE;
    }
}
