/*
 * Maps an E2eeEnvelope onto eight kotlinx.serialization elements: a boolean "encrypted", six
 * strings and a nullable string "data". Of these, "encrypted", "scheme", "algorithm" and "data"
 * are optional. deserialize pulls element indices from the decoder until -1, stores each value in
 * a local and sets one bit per index. It then closes the structure and passes the mask, followed
 * by the values in descriptor order, to PluginMembers.construct. serialize wraps
 * PluginMembers.writeSelf in a begin/end structure pair. The decode cases and childSerializers
 * must both agree with the descriptor built in the static block.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.evvirel.mvp.android.data.E2eeEnvelope;

public final class E2eeEnvelopeSerializer implements GeneratedSerializer<E2eeEnvelope> {

    public static final E2eeEnvelopeSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public E2eeEnvelope deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        // bit i is set once element i has been read
        int seenElements = 0;
        String scheme = null;
        String algorithm = null;
        String senderPublicKey = null;
        String salt = null;
        // encrypted starts as false and the strings as null; construct receives these values for
        // any element the input leaves out, with the matching bit clear.
        boolean encrypted = false;
        String iv = null;
        String tag = null;
        String data = null;
        boolean decoding = true;

        while (decoding) {

            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // Each case number is the position at which the element was added to the descriptor,
            // so index 0 is "encrypted" even though scheme is the first local declared.
            switch (decodeElementIndex) {

                case -1:
                    decoding = false;
                    break;

                case 0:
                    encrypted = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenElements |= 0x1;
                    break;

                case 1:
                    scheme = beginStructure.decodeStringElement(descriptor, 1);
                    seenElements |= 0x2;
                    break;

                case 2:
                    algorithm = beginStructure.decodeStringElement(descriptor, 2);
                    seenElements |= 0x4;
                    break;

                case 3:
                    senderPublicKey = beginStructure.decodeStringElement(descriptor, 3);
                    seenElements |= 0x8;
                    break;

                case 4:
                    salt = beginStructure.decodeStringElement(descriptor, 4);
                    seenElements |= 0x10;
                    break;

                case 5:
                    iv = beginStructure.decodeStringElement(descriptor, 5);
                    seenElements |= 0x20;
                    break;

                case 6:
                    tag = beginStructure.decodeStringElement(descriptor, 6);
                    seenElements |= 0x40;
                    break;

                case 7:
                    // Only "data" goes through the nullable path, with its current value passed as
                    // the previous one; an explicit null leaves it null and still sets bit 0x80.
                    data = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer.INSTANCE,
                            data
                    );
                    seenElements |= 0x80;
                    break;

                // Any index outside 0 to 7, for example 8, throws UnknownFieldException instead of
                // being ignored.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.endStructure(descriptor);

        // Arguments after the mask follow descriptor order. An input carrying encrypted,
        // senderPublicKey, salt, iv and tag gives 0x1 | 0x8 | 0x10 | 0x20 | 0x40 = 0x79.
        return PluginMembers.construct(E2eeEnvelope.class,
                seenElements,
                encrypted,
                scheme,
                algorithm,
                senderPublicKey,
                salt,
                iv,
                tag,
                data
        );
    }

    @Override
    public void serialize(Encoder encoder, E2eeEnvelope e2eeEnvelope) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(e2eeEnvelope, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0 is BooleanSerializer for "encrypted" and slot 7 is the nullable string for
        // "data"; reordering the slots would break their match with the decode cases and the
        // descriptor.
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return E2eeEnvelopeSerializer.descriptor;
    }

    private E2eeEnvelopeSerializer() {
    }

    static {
        // INSTANCE is set before the descriptor because the descriptor constructor takes it; 8
        // equals the number of addElement calls below.
        INSTANCE = new E2eeEnvelopeSerializer();

        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.evvirel.mvp.android.data.E2eeEnvelope",
                        E2eeEnvelopeSerializer.INSTANCE,
                        8
                );

        serialDescriptor.addElement("encrypted", true);
        serialDescriptor.addElement("scheme", true);
        serialDescriptor.addElement("algorithm", true);
        // The four elements added with false are required in the descriptor; the other four may be
        // absent from the input.
        serialDescriptor.addElement("senderPublicKey", false);
        serialDescriptor.addElement("salt", false);
        serialDescriptor.addElement("iv", false);
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("data", true);

        descriptor = serialDescriptor;
        $stable = 0;
    }
}
