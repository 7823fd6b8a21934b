/*
 * Converts HistoryPayload to and from any kotlinx.serialization format as a structure of two
 * elements, dialogId and the messages list. The descriptor is built once in the static initializer
 * and shared by deserialize, serialize and getDescriptor. Its element order fixes the indices 0
 * and 1 used on both paths. deserialize records which elements arrived in a bit mask and passes
 * the mask with the values to PluginMembers.construct, and writing is delegated to
 * PluginMembers.writeSelf.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.HistoryPayload;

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
import kotlinx.serialization.internal.StringSerializer;

public final class HistoryPayloadSerializer implements GeneratedSerializer<HistoryPayload> {
    public static final int $stable = 0;
    public static final HistoryPayloadSerializer INSTANCE = new HistoryPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.HistoryPayload", INSTANCE, 2);
        // The second argument is isOptional: dialogId is declared required and messages optional.
        serialDescriptor.addElement("dialogId", false);
        serialDescriptor.addElement("messages", true);
        descriptor = serialDescriptor;
    }

    private HistoryPayloadSerializer() {
        super();
    }

    @Override
    public HistoryPayload deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The list serializer is looked up from PluginMembers by class, the same source
        // childSerializers reads index 1 from, so decoding and the reported child serializers
        // agree.
        KSerializer[] children = PluginMembers.childSerializers(HistoryPayload.class);
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        String dialogId = null;
        List messages = null;
        while (reading) {
            // Elements may come in any order. -1 means the input has no more, and a repeated
            // element overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    dialogId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    messages = (List) input.decodeSerializableElement(descriptor, 1, children[1], messages);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with dialogId only gives seen 1 and messages null, and both elements
        // give 3.
        return PluginMembers.construct(HistoryPayload.class, seen, dialogId, messages);
    }

    @Override
    public void serialize(Encoder encoder, HistoryPayload value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer messagesSerializer = PluginMembers.childSerializers(HistoryPayload.class)[1];
        return new KSerializer[]{StringSerializer.INSTANCE, messagesSerializer};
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
