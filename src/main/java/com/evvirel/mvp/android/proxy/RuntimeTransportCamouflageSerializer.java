/*
 * Converts RuntimeTransportCamouflage to and from any kotlinx.serialization format through a
 * single shared instance. A static descriptor names the 21 elements in a fixed index order.
 * deserialize reads elements in whatever order the decoder yields them, records which indices
 * arrived in a bit mask, and hands the values plus the mask to PluginMembers.construct. serialize
 * leaves field writing to PluginMembers.writeSelf, and childSerializers lists one element
 * serializer per index. The element indices, switch cases, mask bits and serializer array
 * positions must stay aligned, so adding or reordering a field means editing all four together.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RuntimeTransportCamouflageSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the static block below
     * and the descriptor receives a non-null serializer; moving this line below the block would
     * pass null.
     */
    public static final RuntimeTransportCamouflageSerializer INSTANCE = new RuntimeTransportCamouflageSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 21 here is the element count and must equal the number of addElement calls below and
        // the size of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.RuntimeTransportCamouflage", INSTANCE, 21);
        // The true flag marks each element optional, so input may omit any of them without failing
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("supported", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("emergencyDisabled", true);
        pluginGeneratedSerialDescriptor.addElement("requestedProfileId", true);
        pluginGeneratedSerialDescriptor.addElement("availableProfiles", true);
        pluginGeneratedSerialDescriptor.addElement("gatewayId", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("gatewayClass", true);
        pluginGeneratedSerialDescriptor.addElement("rotationSupported", true);
        pluginGeneratedSerialDescriptor.addElement("rotationEpoch", true);
        pluginGeneratedSerialDescriptor.addElement("maxComplexity", true);
        pluginGeneratedSerialDescriptor.addElement("advancedShapingEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("forceConservative", true);
        pluginGeneratedSerialDescriptor.addElement("forceBalanced", true);
        pluginGeneratedSerialDescriptor.addElement("fallbackProfileId", true);
        pluginGeneratedSerialDescriptor.addElement("balancedProfileId", true);
        pluginGeneratedSerialDescriptor.addElement("profileResolutionSource", true);
        pluginGeneratedSerialDescriptor.addElement("gatewayProfileId", true);
        pluginGeneratedSerialDescriptor.addElement("regionProfileId", true);
        pluginGeneratedSerialDescriptor.addElement("rollbackGeneration", true);
        pluginGeneratedSerialDescriptor.addElement("behavioralVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private RuntimeTransportCamouflageSerializer() {
    }

    @Override
    public RuntimeTransportCamouflage deserialize(Decoder decoder) {
        // Decodes in one pass; every element starts at null, 0 or false here and is overwritten
        // only when the decoder reports its index.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Looked up once before the loop; only entry 4 is used, so availableProfiles decodes with
        // the same serializer that childSerializers() reports.
        KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(RuntimeTransportCamouflage.class);
        String requestedProfileId = null;
        List availableProfiles = null;
        String gatewayId = null;
        String region = null;
        String gatewayClass = null;
        String fallbackProfileId = null;
        String balancedProfileId = null;
        String profileResolutionSource = null;
        String gatewayProfileId = null;
        String regionProfileId = null;
        long rotationEpoch = 0;
        long rollbackGeneration = 0;
        // Bit n is set once element n has been decoded
        int seenMask = 0;
        boolean supported = false;
        boolean enabled = false;
        boolean emergencyDisabled = false;
        boolean rotationSupported = false;
        boolean advancedShapingEnabled = false;
        boolean forceConservative = false;
        boolean forceBalanced = false;
        boolean decoding = true;
        int maxComplexity = 0;
        int behavioralVersion = 0;
        // Loops until the decoder signals the end of the structure; indices may arrive in any
        // order, and a repeated index overwrites the earlier value while its mask bit stays set.
        while (decoding) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    supported = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
                    // Mask bits follow 1 << index: element 0 sets 1, element 9 sets 512 and
                    // element 20 sets 1048576. Example: input with only supported and region
                    // yields 1 | 64 = 65.
                    seenMask |= 1;
                    break;
                case 1:
                    enabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    emergencyDisabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // Nullable element: an explicit null in the input decodes to null and still
                    // sets bit value 8, which is how it differs from an absent key.
                    requestedProfileId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, requestedProfileId);
                    seenMask |= 8;
                    break;
                case 4:
                    // Not wrapped as nullable, unlike the string elements; the serializer comes
                    // from the class's own child serializer table.
                    availableProfiles = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], availableProfiles);
                    seenMask |= 16;
                    break;
                case 5:
                    gatewayId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, gatewayId);
                    seenMask |= 32;
                    break;
                case 6:
                    region = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, region);
                    seenMask |= 64;
                    break;
                case 7:
                    gatewayClass = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, gatewayClass);
                    seenMask |= 128;
                    break;
                case 8:
                    rotationSupported = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    rotationEpoch = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    maxComplexity = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    advancedShapingEnabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    forceConservative = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    forceBalanced = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    fallbackProfileId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, fallbackProfileId);
                    seenMask |= 16384;
                    break;
                case 15:
                    balancedProfileId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, balancedProfileId);
                    seenMask |= 32768;
                    break;
                case 16:
                    profileResolutionSource = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, profileResolutionSource);
                    seenMask |= 65536;
                    break;
                case 17:
                    gatewayProfileId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, gatewayProfileId);
                    seenMask |= 131072;
                    break;
                case 18:
                    regionProfileId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, regionProfileId);
                    seenMask |= 262144;
                    break;
                case 19:
                    rollbackGeneration = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    behavioralVersion = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 20);
                    seenMask |= 1048576;
                    break;
                // Any index outside 0..20 fails the whole decode with UnknownFieldException rather
                // than being skipped.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure opened by beginStructure; this runs only after the loop ends
        // normally, so a thrown exception leaves it unclosed.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Passes seenMask along with the 21 values in index order; without it an absent boolean
        // would look like a decoded false, and an absent string like an explicit null.
        return app.data.serializers.PluginMembers.construct(RuntimeTransportCamouflage.class, seenMask, supported, enabled, emergencyDisabled, requestedProfileId, availableProfiles, gatewayId, region, gatewayClass, rotationSupported, rotationEpoch, maxComplexity, advancedShapingEnabled, forceConservative, forceBalanced, fallbackProfileId, balancedProfileId, profileResolutionSource, gatewayProfileId, regionProfileId, rollbackGeneration, behavioralVersion);
    }

    /**
     * Typed entry point; the field writes happen in PluginMembers.writeSelf, framed by
     * beginStructure and endStructure on the same descriptor.
     */
    public void serialize(Encoder encoder, RuntimeTransportCamouflage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        app.data.serializers.PluginMembers.writeSelf(value, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (RuntimeTransportCamouflage) value);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(RuntimeTransportCamouflage.class);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer requestedProfileIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer availableProfilesSerializer = childSerializers[4];
        KSerializer gatewayIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer regionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer gatewayClassSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer fallbackProfileIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer balancedProfileIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer profileResolutionSourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer gatewayProfileIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer regionProfileIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[21];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = requestedProfileIdSerializer;
        serializers[4] = availableProfilesSerializer;
        serializers[5] = gatewayIdSerializer;
        serializers[6] = regionSerializer;
        serializers[7] = gatewayClassSerializer;
        serializers[8] = booleanSerializer;
        // Indices 9 and 19 share this long serializer; the ints at 10 and 20 share the int
        // serializer below.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[9] = longSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[10] = intSerializer;
        serializers[11] = booleanSerializer;
        serializers[12] = booleanSerializer;
        serializers[13] = booleanSerializer;
        serializers[14] = fallbackProfileIdSerializer;
        serializers[15] = balancedProfileIdSerializer;
        serializers[16] = profileResolutionSourceSerializer;
        serializers[17] = gatewayProfileIdSerializer;
        serializers[18] = regionProfileIdSerializer;
        serializers[19] = longSerializer;
        serializers[20] = intSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
