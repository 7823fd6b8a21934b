/*
 * serializer() returns the one shared DialogDeviceSummarySerializer, the serializer callers use
 * for all DialogDeviceSummary values.
 */
package app.data.serializers;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogDeviceSummary;

public final class DialogDeviceSummaryCompanion {
    
    @NotNull
    public final kotlinx.serialization.KSerializer<DialogDeviceSummary> serializer() {
        return DialogDeviceSummarySerializer.INSTANCE;
    }
}
