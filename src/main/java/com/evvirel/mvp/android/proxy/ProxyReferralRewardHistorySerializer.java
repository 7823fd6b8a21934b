/*
 * kotlinx.serialization serializer for ProxyReferralRewardHistoryResponse with four elements, all
 * optional. The elements are a long transaction id, a nullable awarded-at string, an int day count
 * and a nullable source string. The static descriptor fixes their indexes 0 to 3, which
 * childSerializers, the nested index checks in deserialize and the construct argument list all
 * share. Decoding fills the locals and seenMask until the end signal, then builds the object once;
 * encoding delegates to PluginMembers.writeSelf.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyReferralRewardHistorySerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor while static
     * fields initialize in textual order.
     */
    public static final ProxyReferralRewardHistorySerializer INSTANCE = new ProxyReferralRewardHistorySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private ProxyReferralRewardHistorySerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer awardedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer rewardSourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The order must match the descriptor indexes: long, nullable string, int, nullable
        // string.
        return new KSerializer[]{LongSerializer.INSTANCE, awardedAtSerializer, IntSerializer.INSTANCE, rewardSourceSerializer};
    }

    @Override
    public ProxyReferralRewardHistoryResponse deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenMask = 0;
        // Locals start at 0, null and 0L, so an element missing from the input still has a value
        // to pass; seenMask is what shows it was never read.
        int rewardDays = 0;
        String awardedAt = null;
        String rewardSource = null;
        long rewardTransactionId = 0L;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // The nested ifs act as a switch on index: -1 ends the loop, 0 to 3 each decode one
            // element and anything else throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index past 3 aborts decoding before endStructure, so no
                                // partial object is built.
                                throw new UnknownFieldException(index);
                            }

                            rewardSource = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, rewardSource);
                            // Bits follow the indexes: reading only rewardDays and rewardSource
                            // leaves seenMask 4 | 8 = 12.
                            seenMask |= 8;
                        } else {
                            rewardDays = composite.decodeIntElement(descriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        awardedAt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, awardedAt);
                        seenMask |= 2;
                    }
                } else {
                    // decodeLongElement and decodeIntElement read primitives directly, without the
                    // nullable wrapper used for the two strings.
                    rewardTransactionId = composite.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        // Values are passed in index order, not in the order the locals were declared.
        return app.data.serializers.PluginMembers.construct(ProxyReferralRewardHistoryResponse.class, seenMask, rewardTransactionId, awardedAt, rewardDays, rewardSource);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public void serialize(Encoder encoder, ProxyReferralRewardHistoryResponse value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        app.data.serializers.PluginMembers.writeSelf(value, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ProxyReferralRewardHistoryResponse) value);
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyReferralRewardHistoryResponse", INSTANCE, 4);
        // All four elements are marked optional, so an empty structure decodes with seenMask 0.
        generated.addElement("rewardTransactionId", true);
        generated.addElement("awardedAt", true);
        generated.addElement("rewardDays", true);
        generated.addElement("rewardSource", true);
        descriptor = generated;
    }
}
