/*
 * Encodes and decodes ProxyDataSaverRequest with kotlinx.serialization as a two-element structure:
 * sessionId is a string at index 0 and enabled is a boolean at index 1. The singleton INSTANCE
 * owns one descriptor, built when the class loads. Both directions open a structure on that
 * descriptor, read or write the elements, and close it again. Decoding records which elements it
 * saw in a bitmask and passes that mask, with the values, to the construct helper.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;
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

public final class ProxyDataSaverRequestSerializer implements GeneratedSerializer<ProxyDataSaverRequest> {
    public static final int $stable = 0;
    public static final ProxyDataSaverRequestSerializer INSTANCE = new ProxyDataSaverRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element names, their order and the count 2 must match both childSerializers and the
        // indices used in deserialize. Passing false to addElement marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyDataSaverRequest", INSTANCE, 2);
        pluginDescriptor.addElement("sessionId", false);
        pluginDescriptor.addElement("enabled", false);
        descriptor = pluginDescriptor;
    }

    private ProxyDataSaverRequestSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must follow the descriptor indices: the string serializer at index 0, the
        // boolean serializer at index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public ProxyDataSaverRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 records that sessionId was read and bit 2 records that enabled was read. When both
        // are read, seenMask is 3.
        int seenMask = 0;
        String sessionId = null;
        boolean enabled = false;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                sessionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                enabled = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index above 1 throws rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure has to come after the loop so the decoder can finish the object.
        beginStructure.endStructure(serialDescriptor);
        // If an element was missing, its placeholder (null or false) is passed and its bit in
        // seenMask stays 0.
        return app.data.serializers.PluginMembers.construct(ProxyDataSaverRequest.class, seenMask, sessionId, enabled);
    }

    @Override
    public void serialize(Encoder encoder, ProxyDataSaverRequest value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // writeSelf writes the elements between the begin and end calls.
        app.data.serializers.PluginMembers.writeSelf(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
