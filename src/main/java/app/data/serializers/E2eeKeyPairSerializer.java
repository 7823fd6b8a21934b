/*
 * Serializes an E2eeKeyPair as two required string elements, with publicKey at index 0 and
 * privateKey at index 1. deserialize loops over the decoder's indices until -1, storing each
 * string and setting its bit. It then closes the structure and passes the mask and both strings to
 * PluginMembers.construct. serialize leaves the element writing to PluginMembers.writeSelf between
 * beginStructure and endStructure. The shared INSTANCE and descriptor come from the static block.
 */
package app.data.serializers;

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

import com.evvirel.mvp.android.data.E2eeKeyPair;

public final class E2eeKeyPairSerializer implements GeneratedSerializer<E2eeKeyPair> {
    public static final E2eeKeyPairSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public E2eeKeyPair deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit i is set once element i has been read
        int seenElements = 0;
        // Both keys stay null if their element never arrives; reading only publicKey leaves the
        // mask at 0x1, and reading both gives 0x3.
        String publicKey = null;
        String privateKey = null;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                publicKey = beginStructure.decodeStringElement(descriptor, 0);
                seenElements |= 0x1;
            }
            else {
                // Any index other than -1, 0 or 1 is unknown to this descriptor and raises
                // UnknownFieldException.
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                privateKey = beginStructure.decodeStringElement(descriptor, 1);
                seenElements |= 0x2;
            }
        }
        // endStructure runs only after the loop has seen -1, closing the structure opened above
        // before construct is called.
        beginStructure.endStructure(descriptor);
        return PluginMembers.construct(E2eeKeyPair.class, seenElements, publicKey, privateKey);
    }

    @Override
    public void serialize(final Encoder encoder, final E2eeKeyPair e2eeKeyPair) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(e2eeKeyPair, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are two slots, one per element, and both are plain StringSerializer because
        // neither key is nullable.
        return new KSerializer[] { stringSerializer, stringSerializer };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return E2eeKeyPairSerializer.descriptor;
    }

    private E2eeKeyPairSerializer() {
    }

    static {
        INSTANCE = new E2eeKeyPairSerializer();
        // INSTANCE is assigned before this line because the descriptor takes it; 2 matches the two
        // elements added next.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.E2eeKeyPair", E2eeKeyPairSerializer.INSTANCE, 2);
        // Both elements are added with false, so neither key is optional in the descriptor.
        serialDescriptor.addElement("publicKey", false);
        serialDescriptor.addElement("privateKey", false);
        descriptor = serialDescriptor;
        $stable = 0;
    }
}
