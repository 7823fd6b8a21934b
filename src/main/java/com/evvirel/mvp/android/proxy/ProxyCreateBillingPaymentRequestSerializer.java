/*
 * kotlinx.serialization serializer for ProxyCreateBillingPaymentRequest, a structure with one
 * element, the string planId. A single INSTANCE shares a descriptor built once in the static
 * block. deserialize reads element indices through a CompositeDecoder, collects planId with a seen
 * bitmask and passes both to PluginMembers.construct. serialize opens a structure, lets
 * PluginMembers.writeSelf write the fields and closes the structure.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyCreateBillingPaymentRequestSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final ProxyCreateBillingPaymentRequestSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProxyCreateBillingPaymentRequestSerializer proxyCreateBillingPaymentRequestSerializer = new ProxyCreateBillingPaymentRequestSerializer();
        INSTANCE = proxyCreateBillingPaymentRequestSerializer;
        // The descriptor names the serial class and declares its element count as 1, which must
        // match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyCreateBillingPaymentRequest", proxyCreateBillingPaymentRequestSerializer, 1);
        // false marks planId as required rather than optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("planId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ProxyCreateBillingPaymentRequestSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer
    public ProxyCreateBillingPaymentRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();

        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bitmask of decoded elements: bit 0 is set once planId is read, and it stays 0 when the
        // input carries no planId.
        int seen = 0;
        String planId = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain, so the loop ends.
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists in this descriptor, so any other index throws
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated planId overwrites the earlier value. The mask stays 1.
                planId = composite.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(serialDescriptor);
        return app.data.serializers.PluginMembers.construct(ProxyCreateBillingPaymentRequest.class, seen, planId);
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ProxyCreateBillingPaymentRequest value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();

        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        app.data.serializers.PluginMembers.writeSelf(value, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the erased KSerializer signature. A value of any other type throws
        // ClassCastException on the cast.
        serialize(encoder, (ProxyCreateBillingPaymentRequest) value);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // One child serializer per element in descriptor order: StringSerializer for planId.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return b3.M_2.b;
    }
}
