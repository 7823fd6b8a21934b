/*
 * Returns the single shared OfflineMessagesPayloadSerializer, so all callers use the same
 * serializer instance and its one descriptor.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.OfflineMessagesPayload;

import kotlinx.serialization.KSerializer;

public final class OfflineMessagesPayloadCompanion {
    
    public OfflineMessagesPayloadCompanion() {
        super();
    }
    
    public final KSerializer<OfflineMessagesPayload> serializer() {
        return OfflineMessagesPayloadSerializer.INSTANCE;
    }
}
