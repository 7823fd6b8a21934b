/*
 * Wraps one required DialogSummary under the element name dialog, delegating the nested object to
 * DialogSummarySerializer in both childSerializers and deserialize. Decoding loops over element
 * indices until -1, so the lone element may appear once, repeatedly or not at all, and a mask of 0
 * or 1 tells which. Encoding is handed to PluginMembers.writeSelf between beginStructure and
 * endStructure. The static block sets up the instance and the one-element descriptor.
 */
package app.data.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogCreatedPayload;
import com.evvirel.mvp.android.data.DialogSummary;

public final class DialogCreatedPayloadSerializer implements kotlinx.serialization.internal.GeneratedSerializer<DialogCreatedPayload> {
    @NotNull
    public static final DialogCreatedPayloadSerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private DialogCreatedPayloadSerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // Index 0 is not wrapped with getNullable, which matches the non-null
        // decodeSerializableElement call below.
        return new KSerializer<?>[]{DialogSummarySerializer.INSTANCE};
    }
    
    @Override
    @NotNull
    public DialogCreatedPayload deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // one bit per field read from the input
        int seenFields = 0;
        DialogSummary dialog = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    dialog = input.decodeSerializableElement(descriptor, 0, DialogSummarySerializer.INSTANCE, dialog);
                    // Plain assignment has the same effect as OR-ing in bit 1 here, because there
                    // is only one element and the mask starts at 0.
                    seenFields = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // With no dialog element in the input, the mask is 0 and dialog is passed on as null.
        return PluginMembers.construct(DialogCreatedPayload.class, seenFields, dialog);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    DialogCreatedPayload value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    static {
        INSTANCE = new DialogCreatedPayloadSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.DialogCreatedPayload", INSTANCE, 1);
        // false makes dialog the one required element of the descriptor.
        serialDescriptor.addElement("dialog", false);
        descriptor = serialDescriptor;
    }
}
