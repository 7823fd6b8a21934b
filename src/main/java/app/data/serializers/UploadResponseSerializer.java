/*
 * Converts UploadResponse to and from kotlinx.serialization formats as seven elements, all
 * optional and all nullable. Six are strings (fileId, url, relativeUrl, fileName, storedName,
 * mimeType) and one is a Long size. deserialize reads whatever subset the input has, in any order,
 * marks each arrival in a bit mask and passes the seven values and the mask to
 * PluginMembers.construct. serialize delegates to PluginMembers.writeSelf. Because nothing is
 * required, an empty structure decodes to all nulls with seen 0.
 */
package app.data.serializers;

import com.evvirel.mvp.android.data.UploadResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UploadResponseSerializer implements GeneratedSerializer<UploadResponse> {
    public static final int $stable = 0;
    public static final UploadResponseSerializer INSTANCE = new UploadResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.evvirel.mvp.android.data.UploadResponse", INSTANCE, 7);
        // Element order sets indices 0 to 6; deserialize, childSerializers and the count 7 above
        // must stay in step with it.
        serialDescriptor.addElement("fileId", true);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("relativeUrl", true);
        serialDescriptor.addElement("fileName", true);
        serialDescriptor.addElement("storedName", true);
        serialDescriptor.addElement("mimeType", true);
        serialDescriptor.addElement("size", true);
        descriptor = serialDescriptor;
    }

    private UploadResponseSerializer() {
        super();
    }

    @Override
    public UploadResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        String fileId = null;
        String url = null;
        String relativeUrl = null;
        String fileName = null;
        String storedName = null;
        String mimeType = null;
        // size is a boxed Long so that both a missing element and an explicit null can leave it
        // null.
        Long size = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Every element uses the nullable decoder, so each one accepts an explicit
                    // null. Its bit is still set, which tells a null that was sent apart from a
                    // value never sent.
                    fileId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, fileId);
                    seen |= 1;
                    break;
                case 1:
                    url = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                    seen |= 2;
                    break;
                case 2:
                    relativeUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                            relativeUrl);
                    seen |= 4;
                    break;
                case 3:
                    fileName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE,
                            fileName);
                    seen |= 8;
                    break;
                case 4:
                    storedName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE,
                            storedName);
                    seen |= 0x10;
                    break;
                case 5:
                    mimeType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                            mimeType);
                    seen |= 0x20;
                    break;
                case 6:
                    // size is the only non-string element and is decoded with LongSerializer.
                    size = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, size);
                    seen |= 0x40;
                    break;
                default:
                    // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only fileId and size gives seen 0x41 (65), with the other five
        // strings null.
        return PluginMembers.construct(UploadResponse.class, seen, fileId, url, relativeUrl, fileName, storedName, mimeType, size);
    }

    @Override
    public void serialize(Encoder encoder, UploadResponse value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PluginMembers.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    /**
     * Each slot wraps its base serializer with getNullable, matching the nullable decoding above.
     * Slot 6 wraps LongSerializer for size.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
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
