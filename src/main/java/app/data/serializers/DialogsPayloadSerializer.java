/*
 * Reads and writes a DialogsPayload with kotlinx.serialization through one shared INSTANCE whose
 * descriptor declares a single optional element, "dialogs". Decoding opens a structure and loops
 * over element indices until the decoder reports -1. It keeps the list and a bitmask of seen
 * elements, then closes the structure and hands both to PluginMembers.construct. Encoding opens
 * the same structure and leaves the element writes to PluginMembers.writeSelf. Both directions use
 * the descriptor built once in the static block.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.DialogsPayload;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DialogsPayloadSerializer implements GeneratedSerializer<DialogsPayload> {

    public static final DialogsPayloadSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final int $stable;

    @Override
    public DialogsPayload deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The list's serializer comes from PluginMembers.childSerializers for the payload class,
        // and slot 0 is the one used for "dialogs".
        final KSerializer<Object>[] $childSerializers = (KSerializer<Object>[])PluginMembers.childSerializers(DialogsPayload.class);
        boolean decoding = true;
        // bit i is set once element i has been read
        int seenElements = 0;
        List dialogs = null;
        while (decoding) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else {
                // Index 0 is the only element the descriptor declares, so any other non-negative
                // index, such as 1, raises UnknownFieldException instead of being skipped.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The value decoded so far is passed back as the previous value, so a repeated
                // "dialogs" entry is decoded with the earlier list available to the element
                // serializer.
                dialogs = (List)beginStructure.decodeSerializableElement(descriptor, 0, $childSerializers[0], (Object)dialogs);
                seenElements |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        // If the input has no "dialogs" key, the loop exits with seenElements 0 and dialogs null;
        // if the key is present, the mask is 1.
        return PluginMembers.construct(DialogsPayload.class, seenElements, dialogs);
    }

    @Override
    public void serialize(final Encoder encoder, final DialogsPayload dialogsPayload) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(dialogsPayload, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[] { PluginMembers.childSerializers(DialogsPayload.class)[0] };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DialogsPayloadSerializer.descriptor;
    }

    private DialogsPayloadSerializer() {
    }

    static {
        INSTANCE = new DialogsPayloadSerializer();
        // INSTANCE is assigned first because the descriptor takes it as its owning serializer; the
        // count 1 matches the single addElement call below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.data.DialogsPayload", DialogsPayloadSerializer.INSTANCE, 1);
        // true marks "dialogs" as optional in the descriptor, so formats may treat its absence as
        // allowed.
        serialDescriptor.addElement("dialogs", true);
        descriptor = serialDescriptor;
        $stable = 0;
    }
}
