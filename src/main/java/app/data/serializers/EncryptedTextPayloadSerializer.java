/*
 * Serializes an EncryptedTextPayload as a boolean "encrypted" followed by four strings: algorithm,
 * iv, tag and content, with the first two elements optional. deserialize reads whatever indices
 * the decoder yields until -1 and sets one bit per element. It then closes the structure and
 * passes the mask with the five values to PluginMembers.construct. serialize puts
 * PluginMembers.writeSelf between beginStructure and endStructure. The static block builds the one
 * INSTANCE and its descriptor, whose element order the decode branches and childSerializers
 * follow.
 */
package app.data.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.evvirel.mvp.android.data.EncryptedTextPayload;

public final class EncryptedTextPayloadSerializer implements GeneratedSerializer<EncryptedTextPayload> {
    public static final EncryptedTextPayloadSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public EncryptedTextPayload deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit i is set once element i has been read
        int seenElements = 0;
        // encrypted defaults to false and the strings to null; these values reach construct for
        // any element the input omits.
        boolean encrypted = false;
        String algorithm = null;
        String iv = null;
        String tag = null;
        String content = null;
        while (decoding) {
            // With only iv, tag and content present, the mask ends as 0x4 | 0x8 | 0x10 = 0x1C;
            // adding the two optional elements gives 0x1F.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                encrypted = beginStructure.decodeBooleanElement(descriptor, 0);
                seenElements |= 0x1;
            }
            else if (decodeElementIndex == 1) {
                algorithm = beginStructure.decodeStringElement(descriptor, 1);
                seenElements |= 0x2;
            }
            else if (decodeElementIndex == 2) {
                iv = beginStructure.decodeStringElement(descriptor, 2);
                seenElements |= 0x4;
            }
            else if (decodeElementIndex == 3) {
                tag = beginStructure.decodeStringElement(descriptor, 3);
                seenElements |= 0x8;
            }
            else {
                // Any index outside -1 to 4 raises UnknownFieldException.
                if (decodeElementIndex != 4) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // content is read as a non-null string, so there is no previous-value argument and
                // no nullable path.
                content = beginStructure.decodeStringElement(descriptor, 4);
                seenElements |= 0x10;
            }
        }
        beginStructure.endStructure(descriptor);
        return PluginMembers.construct(EncryptedTextPayload.class, seenElements, encrypted, algorithm, iv, tag, content);
    }

    @Override
    public void serialize(Encoder encoder, EncryptedTextPayload encryptedTextPayload) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(encryptedTextPayload, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slot 0 is BooleanSerializer for "encrypted" and the other four are StringSerializer,
        // matching the descriptor order the decode branches use.
        return new KSerializer[] { BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return EncryptedTextPayloadSerializer.descriptor;
    }

    private EncryptedTextPayloadSerializer() {
    }

    static {
        INSTANCE = new EncryptedTextPayloadSerializer();
        // INSTANCE is assigned before this line because the descriptor takes it; 5 matches the
        // five elements added below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.EncryptedTextPayload", EncryptedTextPayloadSerializer.INSTANCE, 5);
        // "encrypted" and "algorithm" are optional, while iv, tag and content, added with false,
        // are required.
        serialDescriptor.addElement("encrypted", true);
        serialDescriptor.addElement("algorithm", true);
        serialDescriptor.addElement("iv", false);
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("content", false);
        descriptor = serialDescriptor;
        $stable = 0;
    }
}
