/*
 * Converts ProxyQuotaWarningResponse to and from kotlinx.serialization formats through one shared
 * INSTANCE. The descriptor lists four optional elements. Their registration order fixes the
 * indexes used in deserialize, the serializer order in childSerializers and the bits of the
 * presence mask passed to PluginMembers.construct. serialize delegates field writing to
 * PluginMembers.writeSelf between beginStructure and endStructure.
 */
package com.evvirel.mvp.android.proxy;

public final class ProxyQuotaWarningResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ProxyQuotaWarningResponseSerializer INSTANCE = new ProxyQuotaWarningResponseSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;

    private ProxyQuotaWarningResponseSerializer() {
    }

    static {
        // The count 4 must equal the number of addElement calls; all four elements are optional,
        // so empty input decodes with every mask bit clear.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyQuotaWarningResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("active", true);
        pluginGeneratedSerialDescriptor.addElement("dayKey", true);
        pluginGeneratedSerialDescriptor.addElement("emittedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }

    @Override
    public ProxyQuotaWarningResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        E2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // active is a primitive boolean, so when it is absent it stays false, and only its clear
        // mask bit shows that it was missing.
        boolean active = false;
        String type = null;
        String dayKey = null;
        String emittedAt = null;
        int continueLoop = 1;
        // Bit n is set once element n is read, e.g. input holding only active and emittedAt gives
        // 2 | 8 = 10.
        int i = 0;
        while (continueLoop != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 from decodeElementIndex means no elements remain and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, type);
                    i |= 1;
                } else if (index == 1) {
                    // Read as a non-null boolean, unlike the three nullable string elements.
                    active = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                    i |= 2;
                } else if (index == 2) {
                    dayKey = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, dayKey);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // Indexes beyond 3 fail decoding instead of being skipped.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    emittedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, emittedAt);
                    i |= 8;
                }
            } else {
                continueLoop = 0;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Values are passed in descriptor order: type, active, dayKey, emittedAt.
        return app.data.serializers.PluginMembers.construct(ProxyQuotaWarningResponse.class, i, type, active, dayKey, emittedAt);
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ProxyQuotaWarningResponse value) {
        E2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        E2.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        app.data.serializers.PluginMembers.writeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails with
        // ClassCastException.
        serialize(encoder, (ProxyQuotaWarningResponse) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Positions match element indexes: nullable strings at 0, 2 and 3, and the non-null
        // BooleanSerializer at 1.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
