/*
 * Returns the one shared MessageDeliveryPayloadSerializer, so the descriptor and serializer are
 * created once and reused by every caller.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.MessageDeliveryPayload;

import kotlinx.serialization.KSerializer;

public final class MessageDeliveryPayloadCompanion {
    
    public MessageDeliveryPayloadCompanion() {
        super();
    }
    
    public final KSerializer<MessageDeliveryPayload> serializer() {
        return MessageDeliveryPayloadSerializer.INSTANCE;
    }
}
