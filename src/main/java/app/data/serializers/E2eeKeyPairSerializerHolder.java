/*
 * Returns the shared E2eeKeyPairSerializer.INSTANCE as the KSerializer for E2eeKeyPair.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.E2eeKeyPair;

import kotlinx.serialization.KSerializer;

public final class E2eeKeyPairSerializerHolder {

    public final KSerializer<E2eeKeyPair> serializer() {
        return E2eeKeyPairSerializer.INSTANCE;
    }
}
