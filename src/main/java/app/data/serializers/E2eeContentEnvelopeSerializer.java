/*
 * Converts an E2eeContentEnvelope to and from four kotlinx.serialization string elements, in the
 * order algorithm, iv, tag, data; algorithm and data are optional, and data may be null. Decoding
 * reads elements in whatever order the decoder yields them and records each one in a bitmask.
 * After closing the structure, it passes the mask and all four values to PluginMembers.construct.
 * Encoding delegates the element writes to PluginMembers.writeSelf inside a begin/end structure
 * pair. The single INSTANCE and its descriptor are created together in the static block.
 */
package app.data.serializers;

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

import com.evvirel.mvp.android.data.E2eeContentEnvelope;

public final class E2eeContentEnvelopeSerializer implements GeneratedSerializer<E2eeContentEnvelope> {
    public static final E2eeContentEnvelopeSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public E2eeContentEnvelope deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        boolean decoding = true;
        // bit i is set once element i has been read
        int seenElements = 0;

        String algorithm = null;
        String iv = null;
        String tag = null;
        String data = null;

        // Decoding stops only on index -1. With only iv and tag present, the mask ends as 0x2 |
        // 0x4 = 0x6; with all four elements present, it ends as 0xF.
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                algorithm = beginStructure.decodeStringElement(descriptor, 0);
                seenElements |= 0x1;
            }
            else if (decodeElementIndex == 1) {
                iv = beginStructure.decodeStringElement(descriptor, 1);
                seenElements |= 0x2;
            }
            else if (decodeElementIndex == 2) {
                tag = beginStructure.decodeStringElement(descriptor, 2);
                seenElements |= 0x4;
            }
            else {
                // Indices above 3 match no declared element and raise UnknownFieldException.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // data is read through the nullable-aware call with StringSerializer, so an
                // explicit null decodes to null while bit 0x8 is still set.
                data = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data);
                seenElements |= 0x8;
            }
        }
        beginStructure.endStructure(descriptor);
        return PluginMembers.construct(E2eeContentEnvelope.class, seenElements, algorithm, iv, tag, data);
    }

    @Override
    public void serialize(Encoder encoder, E2eeContentEnvelope e2eeContentEnvelope) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(e2eeContentEnvelope, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order must follow the descriptor's element order; only the fourth slot is wrapped
        // with getNullable, matching the nullable data element.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return E2eeContentEnvelopeSerializer.descriptor;
    }

    private E2eeContentEnvelopeSerializer() {
    }

    static {
        INSTANCE = new E2eeContentEnvelopeSerializer();
        // INSTANCE must exist before this line because the descriptor is given it as its
        // serializer; 4 is the number of elements added below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.E2eeContentEnvelope", E2eeContentEnvelopeSerializer.INSTANCE, 4);
        serialDescriptor.addElement("algorithm", true);
        // false makes iv and tag required in the descriptor, while algorithm and data are marked
        // optional.
        serialDescriptor.addElement("iv", false);
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
        $stable = 0;
    }
}
