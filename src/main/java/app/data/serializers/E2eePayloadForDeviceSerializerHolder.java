/*
 * Provides E2eePayloadForDeviceSerializer.INSTANCE as the typed KSerializer that
 * E2eePayloadForDevice values are serialized with.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.E2eePayloadForDevice;

import kotlinx.serialization.KSerializer;

public final class E2eePayloadForDeviceSerializerHolder {

    public final KSerializer<E2eePayloadForDevice> serializer() {
        return E2eePayloadForDeviceSerializer.INSTANCE;
    }
}
