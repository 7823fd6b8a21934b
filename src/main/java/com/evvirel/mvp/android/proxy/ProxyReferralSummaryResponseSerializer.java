/*
 * kotlinx.serialization serializer for ProxyReferralSummaryResponse, used through the INSTANCE
 * singleton. The static block builds a descriptor of eight elements, all added as optional.
 * deserialize reads elements by index into locals, records each one seen in a bit mask, and hands
 * the values and the mask to PluginMembers.construct. serialize delegates field writing to
 * PluginMembers.writeSelf. childSerializers must list element serializers in the same index order
 * as the descriptor.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyReferralSummaryResponseSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final ProxyReferralSummaryResponseSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProxyReferralSummaryResponseSerializer proxyReferralSummaryResponseSerializer = new ProxyReferralSummaryResponseSerializer();
        INSTANCE = proxyReferralSummaryResponseSerializer;
        // The descriptor gets the serial name and a capacity of 8. The addElement calls fix
        // element indices 0 to 7 in call order, and those indices are the case labels in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.proxy.ProxyReferralSummaryResponse",
                proxyReferralSummaryResponseSerializer, 8);
        // Passing true marks each element optional, so input may leave out any of them.
        pluginGeneratedSerialDescriptor.addElement("referralCode", true);
        pluginGeneratedSerialDescriptor.addElement("referralLink", true);
        pluginGeneratedSerialDescriptor.addElement("activeReferralsCount", true);
        pluginGeneratedSerialDescriptor.addElement("pendingReferralsCount", true);
        pluginGeneratedSerialDescriptor.addElement("earnedDays", true);
        pluginGeneratedSerialDescriptor.addElement("rewardHistory", true);
        pluginGeneratedSerialDescriptor.addElement("maxActiveReferrals", true);
        pluginGeneratedSerialDescriptor.addElement("rewardDaysPerPayment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ProxyReferralSummaryResponseSerializer() {
    }

    @Override
    public ProxyReferralSummaryResponse deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Only entry 5, the serializer for rewardHistory, is used from this array.
        KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(ProxyReferralSummaryResponse.class);
        List rewardHistory = null;
        String referralCode = null;
        String referralLink = null;
        int activeReferralsCount = 0;
        int pendingReferralsCount = 0;
        // Bit i is set when element i is read. For example, input holding only referralCode and
        // earnedDays gives 1 | 16 = 17.
        int seenMask = 0;
        int earnedDays = 0;
        int maxActiveReferrals = 0;
        int rewardDaysPerPayment = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop once the decoder reports no more elements; an index outside 0 to 7
            // raises UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one. If an index repeats, the
                    // later read replaces the value and sets the same bit again.
                    referralCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, referralCode);
                    seenMask |= 1;
                    break;
                case 1:
                    referralLink = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, referralLink);
                    seenMask |= 2;
                    break;
                case 2:
                    activeReferralsCount = compositeDecoder.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    pendingReferralsCount = compositeDecoder.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    earnedDays = compositeDecoder.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    rewardHistory = (List) compositeDecoder.decodeSerializableElement(descriptor, 5,
                            childSerializers[5], rewardHistory);
                    seenMask |= 32;
                    break;
                case 6:
                    maxActiveReferrals = compositeDecoder.decodeIntElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    rewardDaysPerPayment = compositeDecoder.decodeIntElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure opened by beginStructure, and it runs before the
        // object is built.
        compositeDecoder.endStructure(descriptor);
        // Locals for absent elements are still null or 0 here. seenMask tells
        // PluginMembers.construct which elements were actually present.
        return app.data.serializers.PluginMembers.construct(ProxyReferralSummaryResponse.class, seenMask, referralCode, referralLink, activeReferralsCount,
                pendingReferralsCount, earnedDays, rewardHistory, maxActiveReferrals, rewardDaysPerPayment);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = app.data.serializers.PluginMembers.childSerializers(ProxyReferralSummaryResponse.class);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions match descriptor indices: two string entries through a.a_2.C, three int
        // entries, the class's own serializer at 5, then two more ints.
        return new KSerializer[]{a.a_2.C(stringSerializer),
                a.a_2.C(stringSerializer), intSerializer, intSerializer,
                intSerializer, kSerializerArr[5], intSerializer, intSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ProxyReferralSummaryResponse proxyReferralSummaryResponse) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(proxyReferralSummaryResponse, "value");
        SerialDescriptor descriptor = getDescriptor();
        // Field writing is delegated to PluginMembers.writeSelf, between beginStructure and
        // endStructure on the same descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        app.data.serializers.PluginMembers.writeSelf(proxyReferralSummaryResponse,
                compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails with
        // ClassCastException.
        serialize(encoder, (ProxyReferralSummaryResponse) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
