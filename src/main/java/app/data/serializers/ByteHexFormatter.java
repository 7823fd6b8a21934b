/*
 * Packs three one-argument Kotlin functions into a single Lambda class, with the constructor's
 * variant choosing the body that invoke runs. Variants 0 and 2, and any value other than 1, format
 * a number's low byte as two lowercase hex digits. Variant 1 sets ignoreUnknownKeys on a
 * kotlinx.serialization JsonBuilder.
 */
package app.data.serializers;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter BYTE_TO_HEX = new ByteHexFormatter(1, 0);
    public static final ByteHexFormatter CONFIGURE_JSON = new ByteHexFormatter(1, 1);
    public static final ByteHexFormatter BYTE_TO_HEX_ALT = new ByteHexFormatter(1, 2);
    // Selects which of the shared lambda bodies invoke runs.
    public final int variant;
    
    public ByteHexFormatter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                // The value is narrowed to a byte first, so 255 and -1 both print as ff, and 10
                // prints as 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) o).byteValue())}, 1));
            case 1:
                {
                    JsonBuilder builder = (JsonBuilder) o;
                    // Returning Unit satisfies the Function1 contract for a builder block that
                    // yields no value.
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) o).byteValue())}, 1));
        }
    }
}
