/*
 * Maps DialogDeviceSummary to a five-element structure of strings. deviceId and publicKey are
 * required and non-null, while id, userId and createdAt are optional and nullable. The descriptor
 * built in the static block fixes the element indices that childSerializers, the decode switch and
 * the construct call all depend on. Decoding reads elements in whatever order the format reports,
 * keeps the latest value for each and sets one mask bit per element. It then hands the mask and
 * the five values to PluginMembers.construct; encoding goes through PluginMembers.writeSelf.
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

import com.evvirel.mvp.android.data.DialogDeviceSummary;

public final class DialogDeviceSummarySerializer implements kotlinx.serialization.internal.GeneratedSerializer<DialogDeviceSummary> {
    @NotNull
    public static final DialogDeviceSummarySerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private DialogDeviceSummarySerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Slots 0, 1 and 4 are nullable wrappers and slots 2 and 3 are plain strings. This must
        // match the choice of decodeNullableSerializableElement versus decodeStringElement in the
        // switch below.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), string, string, BuiltinSerializersKt.getNullable(string)};
    }
    
    @Override
    @NotNull
    public DialogDeviceSummary deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // one bit per field read from the input
        int seenFields = 0;
        String id = null;
        String userId = null;
        String deviceId = null;
        String publicKey = null;
        String createdAt = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous id is passed along; an explicit null in the input sets id to
                    // null yet still sets bit 1.
                    id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seenFields |= 1;
                    break;
                case 1:
                    userId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userId);
                    seenFields |= 2;
                    break;
                case 2:
                    // decodeStringElement cannot yield null, so a required string is non-null
                    // whenever its bit is set.
                    deviceId = input.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    publicKey = input.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    createdAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, createdAt);
                    // Example: input with only deviceId and publicKey gives 4|8 = 12, leaving the
                    // three nullable fields null with their bits clear.
                    seenFields |= 0x10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return PluginMembers.construct(DialogDeviceSummary.class, seenFields, id, userId, deviceId, publicKey, createdAt);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    DialogDeviceSummary value) {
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
        INSTANCE = new DialogDeviceSummarySerializer();
        // The five elements declared below must match this count; INSTANCE is assigned above, so
        // it is non-null here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.DialogDeviceSummary", INSTANCE, 5);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("userId", true);
        // Only deviceId and publicKey are flagged required, so a payload without id or userId
        // still matches the descriptor.
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("publicKey", false);
        serialDescriptor.addElement("createdAt", true);
        descriptor = serialDescriptor;
    }
}
