/*
 * Converts DeviceRecoveryAuthRequest to and from any kotlinx.serialization format as a
 * three-element structure. deviceId and deviceRecoveryKey are required strings, and
 * deviceFingerprint is an optional nullable object handled by DeviceFingerprintRequestSerializer.
 * deserialize reads elements in the order the decoder reports them, records each arrival in a
 * bitmask, and hands the mask and values to PluginMembers.construct. serialize places
 * PluginMembers.writeSelf between beginStructure and endStructure. The descriptor is built once in
 * the static initializer and is shared by every call.
 */
package com.evvirel.mvp.android.proxy;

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
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceRecoveryAuthRequestSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * This is the only instance, since the constructor is private. It must be declared before the
     * static block, because the descriptor built there receives this instance and would otherwise
     * get null.
     */
    public static final com.evvirel.mvp.android.proxy.DeviceRecoveryAuthRequestSerializer INSTANCE = new com.evvirel.mvp.android.proxy.DeviceRecoveryAuthRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices follow addElement order: deviceId 0, deviceRecoveryKey 1,
        // deviceFingerprint 2. deserialize and childSerializers must keep this same order. The
        // true flag marks only deviceFingerprint as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.DeviceRecoveryAuthRequest", INSTANCE, 3);
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("deviceRecoveryKey", false);
        serialDescriptor.addElement("deviceFingerprint", true);
        descriptor = serialDescriptor;
    }

    @Override
    public DeviceRecoveryAuthRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For input holding only deviceId and
        // deviceRecoveryKey, seenFields ends as 1 | 2 = 3, and the fingerprint bit 4 stays clear.
        int seenFields = 0;
        String deviceId = null;
        String recoveryKey = null;
        DeviceFingerprintRequest fingerprint = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements and ends the loop. Any index
            // other than 0 to 2 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The fingerprint may decode to null. The value already held is passed in
                        // as the previous value for this element.
                        fingerprint = (DeviceFingerprintRequest) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DeviceFingerprintRequestSerializer.INSTANCE, fingerprint);
                        seenFields |= 4;
                        continue;
                    }
                    recoveryKey = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                }
                deviceId = compositeDecoder.decodeStringElement(descriptor, 0);
                seenFields |= 1;
                continue;
            }
            decoding = false;
        }
        compositeDecoder.endStructure(descriptor);
        return app.data.serializers.PluginMembers.construct(DeviceRecoveryAuthRequest.class, seenFields, deviceId, recoveryKey, fingerprint);
    }

    public void serialize(Encoder encoder, DeviceRecoveryAuthRequest deviceRecoveryAuthRequest) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        app.data.serializers.PluginMembers.writeSelf(deviceRecoveryAuthRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method. A value of any other type fails the cast with
        // ClassCastException.
        serialize(encoder, (DeviceRecoveryAuthRequest) value);
    }

    private DeviceRecoveryAuthRequestSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. Only the fingerprint serializer
        // is wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DeviceFingerprintRequestSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DeviceRecoveryAuthRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
