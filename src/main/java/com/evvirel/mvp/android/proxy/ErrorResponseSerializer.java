/*
 * Describes, decodes and encodes an ErrorResponse as a structure of three optional nullable string
 * fields, "error", "message" and "code", through one shared instance. The static descriptor fixes
 * the element names and indices, and deserialize, serialize and childSerializers all rely on that
 * same index order. Decoding reads elements in whatever order the decoder yields them and records
 * which ones appeared in a bit mask. That mask is handed, together with the three values, to
 * PluginMembers.construct, while encoding hands the whole value to PluginMembers.writeSelf.
 */
package com.evvirel.mvp.android.proxy;

/**
 * Generated serializer for {@link ErrorResponse}.
 */
public final class ErrorResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the descriptor constructor.
     */
    public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument 3 is the element count, and it must match the three addElement calls
        // below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ErrorResponse", INSTANCE, 3);
        // The second argument true marks each element as optional, so input that leaves any of the
        // three fields out still decodes.
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ErrorResponseSerializer() {
    }

    @Override
    public ErrorResponse deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        E2.j.e(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every field starts as null and stays null when its element never appears in the input.
        String code = null;
        boolean z = true;
        String message = null;
        // Bit mask of the elements seen: 1 for error, 2 for message and 4 for code, so input
        // holding only "code" and "error" gives 5.
        int i = 0;
        String error = null;
        while (z) {
            // The loop keeps asking for the next element index until the decoder returns -1, which
            // ends the structure.
            int d = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (d == -1) {
                z = false;
            } else if (d == 0) {
                // The current value is passed as the previous one, so a repeated key gives the
                // decoder both the old and the new value.
                error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
                i |= 1;
            } else if (d == 1) {
                message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, message);
                i |= 2;
            } else {
                if (d != 2) {
                    // Any index other than 0, 1 or 2 aborts decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(d);
                }
                code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, code);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes along with the values so construct can tell which fields were actually
        // present.
        return app.data.serializers.PluginMembers.construct(ErrorResponse.class, i, error, message, code);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(kotlinx.serialization.encoding.Encoder encoder, ErrorResponse value) {
        E2.j.e(encoder, "encoder");
        E2.j.e(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field writing is delegated between beginStructure and endStructure, and both must use
        // the same descriptor.
        app.data.serializers.PluginMembers.writeSelf(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // Untyped bridge that casts to ErrorResponse, so a value of any other type fails with
        // ClassCastException.
        serialize(encoder, (ErrorResponse) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // One serializer per element, in descriptor index order: error, message, code.
        return new kotlinx.serialization.KSerializer[]{a.a_2.C(stringSerializer), a.a_2.C(stringSerializer), a.a_2.C(stringSerializer)};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
