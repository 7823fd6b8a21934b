/*
 * Converts DialogSummary to and from a six-element structure. It holds required id and createdAt
 * strings, an optional participants list, the two optional maps participantKeys and
 * participantDevices, and an optional nullable lastMessage decoded through
 * DialogLastMessageSerializer. The list and map serializers are taken from
 * PluginMembers.childSerializers(DialogSummary.class), so their element types are set there and
 * not here. Decoding reads elements in any order, keeps a bit mask of those seen and hands the
 * mask and values to PluginMembers.construct. Encoding delegates to PluginMembers.writeSelf.
 */
package app.data.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogLastMessage;
import com.evvirel.mvp.android.data.DialogSummary;

import java.util.List;
import java.util.Map;

public final class DialogSummarySerializer implements kotlinx.serialization.internal.GeneratedSerializer<DialogSummary> {
    @NotNull
    public static final DialogSummarySerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private DialogSummarySerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // Slots 2 to 4 are copied from the looked-up array by index. That array must therefore
        // keep participants, participantKeys and participantDevices at the same positions as this
        // descriptor.
        KSerializer[] fieldSerializers = PluginMembers.childSerializers(DialogSummary.class);
        KSerializer<?> participants = fieldSerializers[2];
        KSerializer<?> participantKeys = fieldSerializers[3];
        KSerializer<?> participantDevices = fieldSerializers[4];
        // lastMessage may be null, so the nested serializer is wrapped with getNullable, matching
        // decodeNullableSerializableElement in case 5.
        KSerializer<?> lastMessage = BuiltinSerializersKt.getNullable(DialogLastMessageSerializer.INSTANCE);
        KSerializer<?>[] serializers = new KSerializer<?>[6];
        // Slots 0 and 1 share the plain string serializer for the required id and createdAt.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = participants;
        serializers[3] = participantKeys;
        serializers[4] = participantDevices;
        serializers[5] = lastMessage;
        return serializers;
    }
    
    @Override
    @NotNull
    public DialogSummary deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] fieldSerializers = PluginMembers.childSerializers(DialogSummary.class);
        // one bit per field read from the input
        int seenFields = 0;
        String id = null;
        String createdAt = null;
        // Raw List and Map types are used because the element types come from fieldSerializers at
        // run time; the casts below only check the outer List or Map type.
        List participants = null;
        Map participantKeys = null;
        Map participantDevices = null;
        DialogLastMessage lastMessage = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    // continue behaves the same as break here, since nothing follows the switch
                    // inside the loop; setting reading to false stops the loop at its next test.
                    continue;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    createdAt = input.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    participants = (List) input.decodeSerializableElement(descriptor, 2, fieldSerializers[2], participants);
                    seenFields |= 4;
                    continue;
                case 3:
                    participantKeys = (Map) input.decodeSerializableElement(descriptor, 3, fieldSerializers[3], participantKeys);
                    seenFields |= 8;
                    continue;
                case 4:
                    participantDevices = (Map) input.decodeSerializableElement(descriptor, 4, fieldSerializers[4], participantDevices);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    lastMessage = input.decodeNullableSerializableElement(descriptor, 5, DialogLastMessageSerializer.INSTANCE, lastMessage);
                    // Example: id, createdAt and a null lastMessage give 1|2|0x20 = 0x23, with the
                    // three collections left null and their bits clear.
                    seenFields |= 0x20;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Values are passed in element order 0 to 5, matching the bit positions set above.
        return PluginMembers.construct(DialogSummary.class, seenFields, id, createdAt, participants, participantKeys, participantDevices, lastMessage);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    DialogSummary value) {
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
        INSTANCE = new DialogSummarySerializer();
        // Six addElement calls follow and must match this count; INSTANCE is set first because the
        // descriptor takes it as an argument.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.DialogSummary", INSTANCE, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("createdAt", false);
        // The last four elements are optional, so a summary with only id and createdAt still fits
        // the descriptor.
        serialDescriptor.addElement("participants", true);
        serialDescriptor.addElement("participantKeys", true);
        serialDescriptor.addElement("participantDevices", true);
        serialDescriptor.addElement("lastMessage", true);
        descriptor = serialDescriptor;
    }
}
