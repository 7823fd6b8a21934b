// Stand-in for kotlin.text.StringsKt under the invented name text.StringUtilsKt: extends M2.p_2; each member hands on to the real one.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtilsKt extends M2.p_2 {
    private StringUtilsKt() {
    }

    // contains(CharSequence, char, ignoreCase = false), the defaulted flag dropped.
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf$default: mask bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false.
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // split$default without its ignoreCase argument (always the default, false): mask bit 4 defaults limit to 0.
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
