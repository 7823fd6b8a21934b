/*
 * kotlinx.serialization serializer for RuntimeConfigResponse, a structure of four optional
 * elements: apiBaseUrl and wsUrl strings, a gatewayRouting JSON object and a transportCamouflage
 * value. deserialize takes the elements in whatever order the decoder reports them and records
 * which ones appeared in a bit mask. It then hands the values and the mask to
 * PluginMembers.construct. serialize opens a structure and lets PluginMembers.writeSelf write the
 * fields. The descriptor is built once, when the class loads.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.json.JsonObject;

public final class RuntimeConfigResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is created
     * with it.
     */
    public static final RuntimeConfigResponseSerializer INSTANCE = new RuntimeConfigResponseSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.RuntimeConfigResponse", INSTANCE, 4);
        // The true flag marks each element optional, so input may leave out any of the four keys.
        pluginGeneratedSerialDescriptor.addElement("apiBaseUrl", true);
        pluginGeneratedSerialDescriptor.addElement("wsUrl", true);
        pluginGeneratedSerialDescriptor.addElement("gatewayRouting", true);
        pluginGeneratedSerialDescriptor.addElement("transportCamouflage", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private RuntimeConfigResponseSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The array order matches descriptor indexes 0 to 3. Each element serializer is passed
        // through a.a_2.C, and the camouflage element uses RuntimeTransportCamouflageSerializer.
        return new kotlinx.serialization.KSerializer[]{a.a_2.C(stringSerializer), a.a_2.C(stringSerializer), a.a_2.C(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE), a.a_2.C(RuntimeTransportCamouflageSerializer.INSTANCE)};
    }

    @Override
    public final RuntimeConfigResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        E2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each bit of the mask marks one element that was present in the input.
        int mask = 0;
        String apiBaseUrl = null;
        String wsUrl = null;
        JsonObject gatewayRouting = null;
        RuntimeTransportCamouflage transportCamouflage = null;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain, which ends the loop. It returns an element's index while elements remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current value is passed back as the previous value, so a key that appears
                // twice is decoded again with the earlier result supplied.
                apiBaseUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, apiBaseUrl);
                mask |= 1;
            } else if (index == 1) {
                wsUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, wsUrl);
                mask |= 2;
            } else if (index == 2) {
                gatewayRouting = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, gatewayRouting);
                mask |= 4;
            } else {
                // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                if (index != 3) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                transportCamouflage = (RuntimeTransportCamouflage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, RuntimeTransportCamouflageSerializer.INSTANCE, transportCamouflage);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only wsUrl and transportCamouflage sets bits 2 and 8, so
        // construct receives mask 10, with apiBaseUrl and gatewayRouting still null.
        return app.data.serializers.PluginMembers.construct(RuntimeConfigResponse.class, mask, apiBaseUrl, wsUrl, gatewayRouting, transportCamouflage);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, RuntimeConfigResponse runtimeConfigResponse) {
        E2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        E2.Intrinsics.checkNotNullParameter(runtimeConfigResponse, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The field writes are delegated to writeSelf, between the beginStructure and endStructure
        // calls made here.
        app.data.serializers.PluginMembers.writeSelf(runtimeConfigResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Untyped entry point of the serializer interface. A value that is not a RuntimeConfigResponse
     * fails the cast with ClassCastException.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(encoder, (RuntimeConfigResponse) value);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
