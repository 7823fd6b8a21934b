/*
 * Returns the single shared HistoryPayloadSerializer, so every caller gets the same instance and
 * descriptor.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.HistoryPayload;

import kotlinx.serialization.KSerializer;

public final class HistoryPayloadCompanion {
    
    public HistoryPayloadCompanion() {
        super();
    }
    
    public final KSerializer<HistoryPayload> serializer() {
        return HistoryPayloadSerializer.INSTANCE;
    }
}
