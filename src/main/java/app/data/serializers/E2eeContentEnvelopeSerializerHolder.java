/*
 * Exposes E2eeContentEnvelopeSerializer.INSTANCE as the KSerializer to use for E2eeContentEnvelope
 * values.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.E2eeContentEnvelope;

import kotlinx.serialization.KSerializer;

public final class E2eeContentEnvelopeSerializerHolder {

    public final KSerializer<E2eeContentEnvelope> serializer() {
        return E2eeContentEnvelopeSerializer.INSTANCE;
    }
}
