package com.evvirel.mvp.android.proxy;

/**
 * Serializer for AuthSessionResponse, using six fields in a fixed index order. Only userId is
 * required; the other five are optional and nullable.
 */
public final class AuthSessionResponseSerializer implements b3.GeneratedSerializer {
    public static final AuthSessionResponseSerializer INSTANCE = new AuthSessionResponseSerializer();
    private static final b3.PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;

    private AuthSessionResponseSerializer() {
    }

    static {
        // The index each name gets here must match the switch cases in deserialize and the order
        // in childSerializers. Reordering any one of them alone would send values to the wrong
        // field.
        b3.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new b3.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.AuthSessionResponse", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.m("userId", false);
        pluginGeneratedSerialDescriptor.m("username", true);
        pluginGeneratedSerialDescriptor.m("plan", true);
        pluginGeneratedSerialDescriptor.m("sessionId", true);
        pluginGeneratedSerialDescriptor.m("deviceId", true);
        pluginGeneratedSerialDescriptor.m("resolvedServerUrl", true);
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
    public AuthSessionResponse deserialize(a3.Decoder decoder) {
        E2.Intrinsics.e(decoder, "decoder");
        Z2.SerialDescriptor descriptor2 = getDescriptor();
        a3.CompositeDecoder compositeDecoder = decoder.b(descriptor2);
        // Each bit marks a field that was present: bit 0 is userId and bit 5 is resolvedServerUrl.
        // For example, userId plus plan gives 1 | 4 = 5. The constructor receives this mask.
        int i = 0;
        String userId = null;
        String username = null;
        String plan = null;
        String sessionId = null;
        String deviceId = null;
        String resolvedServerUrl = null;
        int continueLoop = 1;
        while (continueLoop != 0) {
            // Fields can arrive in any order. A result of -1 ends the loop, and an index the
            // descriptor does not know throws UnknownFieldException.
            int index = compositeDecoder.d(descriptor2);
            switch (index) {
                case -1:
                    continueLoop = 0;
                    continue;
                case 0:
                    // userId is read as a plain String with no null form, which matches its
                    // required marker.
                    userId = compositeDecoder.A(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    username = (String) compositeDecoder.r(descriptor2, 1, b3.StringSerializer.a, username);
                    i |= 2;
                    continue;
                case 2:
                    plan = (String) compositeDecoder.r(descriptor2, 2, b3.StringSerializer.a, plan);
                    i |= 4;
                    continue;
                case 3:
                    sessionId = (String) compositeDecoder.r(descriptor2, 3, b3.StringSerializer.a, sessionId);
                    i |= 8;
                    continue;
                case 4:
                    deviceId = (String) compositeDecoder.r(descriptor2, 4, b3.StringSerializer.a, deviceId);
                    i |= 16;
                    continue;
                case 5:
                    resolvedServerUrl = (String) compositeDecoder.r(descriptor2, 5, b3.StringSerializer.a, resolvedServerUrl);
                    i |= 32;
                    continue;
                default:
                    throw new X2.UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a decoding error stops the method
        // before any instance exists.
        compositeDecoder.a(descriptor2);
        return new AuthSessionResponse(i, userId, username, plan, sessionId, deviceId, resolvedServerUrl, null);
    }

    public void serialize(a3.Encoder encoder, AuthSessionResponse value) {
        E2.Intrinsics.e(encoder, "encoder");
        E2.Intrinsics.e(value, "value");
        Z2.SerialDescriptor descriptor2 = getDescriptor();
        a3.CompositeEncoder compositeEncoder = encoder.b(descriptor2);
        AuthSessionResponse.write$Self$app_release(value, compositeEncoder, descriptor2);
        compositeEncoder.a(descriptor2);
    }

    @Override
    public void serialize(a3.Encoder encoder, Object value) {
        serialize(encoder, (AuthSessionResponse) value);
    }

    @Override
    public X2.KSerializer[] childSerializers() {
        b3.StringSerializer stringSerializer = b3.StringSerializer.a;
        // The position of each serializer matches the field index. Only the first one is
        // non-nullable.
        return new X2.KSerializer[]{stringSerializer, a.BuiltinSerializersKt.C(stringSerializer), a.BuiltinSerializersKt.C(stringSerializer), a.BuiltinSerializersKt.C(stringSerializer), a.BuiltinSerializersKt.C(stringSerializer), a.BuiltinSerializersKt.C(stringSerializer)};
    }
}
