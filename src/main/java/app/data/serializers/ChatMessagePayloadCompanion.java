/*
 * serializer() gives callers the single ChatMessagePayloadSerializer instance, the serializer for
 * every ChatMessagePayload value.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.ChatMessagePayload;

public final class ChatMessagePayloadCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<ChatMessagePayload> serializer() {
        return ChatMessagePayloadSerializer.INSTANCE;
    }
}
