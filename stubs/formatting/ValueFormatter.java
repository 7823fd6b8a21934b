// Stand-in for kotlin.ULong.toString (UnsignedKt.ulongToString) under the invented name formatting.ValueFormatter.
package formatting;

import kotlin.UnsignedKt;

public final class ValueFormatter {
    private ValueFormatter() {
    }

    // ULong.toString-impl(long) is ulongToString(value, 10).
    public static String format(long value) {
        return UnsignedKt.ulongToString(value, 10);
    }
}
