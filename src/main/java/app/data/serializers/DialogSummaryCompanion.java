/*
 * serializer() returns the shared DialogSummarySerializer instance, the same one
 * DialogCreatedPayloadSerializer uses for nested dialogs.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogSummary;

public final class DialogSummaryCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<DialogSummary> serializer() {
        return DialogSummarySerializer.INSTANCE;
    }
}
