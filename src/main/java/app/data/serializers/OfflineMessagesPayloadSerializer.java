/*
 * Converts OfflineMessagesPayload to and from kotlinx.serialization formats as a structure with
 * one optional element, the messages list. The list serializer comes from PluginMembers for the
 * class, both when decoding and in childSerializers. deserialize passes the decoded list, or null
 * when it is absent, together with a presence mask to PluginMembers.construct. serialize delegates
 * the element writing to PluginMembers.writeSelf.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.OfflineMessagesPayload;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OfflineMessagesPayloadSerializer implements GeneratedSerializer<OfflineMessagesPayload> {
    public static final int $stable = 0;
    public static final OfflineMessagesPayloadSerializer INSTANCE = new OfflineMessagesPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.OfflineMessagesPayload", INSTANCE, 1);
        // Marked optional in the descriptor, so an empty structure reaches construct with seen 0
        // and messages null.
        serialDescriptor.addElement("messages", true);
        descriptor = serialDescriptor;
    }

    private OfflineMessagesPayloadSerializer() {
        super();
    }

    @Override
    public OfflineMessagesPayload deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] children = PluginMembers.childSerializers(OfflineMessagesPayload.class);
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        List messages = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Index 0 is the only valid element; if messages repeats, the list decoded so
                    // far is passed back in.
                    messages = (List) input.decodeSerializableElement(descriptor, 0, children[0], messages);
                    // With one element, assigning 1 gives the same mask an OR would: 1 when
                    // messages appeared, and 0 when the structure was empty.
                    seen = 1;
                    break;
                default:
                    // Any index other than -1 or 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return PluginMembers.construct(OfflineMessagesPayload.class, seen, messages);
    }

    @Override
    public void serialize(Encoder encoder, OfflineMessagesPayload value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    /**
     * Returns the same serializer deserialize uses for index 0, since both read it from
     * PluginMembers by class.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{PluginMembers.childSerializers(OfflineMessagesPayload.class)[0]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
