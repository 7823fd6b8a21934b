/*
 * Converts TrustedDeviceRecoveryAuthRequest to and from kotlinx.serialization formats as a
 * four-element structure. deviceId, deviceRecoveryKeyHash and installationProof are required
 * strings, and deviceFingerprint is an optional nullable object handled by
 * DeviceFingerprintRequestSerializer. deserialize reads elements in the order the decoder yields
 * them, marks each in a bitmask, and passes the mask and values to PluginMembers.construct.
 * serialize brackets PluginMembers.writeSelf with beginStructure and endStructure. The descriptor
 * is built once at class load and shared by every call.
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

public final class TrustedDeviceRecoveryAuthRequestSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * This single instance is declared before the static block because the descriptor constructor
     * receives it and would otherwise get null.
     */
    public static final com.evvirel.mvp.android.proxy.TrustedDeviceRecoveryAuthRequestSerializer INSTANCE = new com.evvirel.mvp.android.proxy.TrustedDeviceRecoveryAuthRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Indices follow addElement order, from deviceId at 0 to deviceFingerprint at 3, and must
        // stay aligned with deserialize and childSerializers. Only the fingerprint is flagged
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.TrustedDeviceRecoveryAuthRequest", INSTANCE, 4);
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("deviceRecoveryKeyHash", false);
        serialDescriptor.addElement("installationProof", false);
        serialDescriptor.addElement("deviceFingerprint", true);
        descriptor = serialDescriptor;
    }

    @Override
    public TrustedDeviceRecoveryAuthRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Element i sets bit 1 << i. A payload with the three strings and no fingerprint yields 1
        // | 2 | 4 = 7, while a complete payload yields 15.
        int seenFields = 0;
        String deviceId = null;
        String recoveryKeyHash = null;
        String installationProof = null;
        DeviceFingerprintRequest fingerprintRequest = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 signals the end of the structure. Any index outside 0 to 3 throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The fingerprint may decode to null. The value already held is handed
                            // in as the previous value for this element.
                            fingerprintRequest = (DeviceFingerprintRequest) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, DeviceFingerprintRequestSerializer.INSTANCE, fingerprintRequest);
                            seenFields |= 8;
                            continue;
                        }
                        installationProof = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    }
                    recoveryKeyHash = compositeDecoder.decodeStringElement(descriptor, 1);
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
        return app.data.serializers.PluginMembers.construct(TrustedDeviceRecoveryAuthRequest.class, seenFields, deviceId, recoveryKeyHash, installationProof, fingerprintRequest);
    }

    public void serialize(Encoder encoder, TrustedDeviceRecoveryAuthRequest trustedDeviceRecoveryAuthRequest) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        app.data.serializers.PluginMembers.writeSelf(trustedDeviceRecoveryAuthRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method. A value of any other type fails the cast with
        // ClassCastException.
        serialize(encoder, (TrustedDeviceRecoveryAuthRequest) value);
    }

    private TrustedDeviceRecoveryAuthRequestSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Returns the serializers for each element in descriptor order. Only the fingerprint
        // serializer accepts null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DeviceFingerprintRequestSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return TrustedDeviceRecoveryAuthRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
