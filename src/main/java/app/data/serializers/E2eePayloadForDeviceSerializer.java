/*
 * Converts an E2eePayloadForDevice to and from seven required string elements: deviceId,
 * senderDeviceId, senderPublicKey, salt, iv, tag and data. deserialize takes element indices from
 * the decoder in any order until -1, keeps each string in a local and ORs in its bit. It then ends
 * the structure and forwards the mask and all seven strings, in descriptor order, to
 * PluginMembers.construct. serialize wraps PluginMembers.writeSelf in beginStructure and
 * endStructure. childSerializers and the static descriptor list the same seven elements in the
 * same order, and the decode switch relies on that order.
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

import com.evvirel.mvp.android.data.E2eePayloadForDevice;

public final class E2eePayloadForDeviceSerializer implements GeneratedSerializer<E2eePayloadForDevice> {
    public static final E2eePayloadForDeviceSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public E2eePayloadForDevice deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit i is set once element i has been read
        int seenElements = 0;
        String deviceId = null;
        String senderDeviceId = null;
        String senderPublicKey = null;
        String salt = null;
        String iv = null;
        String tag = null;
        // All seven locals start as null; a field the input omits is passed to construct as null,
        // with its bit clear.
        String data = null;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // Each case ends with continue, which goes straight back to the loop test; case -1
            // clears decoding, so the loop ends there.
            switch (decodeElementIndex) {
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    deviceId = beginStructure.decodeStringElement(descriptor, 0);
                    seenElements |= 0x1;
                    continue;
                }
                case 1: {
                    senderDeviceId = beginStructure.decodeStringElement(descriptor, 1);
                    seenElements |= 0x2;
                    continue;
                }
                case 2: {
                    senderPublicKey = beginStructure.decodeStringElement(descriptor, 2);
                    seenElements |= 0x4;
                    continue;
                }
                case 3: {
                    salt = beginStructure.decodeStringElement(descriptor, 3);
                    seenElements |= 0x8;
                    continue;
                }
                case 4: {
                    iv = beginStructure.decodeStringElement(descriptor, 4);
                    seenElements |= 0x10;
                    continue;
                }
                case 5: {
                    tag = beginStructure.decodeStringElement(descriptor, 5);
                    seenElements |= 0x20;
                    continue;
                }
                case 6: {
                    // data is read with decodeStringElement like the other six, because this
                    // descriptor declares it as a plain, required string.
                    data = beginStructure.decodeStringElement(descriptor, 6);
                    seenElements |= 0x40;
                    continue;
                }
                default: {
                    // Indices past 6 match no element and end decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // A complete input sets bits 0x1 through 0x40, giving 0x7F; a missing salt would give
        // 0x77.
        return PluginMembers.construct(E2eePayloadForDevice.class, seenElements, deviceId, senderDeviceId, senderPublicKey, salt, iv, tag, data);
    }

    @Override
    public void serialize(Encoder encoder, E2eePayloadForDevice e2eePayloadForDevice) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(e2eePayloadForDevice, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are seven StringSerializer slots, one per element in descriptor order, and none is
        // wrapped with getNullable.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return E2eePayloadForDeviceSerializer.descriptor;
    }

    private E2eePayloadForDeviceSerializer() {
    }

    static {
        INSTANCE = new E2eePayloadForDeviceSerializer();
        // INSTANCE precedes this line because the descriptor needs it; 7 equals the number of
        // addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.E2eePayloadForDevice", E2eePayloadForDeviceSerializer.INSTANCE, 7);
        // Every element here is added with false, so all seven are required in the descriptor.
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("senderDeviceId", false);
        serialDescriptor.addElement("senderPublicKey", false);
        serialDescriptor.addElement("salt", false);
        serialDescriptor.addElement("iv", false);
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
        $stable = 0;
    }
}
