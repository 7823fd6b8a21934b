/*
 * Converts ProxyBillingPlan to and from kotlinx.serialization formats as a six-element structure
 * in which only planId is required. title, description, amount and currency are nullable strings,
 * and durationDays is a nullable Int. deserialize loops over the element indices the decoder
 * yields, stores each value and sets its presence bit, then passes the bitmask and values to
 * PluginMembers.construct. serialize wraps PluginMembers.writeSelf in beginStructure and
 * endStructure. One static descriptor, built at class load, serves every call.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyBillingPlanSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    /**
     * This single shared instance is declared ahead of the static block because the descriptor is
     * constructed with it.
     */
    public static final com.evvirel.mvp.android.proxy.ProxyBillingPlanSerializer INSTANCE = new com.evvirel.mvp.android.proxy.ProxyBillingPlanSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index order is planId 0, title 1, description 2, amount 3, currency 4, durationDays 5.
        // The switch in deserialize and the array in childSerializers must match this order. Only
        // planId is flagged as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyBillingPlan", INSTANCE, 6);
        serialDescriptor.addElement("planId", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("amount", true);
        serialDescriptor.addElement("currency", true);
        serialDescriptor.addElement("durationDays", true);
        descriptor = serialDescriptor;
    }

    @Override
    public ProxyBillingPlan deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Each index sets its own bit, doubling from 1 for planId to 32 for durationDays. For
        // example, input holding only planId and durationDays gives 1 | 32 = 33.
        int seenFields = 0;
        String planId = null;
        String title = null;
        String description = null;
        String amount = null;
        String currency = null;
        // Kept boxed so that a missing or null duration stays null instead of becoming 0.
        Integer durationDays = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // An index of -1 ends the loop. Any index outside 0 to 5 reaches the default
                // branch and throws UnknownFieldException.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    planId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    seenFields |= 2;
                    continue;
                case 2:
                    description = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    seenFields |= 4;
                    continue;
                case 3:
                    // The amount is decoded as text, not as a number, so it keeps whatever form
                    // the input held.
                    amount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, amount);
                    seenFields |= 8;
                    continue;
                case 4:
                    currency = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, currency);
                    seenFields |= 16;
                    continue;
                case 5:
                    durationDays = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, durationDays);
                    seenFields |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return app.data.serializers.PluginMembers.construct(ProxyBillingPlan.class, seenFields, planId, title, description, amount, currency, durationDays);
    }

    public void serialize(Encoder encoder, ProxyBillingPlan proxyBillingPlan) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        app.data.serializers.PluginMembers.writeSelf(proxyBillingPlan, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface method. A value of any other type fails the cast with
        // ClassCastException.
        serialize(encoder, (ProxyBillingPlan) value);
    }

    private ProxyBillingPlanSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Returns the element serializers in descriptor order. Every entry after planId is wrapped
        // to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ProxyBillingPlanSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
