/*
 * serializer() returns the single DialogCreatedPayloadSerializer instance that handles every
 * DialogCreatedPayload value for callers.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogCreatedPayload;

public final class DialogCreatedPayloadCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<DialogCreatedPayload> serializer() {
        return DialogCreatedPayloadSerializer.INSTANCE;
    }
}
