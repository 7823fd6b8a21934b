/*
 * Reads and writes AuthPayload as a three-element structure: a required userId string, an optional
 * nullable deviceId string and an optional onlineUsers list. The list serializer comes from
 * PluginMembers.childSerializers(AuthPayload.class), which is looked up again on each
 * childSerializers and deserialize call; the string serializers are taken directly. Decoding fills
 * locals in whatever order the format yields element indices and tracks which were read in a bit
 * mask. PluginMembers.construct then receives that mask together with the values. Encoding
 * delegates to PluginMembers.writeSelf between beginStructure and endStructure.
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

import com.evvirel.mvp.android.data.AuthPayload;

import java.util.List;

public final class AuthPayloadSerializer implements kotlinx.serialization.internal.GeneratedSerializer<AuthPayload> {
    @NotNull
    public static final AuthPayloadSerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private AuthPayloadSerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        KSerializer[] fieldSerializers = PluginMembers.childSerializers(AuthPayload.class);
        StringSerializer string = StringSerializer.INSTANCE;
        // Order must match the descriptor. Index 1 is wrapped with getNullable because deviceId
        // may be null, and index 2 reuses the list serializer from the looked-up array instead of
        // building one here.
        return new KSerializer<?>[]{string, BuiltinSerializersKt.getNullable(string), fieldSerializers[2]};
    }
    
    @Override
    @NotNull
    public AuthPayload deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] fieldSerializers = PluginMembers.childSerializers(AuthPayload.class);
        // one bit per field read from the input
        int seenFields = 0;
        String userId = null;
        String deviceId = null;
        // Raw List because the element type is fixed by fieldSerializers[2], not by this method.
        List onlineUsers = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The current deviceId is passed as the previous value. A null in the input
                    // yields null here but still sets bit 2, so the mask tells an explicit null
                    // apart from an absent key.
                    deviceId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deviceId);
                    seenFields |= 2;
                    break;
                case 2:
                    onlineUsers = (List) input.decodeSerializableElement(descriptor, 2, fieldSerializers[2], onlineUsers);
                    // Example: input with only userId and onlineUsers gives 1|4 = 5, leaving bit 2
                    // clear and deviceId null.
                    seenFields |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return PluginMembers.construct(AuthPayload.class, seenFields, userId, deviceId, onlineUsers);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    AuthPayload value) {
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
        INSTANCE = new AuthPayloadSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.AuthPayload", INSTANCE, 3);
        serialDescriptor.addElement("userId", false);
        // deviceId and onlineUsers are flagged optional, so the format may omit them; userId is
        // the only required element.
        serialDescriptor.addElement("deviceId", true);
        serialDescriptor.addElement("onlineUsers", true);
        descriptor = serialDescriptor;
    }
}
