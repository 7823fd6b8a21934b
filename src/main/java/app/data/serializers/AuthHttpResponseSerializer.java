/*
 * Converts AuthHttpResponse values to and from a kotlinx.serialization format as a two-element
 * structure of strings, with userId at index 0 and token at index 1. The static initializer builds
 * the one instance and the descriptor, and every method reads that descriptor through
 * getDescriptor. Decoding walks element indices in the order the format reports them, stores each
 * string and records one bit per element. It then passes the mask and the values to
 * PluginMembers.construct. Encoding hands the whole value to PluginMembers.writeSelf inside a
 * beginStructure/endStructure pair.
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

import com.evvirel.mvp.android.data.AuthHttpResponse;

public final class AuthHttpResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<AuthHttpResponse> {
    @NotNull
    public static final AuthHttpResponseSerializer INSTANCE;
    
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;
    
    private AuthHttpResponseSerializer() {
        super();
    }
    
    @Override
    @NotNull
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = new KSerializer<?>[2];
        // Both elements are plain non-nullable strings, so one serializer fills slots 0 and 1;
        // slot order has to follow the descriptor's element indices.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }
    
    @Override
    @NotNull
    public AuthHttpResponse deserialize(@NotNull
    kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // one bit per field read from the input
        int seenFields = 0;
        String userId = null;
        String token = null;
        while (reading) {
            // Elements can arrive in any order the format chooses; -1 is the library's signal that
            // no elements remain, and any index other than 0 or 1 aborts with
            // UnknownFieldException.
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
                    token = input.decodeStringElement(descriptor, 1);
                    // With both elements read the mask is 1|2 = 3; if only token arrives it is 2
                    // and userId stays null.
                    seenFields |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure before the result is built, so the decoder
        // is left positioned after this object.
        input.endStructure(descriptor);
        return PluginMembers.construct(AuthHttpResponse.class, seenFields, userId, token);
    }
    
    @Override
    public void serialize(@NotNull
    kotlinx.serialization.encoding.Encoder encoder, @NotNull
    AuthHttpResponse value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf gets the same descriptor as beginStructure, so the element indices it writes
        // agree with the ones decoding expects.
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
        // The model has no type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    static {
        // INSTANCE is assigned first because the descriptor constructor takes it as an argument;
        // in the reverse order it would receive null. The count 2 must match the number of
        // addElement calls.
        INSTANCE = new AuthHttpResponseSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.AuthHttpResponse", INSTANCE, 2);
        // The false flag marks the element as not optional, so both names are required by the
        // descriptor.
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("token", false);
        descriptor = serialDescriptor;
    }
}
