/*
 * Hands out E2eeEnvelopeSerializer.INSTANCE as the KSerializer for E2eeEnvelope.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.E2eeEnvelope;

import kotlinx.serialization.KSerializer;

public final class E2eeEnvelopeSerializerHolder {

    public final KSerializer<E2eeEnvelope> serializer() {
        return E2eeEnvelopeSerializer.INSTANCE;
    }
}
