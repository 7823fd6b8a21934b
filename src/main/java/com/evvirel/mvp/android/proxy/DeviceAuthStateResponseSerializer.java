/*
 * Encodes and decodes DeviceAuthStateResponse with kotlinx.serialization through one shared
 * singleton and a static descriptor with four elements: device_state, code, message and
 * allowed_methods, each marked optional. Decoding reads elements in whatever order the decoder
 * reports them, records which ones arrived in a bitmask, and hands the values and the mask to
 * PluginMembers.construct. Encoding hands the field writing to PluginMembers.writeSelf between
 * beginStructure and endStructure. The serializer for allowed_methods comes from PluginMembers and
 * is not built here.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceAuthStateResponseSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final DeviceAuthStateResponseSerializer INSTANCE = new DeviceAuthStateResponseSerializer();
    /**
     * Built once in the static block; the element order there fixes the indices 0 to 3 that
     * deserialize switches on.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.proxy.DeviceAuthStateResponse", INSTANCE, 4);
        // The true flag marks each element optional, so input may omit any of them.
        serialDescriptor.addElement("device_state", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("allowed_methods", true);
        descriptor = serialDescriptor;
    }

    private DeviceAuthStateResponseSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 3 comes from the serializers PluginMembers lists for the class; indices 0 to 2 are
        // built here, with device_state as a plain string and code and message as nullable
        // strings.
        KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(DeviceAuthStateResponse.class);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                childSerializers[3]
        };
    }

    @Override
    public DeviceAuthStateResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(DeviceAuthStateResponse.class);

        // Bits 1, 2, 4 and 8 mark device_state, code, message and allowed_methods as present; for
        // example, input with only device_state and message yields mask 5.
        int bitMask = 0;
        String deviceState = null;
        String code = null;
        String message = null;
        List allowedMethods = null;
        boolean decodeMemberIndex = true;

        while (decodeMemberIndex) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    decodeMemberIndex = false;
                    break;
                case 0:
                    // device_state is decoded as a plain string, unlike code and message, which
                    // are decoded through nullable serializers.
                    deviceState = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous one, so if a key repeats in
                    // the input, the last decoded value is what remains.
                    code = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, code);
                    bitMask |= 2;
                    break;
                case 2:
                    message = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, message);
                    bitMask |= 4;
                    break;
                case 3:
                    allowedMethods = (List) compositeDecoder.decodeSerializableElement(descriptor, 3,
                            childSerializers[3], allowedMethods);
                    bitMask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure comes after the loop so the decoder closes the object before construction.
        compositeDecoder.endStructure(descriptor);

        // Elements that never arrived stay null here with their bits clear; construct receives
        // both the values and the mask.
        return app.data.serializers.PluginMembers.construct(DeviceAuthStateResponse.class, bitMask, deviceState, code, message, allowedMethods);
    }

    /**
     * Typed entry point; the structure is opened and closed around writeSelf, which writes the
     * elements.
     */
    public void serialize(Encoder encoder, DeviceAuthStateResponse value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        app.data.serializers.PluginMembers.writeSelf(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Interface bridge; a value of any other type fails the cast with ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (DeviceAuthStateResponse) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * This serializer has no type arguments, so it returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
