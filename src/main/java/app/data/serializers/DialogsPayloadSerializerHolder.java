/*
 * Gives callers the shared DialogsPayloadSerializer.INSTANCE as a typed KSerializer for
 * DialogsPayload.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.DialogsPayload;

import kotlinx.serialization.KSerializer;

public final class DialogsPayloadSerializerHolder {

    public final KSerializer<DialogsPayload> serializer() {
        return DialogsPayloadSerializer.INSTANCE;
    }
}
