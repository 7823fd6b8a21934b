/*
 * Converts ProxyBrowserSessionSnapshot to and from kotlinx.serialization formats as three optional
 * elements: the tabs list, activeTabId and addressInput. deserialize collects whichever elements
 * arrive, marks them in a bit mask and passes the values and the mask to PluginMembers.construct.
 * serialize delegates to PluginMembers.writeSelf. The tabs serializer is taken from PluginMembers
 * by class, while the two strings use the built-in string serializer.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.ProxyBrowserSessionSnapshot;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ProxyBrowserSessionSnapshotSerializer implements GeneratedSerializer<ProxyBrowserSessionSnapshot> {
    public static final int $stable = 0;
    public static final ProxyBrowserSessionSnapshotSerializer INSTANCE = new ProxyBrowserSessionSnapshotSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.ProxyBrowserSessionSnapshot", INSTANCE, 3);
        // All three elements are optional, so an empty structure is accepted by the descriptor and
        // decodes with seen 0.
        serialDescriptor.addElement("tabs", true);
        serialDescriptor.addElement("activeTabId", true);
        serialDescriptor.addElement("addressInput", true);
        descriptor = serialDescriptor;
    }

    private ProxyBrowserSessionSnapshotSerializer() {
        super();
    }

    @Override
    public ProxyBrowserSessionSnapshot deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] children = PluginMembers.childSerializers(ProxyBrowserSessionSnapshot.class);
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        List tabs = null;
        String activeTabId = null;
        String addressInput = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // If tabs appears more than once, the list decoded so far is passed back in.
                    tabs = (List) input.decodeSerializableElement(descriptor, 0, children[0], tabs);
                    seen |= 1;
                    break;
                case 1:
                    // activeTabId is optional yet decoded with decodeStringElement, so when
                    // present it must be a string, not null. addressInput below is handled the
                    // same way.
                    activeTabId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    addressInput = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with activeTabId and addressInput but no tabs gives seen 6 (2 | 4)
        // and tabs null.
        return PluginMembers.construct(ProxyBrowserSessionSnapshot.class, seen, tabs, activeTabId, addressInput);
    }

    @Override
    public void serialize(Encoder encoder, ProxyBrowserSessionSnapshot value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer tabsSerializer = PluginMembers.childSerializers(ProxyBrowserSessionSnapshot.class)[0];
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = tabsSerializer;
        // The chained assignment puts the same string serializer in slots 1 and 2, matching
        // activeTabId and addressInput, while slot 0 stays the list serializer.
        serializers[2] = serializers[1] = StringSerializer.INSTANCE;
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
