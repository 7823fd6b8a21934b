/*
 * Handles DialogLastMessage as a flat structure of five required, non-nullable strings: id, from,
 * to, type and createdAt. DialogSummarySerializer reuses this singleton, wrapped as nullable, for
 * its lastMessage element. Decoding reads strings by index in whatever order the format reports
 * and records a bit for each. After endStructure it passes the bits and values to
 * PluginMembers.construct. Encoding delegates to PluginMembers.writeSelf inside one structure, and
 * the instance and descriptor are final fields set once in the static block.
 */
package app.data.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.DialogLastMessage;

public final class DialogLastMessageSerializer implements kotlinx.serialization.internal.GeneratedSerializer<DialogLastMessage> {
    @NotNull
    public static final DialogLastMessageSerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private DialogLastMessageSerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        // Each slot gets the same string serializer because every element is a non-null string;
        // the array length 5 has to equal the descriptor's element count.
        KSerializer<?>[] serializers = new KSerializer<?>[5];
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[0] = string;
        serializers[1] = string;
        serializers[2] = string;
        serializers[3] = string;
        serializers[4] = string;
        return serializers;
    }
    
    @Override
    @NotNull
    public DialogLastMessage deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per field read from the input
        int seenFields = 0;
        String id = null;
        String from = null;
        String to = null;
        String type = null;
        String createdAt = null;
        boolean reading = true;
        while (reading) {
            // The loop runs until the decoder returns -1; an index beyond 4 aborts with
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    from = input.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    to = input.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    type = input.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    createdAt = input.decodeStringElement(descriptor, 4);
                    // Example: all five elements present give 1|2|4|8|0x10 = 0x1F; dropping
                    // createdAt gives 0x0F, with createdAt left null.
                    seenFields |= 0x10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Values go to construct in element order, the same order in which their bits were
        // assigned.
        return PluginMembers.construct(DialogLastMessage.class, seenFields, id, from, to, type, createdAt);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    DialogLastMessage value) {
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
        INSTANCE = new DialogLastMessageSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.DialogLastMessage", INSTANCE, 5);
        // Every element is flagged false, so none of the five is optional in the descriptor.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("createdAt", false);
        descriptor = serialDescriptor;
    }
}
