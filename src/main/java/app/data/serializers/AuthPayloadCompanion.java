/*
 * serializer() returns the one shared AuthPayloadSerializer instance used for every AuthPayload
 * value.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.AuthPayload;

public final class AuthPayloadCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<AuthPayload> serializer() {
        return AuthPayloadSerializer.INSTANCE;
    }
}
