/*
 * Converts ProxyBrowserTabSnapshot to and from kotlinx.serialization formats as three string
 * elements: a required id and optional currentUrl and title. deserialize reads elements in any
 * order, marks each arrival in a bit mask and passes the three strings and the mask to
 * PluginMembers.construct. serialize delegates to PluginMembers.writeSelf. The indices fixed by
 * the static descriptor are shared by deserialize and childSerializers.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.ProxyBrowserTabSnapshot;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyBrowserTabSnapshotSerializer implements GeneratedSerializer<ProxyBrowserTabSnapshot> {
    public static final int $stable = 0;
    public static final ProxyBrowserTabSnapshotSerializer INSTANCE = new ProxyBrowserTabSnapshotSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.ProxyBrowserTabSnapshot", INSTANCE, 3);
        // Element order here defines the indices 0, 1 and 2 that deserialize switches on.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("currentUrl", true);
        serialDescriptor.addElement("title", true);
        descriptor = serialDescriptor;
    }

    private ProxyBrowserTabSnapshotSerializer() {
        super();
    }

    @Override
    public ProxyBrowserTabSnapshot deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        String id = null;
        String currentUrl = null;
        String title = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // currentUrl and title are optional but decoded as non-null strings, so a
                    // present value must be a string.
                    currentUrl = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // Any index beyond 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, a tab with only id gives seen 1 with null currentUrl and title, and all
        // three elements present give 7.
        return PluginMembers.construct(ProxyBrowserTabSnapshot.class, seen, id, currentUrl, title);
    }

    /**
     * Only opens and closes the structure; which elements are written is decided by writeSelf.
     */
    @Override
    public void serialize(Encoder encoder, ProxyBrowserTabSnapshot value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // All three slots hold the plain, non-nullable string serializer, in descriptor order.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
