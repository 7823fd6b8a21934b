/*
 * Exposes serializer(), which hands back the single shared AuthHttpResponseSerializer instance for
 * AuthHttpResponse values.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.AuthHttpResponse;

public final class AuthHttpResponseCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<AuthHttpResponse> serializer() {
        return AuthHttpResponseSerializer.INSTANCE;
    }
}
