// Stand-in for kotlin.text.StringsKt under the minified name M2.p_2: each member hands on to the real one.
package M2;

import kotlin.text.StringsKt;

public class p_2 {
    protected p_2() {
    }

    // endsWith(String, String, ignoreCase = false): R8 folded the constant flag away.
    public static boolean X0(String string, String suffix) {
        return StringsKt.endsWith(string, suffix, false);
    }

    // equals(String, String, ignoreCase = true): R8 folded the constant flag away.
    public static boolean Y0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean Z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean e1(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
