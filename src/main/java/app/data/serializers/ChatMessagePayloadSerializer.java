/*
 * Converts ChatMessagePayload to and from a thirteen-element structure that mixes strings, JSON
 * trees and a boolean. Element positions are fixed by the static descriptor. They must line up
 * with childSerializers, the switch in deserialize and the argument order given to
 * PluginMembers.construct; changing one without the others would bind values to the wrong fields.
 * Only id and from are marked required. body holds an arbitrary JsonElement and metadata an
 * optional nullable one, so their content is not checked here. Decoding records each element read
 * as a bit from 0x1 through 0x1000, and encoding is left to PluginMembers.writeSelf.
 */
package app.data.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import org.jetbrains.annotations.NotNull;

import com.evvirel.mvp.android.data.ChatMessagePayload;

import kotlinx.serialization.json.JsonElement;

public final class ChatMessagePayloadSerializer implements kotlinx.serialization.internal.GeneratedSerializer<ChatMessagePayload> {
    @NotNull
    public static final ChatMessagePayloadSerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private ChatMessagePayloadSerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        KSerializer<?> requestId = BuiltinSerializersKt.getNullable(string);
        KSerializer<?> dialogId = BuiltinSerializersKt.getNullable(string);
        KSerializer<?> to = BuiltinSerializersKt.getNullable(string);
        KSerializer<?> fileId = BuiltinSerializersKt.getNullable(string);
        KSerializer<?> url = BuiltinSerializersKt.getNullable(string);
        JsonElementSerializer json = JsonElementSerializer.INSTANCE;
        // Nullable wrappers sit exactly where the model fields may hold null. type (index 5) and
        // body (index 8) use plain serializers, so they are optional but not nullable, unlike
        // requestId or url.
        return new KSerializer<?>[]{string, requestId, dialogId, string, to, string, fileId, url, json, BuiltinSerializersKt.getNullable(json), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }
    
    @Override
    @NotNull
    public ChatMessagePayload deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Locals are declared in a different order than the elements. This is harmless because
        // each is set only by its own case and passed to construct by position.
        JsonElement metadata = null;
        Boolean delivered = null;
        String createdAt = null;
        String sentAt = null;
        String id = null;
        String requestId = null;
        String dialogId = null;
        String from = null;
        String to = null;
        String type = null;
        String fileId = null;
        String url = null;
        JsonElement body = null;
        // one bit per field read from the input
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // The loop ends at -1, and elements may come in any order; an index above 12 aborts
            // with UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // For a string element, a repeated key simply overwrites the value read
                    // earlier.
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    requestId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, requestId);
                    seenFields |= 2;
                    break;
                case 2:
                    dialogId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dialogId);
                    seenFields |= 4;
                    break;
                case 3:
                    from = input.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    to = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, to);
                    seenFields |= 0x10;
                    break;
                case 5:
                    type = input.decodeStringElement(descriptor, 5);
                    seenFields |= 0x20;
                    break;
                case 6:
                    fileId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fileId);
                    seenFields |= 0x40;
                    break;
                case 7:
                    url = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, url);
                    seenFields |= 0x80;
                    break;
                case 8:
                    // body is read as a raw JsonElement, so any JSON value is accepted.
                    // JsonElementSerializer works only with a Json decoder, so this type cannot be
                    // decoded from other formats.
                    body = input.decodeSerializableElement(descriptor, 8, JsonElementSerializer.INSTANCE, body);
                    seenFields |= 0x100;
                    break;
                case 9:
                    metadata = input.decodeNullableSerializableElement(descriptor, 9, JsonElementSerializer.INSTANCE, metadata);
                    seenFields |= 0x200;
                    break;
                case 10:
                    sentAt = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, sentAt);
                    seenFields |= 0x400;
                    break;
                case 11:
                    createdAt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, createdAt);
                    seenFields |= 0x800;
                    break;
                case 12:
                    delivered = input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, delivered);
                    // Example: a message carrying id, from, type and delivered sets
                    // 1|8|0x20|0x1000 = 0x1029; every other field stays null and its bit stays
                    // clear.
                    seenFields |= 0x1000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Arguments are given in element order 0 to 12, the same order as the mask bits, not the
        // declaration order of the locals above.
        return PluginMembers.construct(ChatMessagePayload.class, seenFields, id, requestId, dialogId, from, to, type, fileId, url, body, metadata, sentAt, createdAt, delivered);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    ChatMessagePayload value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf runs strictly between beginStructure and endStructure with the shared
        // descriptor, so it uses the same thirteen indices as decoding.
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
        INSTANCE = new ChatMessagePayloadSerializer();
        // The count 13 must equal the addElement calls below; INSTANCE is already set, so the
        // descriptor gets a non-null serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.ChatMessagePayload", INSTANCE, 13);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("requestId", true);
        serialDescriptor.addElement("dialogId", true);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", true);
        // type is optional even though childSerializers gives it a non-nullable serializer, so an
        // absent type leaves bit 0x20 clear instead of decoding a null.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("fileId", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("body", true);
        serialDescriptor.addElement("metadata", true);
        serialDescriptor.addElement("sentAt", true);
        serialDescriptor.addElement("createdAt", true);
        serialDescriptor.addElement("delivered", true);
        descriptor = serialDescriptor;
    }
}
