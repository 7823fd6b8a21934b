/*
 * Converts SixpEnvelope values to and from a serialized structure with eight elements: v, kind,
 * type, messageId, requestId, sessionId, ts and payload. One instance, built in the static block,
 * holds the descriptor that lists the elements in that order. The indexes 0 to 7 in deserialize
 * and childSerializers follow the same order. deserialize accepts elements in any order, marks
 * each one it sees in a bit mask and passes the values and mask to PluginMembers.construct;
 * serialize hands field writing to PluginMembers.writeSelf.
 */
package com.evvirel.mvp.android;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class SixpEnvelopeSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SixpEnvelopeSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SixpEnvelopeSerializer serializer = new SixpEnvelopeSerializer();
        INSTANCE = serializer;
        // 8 is the element count; it must match the number of addElement calls and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.SixpEnvelope", serializer, 8);
        // The flag marks an element optional: v, sessionId, ts and payload may be absent, while
        // kind, type, messageId and requestId are required.
        serialDescriptor.addElement("v", true);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("messageId", false);
        serialDescriptor.addElement("requestId", false);
        serialDescriptor.addElement("sessionId", true);
        serialDescriptor.addElement("ts", true);
        serialDescriptor.addElement("payload", true);
        descriptor = serialDescriptor;
    }

    private SixpEnvelopeSerializer() {
    }

    @Override
    public SixpEnvelope deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Placeholders until an element is decoded; the mask, not these values, records whether a
        // field was actually read.
        int version = 0;
        long ts = 0L;
        JsonObject payload = null;
        // Bit mask of the elements that were present in the input
        int seenMask = 0;
        String kind = null;
        String type = null;
        String messageId = null;
        String requestId = null;
        String sessionId = null;
        int index = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker.
        while(reading) {
            index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                version = composite.decodeIntElement(descriptor, 0);
                // Bit n marks element n. For example, input holding only kind, type, messageId and
                // requestId gives 2|4|8|16 = 30.
                seenMask |= 1;
                break;
            case 1:
                kind = composite.decodeStringElement(descriptor, 1);
                seenMask |= 2;
                break;
            case 2:
                type = composite.decodeStringElement(descriptor, 2);
                seenMask |= 4;
                break;
            case 3:
                messageId = composite.decodeStringElement(descriptor, 3);
                seenMask |= 8;
                break;
            case 4:
                requestId = composite.decodeStringElement(descriptor, 4);
                seenMask |= 16;
                break;
            case 5:
                sessionId = composite.decodeStringElement(descriptor, 5);
                seenMask |= 32;
                break;
            case 6:
                ts = composite.decodeLongElement(descriptor, 6);
                seenMask |= 64;
                break;
            case 7:
                // The current payload is passed in as the previous value, so a repeated key
                // decodes against it. A null payload is rejected here.
                payload = (JsonObject) composite.decodeSerializableElement(descriptor, 7, JsonObjectSerializer.INSTANCE, payload);
                seenMask |= 128;
                break;
            // Any index outside 0 to 7 ends decoding with UnknownFieldException.
            default:
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The mask and values are passed in descriptor order, after endStructure has closed the
        // input.
        return app.data.serializers.PluginMembers.construct(SixpEnvelope.class, seenMask, version, kind, type, messageId, requestId, sessionId, ts, payload);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor indexes: v is Int, ts is Long, payload is a JSON object,
        // and the other five are strings.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The envelope has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public void serialize(Encoder encoder, SixpEnvelope value) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Everything between beginStructure and endStructure, including the choice of which fields
        // to write, is done by writeSelf.
        app.data.serializers.PluginMembers.writeSelf(value, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; any value that is not a SixpEnvelope fails the
        // cast with ClassCastException.
        serialize(encoder, (SixpEnvelope) value);
    }
}
