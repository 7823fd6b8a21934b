// Stand-in for kotlin.text.StringsKt under the invented name text.StringsUtil: extends M2.p_2; each member hands on to the real one.
package text;

import kotlin.text.StringsKt;

public class StringsUtil extends M2.p_2 {
    protected StringsUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // replace(String, String, String, ignoreCase = false), the defaulted flag dropped.
    public static String replace(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    // equals(String, String, ignoreCase = true), the constant flag folded away.
    public static boolean textEquals(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
