/*
 * Converts MessageDeliveryPayload to and from kotlinx.serialization formats as seven string
 * elements. messageId, dialogId, to, type, status and queuedAt are declared required and decoded
 * as plain strings, while deliveredAt is optional and may be null. deserialize reads elements in
 * whatever order the input gives them, sets one bit per element seen and passes all seven values
 * with that mask to PluginMembers.construct. serialize hands the value to PluginMembers.writeSelf
 * between beginStructure and endStructure.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.MessageDeliveryPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageDeliveryPayloadSerializer implements GeneratedSerializer<MessageDeliveryPayload> {
    public static final int $stable = 0;
    public static final MessageDeliveryPayloadSerializer INSTANCE = new MessageDeliveryPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 7 has to match the addElement calls below, the indices handled in
        // deserialize and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.MessageDeliveryPayload", INSTANCE, 7);
        serialDescriptor.addElement("messageId", false);
        serialDescriptor.addElement("dialogId", false);
        serialDescriptor.addElement("to", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("queuedAt", false);
        serialDescriptor.addElement("deliveredAt", true);
        descriptor = serialDescriptor;
    }

    private MessageDeliveryPayloadSerializer() {
        super();
    }

    @Override
    public MessageDeliveryPayload deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        String messageId = null;
        String dialogId = null;
        String to = null;
        String type = null;
        String status = null;
        String queuedAt = null;
        String deliveredAt = null;
        boolean reading = true;
        // An element that never arrives keeps its null and leaves its bit clear. Input without
        // deliveredAt ends with seen 0x3F, and all seven elements give 0x7F.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    messageId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    dialogId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    to = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    type = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    status = input.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    queuedAt = input.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    // Only deliveredAt goes through the nullable decoder, so it alone accepts an
                    // explicit null. The value decoded so far is passed in when the element
                    // repeats.
                    deliveredAt = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE,
                            deliveredAt);
                    seen |= 0x40;
                    break;
                default:
                    // An index outside 0 to 6 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder closes the structure that
        // beginStructure opened.
        input.endStructure(descriptor);
        return PluginMembers.construct(MessageDeliveryPayload.class, seen, messageId, dialogId, to, type, status, queuedAt, deliveredAt);
    }

    /**
     * Only opens and closes the structure; which elements are written, and how, is left to
     * writeSelf.
     */
    @Override
    public void serialize(Encoder encoder, MessageDeliveryPayload value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    /**
     * Entries follow descriptor order: six plain string serializers, then the nullable wrapper for
     * deliveredAt, matching how deserialize decodes each index.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
