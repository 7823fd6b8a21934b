package com.evvirel.mvp.android.proxy;

/**
 * Serializer for ProxyQuotaWarningResponse, using four optional fields. The field indices must
 * stay in step with deserialize and childSerializers.
 */
public final class ProxyQuotaWarningResponseSerializer implements b3.GeneratedSerializer {
    public static final ProxyQuotaWarningResponseSerializer INSTANCE = new ProxyQuotaWarningResponseSerializer();
    private static final b3.PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;

    private ProxyQuotaWarningResponseSerializer() {
    }

    static {
        b3.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new b3.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyQuotaWarningResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("type", true);
        pluginGeneratedSerialDescriptor.m("active", true);
        pluginGeneratedSerialDescriptor.m("dayKey", true);
        pluginGeneratedSerialDescriptor.m("emittedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Z2.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public X2.KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }

    @Override
    public ProxyQuotaWarningResponse deserialize(a3.Decoder decoder) {
        E2.Intrinsics.e(decoder, "decoder");
        Z2.SerialDescriptor descriptor2 = getDescriptor();
        a3.CompositeDecoder compositeDecoder = decoder.b(descriptor2);
        // active defaults to false when absent. Bit 1 of the mask tells the constructor whether it
        // was actually sent.
        boolean active = false;
        String type = null;
        String dayKey = null;
        String emittedAt = null;
        int continueLoop = 1;
        // Presence bits: 1 is type, 2 is active, 4 is dayKey and 8 is emittedAt. For example,
        // sending only active and emittedAt gives 10.
        int i = 0;
        while (continueLoop != 0) {
            int index = compositeDecoder.d(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    type = (String) compositeDecoder.r(descriptor2, 0, b3.StringSerializer.a, type);
                    i |= 1;
                } else if (index == 1) {
                    active = compositeDecoder.s(descriptor2, 1);
                    i |= 2;
                } else if (index == 2) {
                    dayKey = (String) compositeDecoder.r(descriptor2, 2, b3.StringSerializer.a, dayKey);
                    i |= 4;
                } else {
                    // Any index other than 0 to 3 or -1 throws.
                    if (index != 3) {
                        throw new X2.UnknownFieldException(index);
                    }
                    emittedAt = (String) compositeDecoder.r(descriptor2, 3, b3.StringSerializer.a, emittedAt);
                    i |= 8;
                }
            } else {
                continueLoop = 0;
            }
        }
        compositeDecoder.a(descriptor2);
        return new ProxyQuotaWarningResponse(i, type, active, dayKey, emittedAt, null);
    }

    public void serialize(a3.Encoder encoder, ProxyQuotaWarningResponse value) {
        E2.Intrinsics.e(encoder, "encoder");
        E2.Intrinsics.e(value, "value");
        Z2.SerialDescriptor descriptor2 = getDescriptor();
        a3.CompositeEncoder compositeEncoder = encoder.b(descriptor2);
        ProxyQuotaWarningResponse.write$Self$app_release(value, compositeEncoder, descriptor2);
        compositeEncoder.a(descriptor2);
    }

    @Override
    public void serialize(a3.Encoder encoder, Object value) {
        serialize(encoder, (ProxyQuotaWarningResponse) value);
    }

    @Override
    public X2.KSerializer[] childSerializers() {
        b3.StringSerializer stringSerializer = b3.StringSerializer.a;
        // active uses the non-nullable boolean serializer. The three strings are nullable.
        return new X2.KSerializer[]{a.BuiltinSerializersKt.C(stringSerializer), b3.BooleanSerializer.a, a.BuiltinSerializersKt.C(stringSerializer), a.BuiltinSerializersKt.C(stringSerializer)};
    }
}
