/*
 * serializer() returns the single DialogLastMessageSerializer instance shared by all code that
 * handles DialogLastMessage.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogLastMessage;

public final class DialogLastMessageCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<DialogLastMessage> serializer() {
        return DialogLastMessageSerializer.INSTANCE;
    }
}
