/*
 * Returns the single shared UploadResponseSerializer, so callers reuse one serializer and its
 * descriptor.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.UploadResponse;

import kotlinx.serialization.KSerializer;

public final class UploadResponseCompanion {
    
    public UploadResponseCompanion() {
        super();
    }
    
    public final KSerializer<UploadResponse> serializer() {
        return UploadResponseSerializer.INSTANCE;
    }
}
