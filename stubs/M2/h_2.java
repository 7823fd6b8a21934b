// Stand-in for kotlin.text.StringsKt under the minified name M2.h_2: extends M2.p_2; each member hands on to the real one.
package M2;

import kotlin.text.StringsKt;

public final class h_2 extends p_2 {
    private h_2() {
    }

    public static CharSequence A1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean f1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String s1(String string, CharSequence prefix) {
        return StringsKt.removePrefix(string, prefix);
    }

    public static String t1(String string, CharSequence suffix) {
        return StringsKt.removeSuffix(string, suffix);
    }

    public static String z1(String string, int n) {
        return StringsKt.take(string, n);
    }
}
