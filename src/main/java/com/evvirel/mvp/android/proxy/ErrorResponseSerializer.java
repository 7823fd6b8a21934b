package com.evvirel.mvp.android.proxy;

/**
 * Generated serializer for {@link ErrorResponse}.
 */
public final class ErrorResponseSerializer implements b3.w {
    public static final int $stable = 0;
    public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
    private static final b3.O_2 descriptor;

    static {
        // Three fields, all optional, so any subset may be absent from the input.
        b3.O_2 pluginGeneratedSerialDescriptor = new b3.O_2("com.evvirel.mvp.android.proxy.ErrorResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("error", true);
        pluginGeneratedSerialDescriptor.m("message", true);
        pluginGeneratedSerialDescriptor.m("code", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ErrorResponseSerializer() {
    }

    @Override
    public ErrorResponse deserialize(a3.c_2 decoder) {
        E2.j.e(decoder, "decoder");
        Z2.e_2 serialDescriptor = getDescriptor();
        a3.a_2 compositeDecoder = decoder.b(serialDescriptor);
        String code = null;
        boolean z = true;
        String message = null;
        int i = 0;
        String error = null;
        // Reads fields in any order until -1 ends the structure; any other index throws.
        while (z) {
            int d = compositeDecoder.d(serialDescriptor);
            if (d == -1) {
                z = false;
            } else if (d == 0) {
                error = (String) compositeDecoder.r(serialDescriptor, 0, b3.a0_2.a, error);
                // Each bit in i marks a field that was present: 1 error, 2 message, 4 code; a body
                // with only message gives i = 2.
                i |= 1;
            } else if (d == 1) {
                message = (String) compositeDecoder.r(serialDescriptor, 1, b3.a0_2.a, message);
                i |= 2;
            } else {
                if (d != 2) {
                    throw new X2.d_2(d);
                }
                code = (String) compositeDecoder.r(serialDescriptor, 2, b3.a0_2.a, code);
                i |= 4;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new ErrorResponse(i, error, message, code, null);
    }

    @Override
    public Z2.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(a3.d_2 encoder, ErrorResponse value) {
        E2.j.e(encoder, "encoder");
        E2.j.e(value, "value");
        Z2.e_2 serialDescriptor = getDescriptor();
        a3.b_2 compositeEncoder = encoder.b(serialDescriptor);
        ErrorResponse.write$Self$app_release(value, compositeEncoder, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public void serialize(a3.d_2 encoder, Object value) {
        serialize(encoder, (ErrorResponse) value);
    }

    @Override
    public X2.a_2[] childSerializers() {
        b3.a0_2 stringSerializer = b3.a0_2.a;
        // Each field is a nullable string, matching the optional fields in the descriptor.
        return new X2.a_2[]{a.a_2.C(stringSerializer), a.a_2.C(stringSerializer), a.a_2.C(stringSerializer)};
    }

    @Override
    public X2.a_2[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
