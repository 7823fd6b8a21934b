/*
 * Converts AuthSessionResponse to and from any kotlinx.serialization format through one shared
 * INSTANCE. The static descriptor lists six elements in a fixed order. That order ties together
 * the element indexes in deserialize, the serializer array in childSerializers and the bits of the
 * presence mask. deserialize reads elements in whatever order the decoder yields them, records
 * each one in a bitmask and passes the mask with the values to PluginMembers.construct. serialize
 * hands the whole object to PluginMembers.writeSelf between beginStructure and endStructure.
 */
package com.evvirel.mvp.android.proxy;

public final class AuthSessionResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AuthSessionResponseSerializer INSTANCE = new AuthSessionResponseSerializer();
    /**
     * Built once in the static block; the order of the addElement calls fixes each element's
     * index, so reordering them must be matched in deserialize and childSerializers.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable = 0;

    private AuthSessionResponseSerializer() {
    }

    static {
        // The last argument, 6, is the element count and must equal the number of addElement calls
        // below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.AuthSessionResponse", INSTANCE, 6);
        // userId is registered as not optional, while the other five are optional and may be
        // absent from the input.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("plan", true);
        pluginGeneratedSerialDescriptor.addElement("sessionId", true);
        pluginGeneratedSerialDescriptor.addElement("deviceId", true);
        pluginGeneratedSerialDescriptor.addElement("resolvedServerUrl", true);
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
    public AuthSessionResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        E2.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Presence mask where bit n is set once element n has been read, e.g. input holding only
        // userId and plan gives 1 | 4 = 5.
        int i = 0;
        String userId = null;
        String username = null;
        String plan = null;
        String sessionId = null;
        String deviceId = null;
        String resolvedServerUrl = null;
        // The loop runs until decodeElementIndex returns -1, the kotlinx.serialization marker that
        // no elements remain.
        int continueLoop = 1;
        while (continueLoop != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    continueLoop = 0;
                    continue;
                case 0:
                    userId = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    // A repeated key is read again and the later value replaces the earlier one;
                    // the nullable reads at indexes 1 to 5 differ from userId, which is read as a
                    // plain non-null string.
                    username = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, username);
                    i |= 2;
                    continue;
                case 2:
                    plan = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, plan);
                    i |= 4;
                    continue;
                case 3:
                    sessionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, sessionId);
                    i |= 8;
                    continue;
                case 4:
                    deviceId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, deviceId);
                    i |= 16;
                    continue;
                case 5:
                    resolvedServerUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, resolvedServerUrl);
                    i |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 fails decoding with UnknownFieldException rather
                    // than being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // endStructure is reached only after the loop ends normally; an exception inside the loop
        // skips it.
        compositeDecoder.endStructure(descriptor2);
        // All six values go to construct with the mask, so absent elements arrive as null with
        // their bit clear.
        return app.data.serializers.PluginMembers.construct(AuthSessionResponse.class, i, userId, username, plan, sessionId, deviceId, resolvedServerUrl);
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, AuthSessionResponse value) {
        E2.Intrinsics.checkNotNullParameter(encoder, "encoder");
        E2.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Writing the individual fields is left to writeSelf; this method only opens and closes
        // the structure around it.
        app.data.serializers.PluginMembers.writeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails with
        // ClassCastException.
        serialize(encoder, (AuthSessionResponse) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Order matches the descriptor: index 0 is the non-null string serializer for userId, and
        // indexes 1 to 5 are nullable string serializers.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
